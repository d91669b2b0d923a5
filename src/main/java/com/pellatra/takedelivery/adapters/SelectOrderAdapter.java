/*
 * Renders order summaries: each row shows time, department, bill number, supplier and TD person,
 * plus a print icon.
 */
package com.pellatra.takedelivery.adapters;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectOrderAdapter extends BaseQuickAdapter<SelectOrderModel, BaseViewHolder> {


    public SelectOrderAdapter(List data) {
        super(R.layout.ry_item_all_order, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectOrderModel model) {

        // Registering iv_print as a child click target lets the hosting screen handle taps on the
        // print icon through the adapter's item-child click listener, separately from taps on the
        // whole row.
        holder.setText(R.id.order_time, model.getTime())
                .setText(R.id.order_dep, model.getDept())
                .setText(R.id.order_msg, model.getBillNo())
                .setText(R.id.order_supplier, model.getSupplier())
                .setText(R.id.order_td, model.getTder())
                .addOnClickListener(R.id.iv_print);

    }
}
