/*
 * Lists the goods lines of one selected order, showing goods name, current quantity and unit name
 * on each row.
 */
package com.pellatra.takedelivery.adapters;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectOrderDetailsAdapter extends BaseQuickAdapter<SelectOrderDetailsModel, BaseViewHolder> {

    public SelectOrderDetailsAdapter(List data) {
        super(R.layout.ry_item_select_order_details, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectOrderDetailsModel model) {

        // Appending an empty string turns the quantity into text, so the CharSequence form of
        // setText is used and the number itself is shown.
        holder.setText(R.id.order_goods, model.getGoodsName())
                .setText(R.id.order_num, model.getNowQuantity() + "")
                .setText(R.id.order_unit, model.getUnitName());

    }
}
