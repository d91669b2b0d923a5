/*
 * Renders pending dish rows of one order: the goods name, a message giving the expected quantity
 * and department, and a card tint. Weight units are converted to KG with changeWeight, while other
 * units keep the raw quantity and unit name. The tint follows the global CmmUtils.isWeight flag.
 */
package com.pellatra.takedelivery.adapters;

import android.support.v4.content.ContextCompat;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;

import java.util.List;

public class TdCNoDishAdapter extends BaseQuickAdapter<OrderDetailModel, BaseViewHolder> {

    public TdCNoDishAdapter(List data) {
        super(R.layout.ry_item_no_tdc_dish, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailModel model) {

        // msg collects the full message text, and the final setText below decides what tv_msg
        // shows.
        String msg;
        if (CmmUtils.isWeightQ(model.getUnitName())) {

            double nowQuantity = CmmUtils.changeWeight(model.getQuantity(), model.getUnitName(), "KG");
            msg = "应收:" + nowQuantity + "KG" + "(" + model.getDepartmentName() + ")";
            holder.setText(R.id.tv_msg, "应收:" + nowQuantity + "KG" + "(" + model.getDepartmentName() + ")");
        } else {
            msg = "应收:" + model.getQuantity() + model.getUnitName() + "(" + model.getDepartmentName() + ")";
        }

        // Rows whose getIsTiaoZhi equals 1 get the unconverted quantity appended, so a quantity of
        // 4 adds "(4条)" after the department.
        if (model.getIsTiaoZhi() == 1) {
            msg = msg + "(" + model.getQuantity() + "条)";
            Logger.w("条只数样式————" + msg);
        }

        holder.setText(R.id.tv_msg, msg);

        holder.setText(R.id.tv_dish_name, model.getGoodsName());

        // Every branch sets a color because rows are recycled. Light gray marks non-weight units
        // only while the flag is on.
        if (CmmUtils.isWeight) {
            if (CmmUtils.isWeightQ(model.getUnitName())) {
                holder.setBackgroundColor(R.id.cv_cardview, ContextCompat.getColor(mContext, R.color.white));
            } else {
                holder.setBackgroundColor(R.id.cv_cardview, ContextCompat.getColor(mContext, R.color.light_gray));
            }
        }else{
            holder.setBackgroundColor(R.id.cv_cardview, ContextCompat.getColor(mContext, R.color.white));

        }

    }
}
