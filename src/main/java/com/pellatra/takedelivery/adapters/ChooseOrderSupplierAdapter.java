/*
 * Shows supplier orders as a list, each row reusing the supplier-order layout and showing only the
 * order's add time in tv_order_time.
 */
package com.pellatra.takedelivery.adapters;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.SupplierOderModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseOrderSupplierAdapter extends BaseQuickAdapter<SupplierOderModel, BaseViewHolder> {

    public ChooseOrderSupplierAdapter(List data) {
        super(R.layout.ry_item_supplier_oder, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplierOderModel model) {

        // The add time is the only field bound; the model's other data does not appear on the row.
        holder.setText(R.id.tv_order_time, model.getAddTime());

    }
}
