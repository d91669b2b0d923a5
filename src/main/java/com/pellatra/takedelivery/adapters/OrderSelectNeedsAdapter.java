/*
 * Shows a plain list of strings, one per row, each written unchanged into the item text view of
 * the ry_order_select_needs layout.
 */
package com.pellatra.takedelivery.adapters;

import com.pellatra.takedelivery.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderSelectNeedsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderSelectNeedsAdapter(List<String> data) {
        super(R.layout.ry_order_select_needs, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {

        holder.setText(R.id.item,item);

    }
}
