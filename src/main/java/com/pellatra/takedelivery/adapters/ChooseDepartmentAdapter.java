/*
 * Binds DepartmentModel rows into a list, reusing the supplier-order row layout and writing each
 * department's name into its tv_order_time text view.
 */
package com.pellatra.takedelivery.adapters;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.DepartmentModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseDepartmentAdapter extends BaseQuickAdapter<DepartmentModel, BaseViewHolder> {

    /**
     * Rows follow the order of the passed list.
     */
    public ChooseDepartmentAdapter(List data) {
        super(R.layout.ry_item_supplier_oder, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DepartmentModel model) {

        holder.setText(R.id.tv_order_time, model.getDeptName());

    }
}
