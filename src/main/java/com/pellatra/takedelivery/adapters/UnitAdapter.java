/*
 * Shows unit names as selectable chips. A selected unit gets white text on the square_radius_red_a
 * background, and any other unit gets lignt_blcak text on square_line_grays_a.
 */
package com.pellatra.takedelivery.adapters;

import android.support.v4.content.ContextCompat;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.UnitSelectModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnitAdapter extends BaseQuickAdapter<UnitSelectModel, BaseViewHolder> {
    public UnitAdapter(List data) {
        super(R.layout.ry_item_td_sure_unit, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, UnitSelectModel model) {

        holder.setText(R.id.tv_unit, model.getUnitName());
        // Both the text color and the background are set in each branch, so a recycled chip never
        // keeps the style of a previously selected unit. Selection comes only from
        // model.isSelect().
        if (model.isSelect()) {
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext, R.color.white)).setBackgroundRes(R.id.tv_unit, R.drawable.square_radius_red_a);
        } else {
            holder.setTextColor(R.id.tv_unit, ContextCompat.getColor(mContext, R.color.lignt_blcak)).setBackgroundRes(R.id.tv_unit, R.drawable.square_line_grays_a);
        }
    }
}
