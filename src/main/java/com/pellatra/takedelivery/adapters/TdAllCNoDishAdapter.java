/*
 * Shows all-order dish rows as the goods name followed by the unit in parentheses. Each card is
 * tinted by the global CmmUtils.isWeight flag and by whether isWeightQ accepts the row's unit.
 */
package com.pellatra.takedelivery.adapters;

import android.support.v4.content.ContextCompat;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.AllOrderModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TdAllCNoDishAdapter extends BaseQuickAdapter<AllOrderModel, BaseViewHolder> {

    public TdAllCNoDishAdapter(List data) {
        super(R.layout.ry_item_no_tdc_dish, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllOrderModel model) {

        // For goods "Rice" with unit "KG", the title reads "Rice(KG)".
        holder.setText(R.id.tv_dish_name, model.getGoodsName() + "(" + model.getUnitName() + ")");

        // Both branches set a color because rows are recycled and must overwrite the previous
        // tint. With the flag on, weight-unit cards stay white and others turn light gray; with it
        // off, every card is white.
        if (CmmUtils.isWeight) {
            if (CmmUtils.isWeightQ(model.getUnitName())) {
                holder.setBackgroundColor(R.id.cv_cardview, ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.setBackgroundColor(R.id.cv_cardview, ContextCompat.getColor(mContext, R.color.light_gray));
            }
        } else {
            holder.setBackgroundColor(R.id.cv_cardview, ContextCompat.getColor(mContext, R.color.white));
        }
    }
}
