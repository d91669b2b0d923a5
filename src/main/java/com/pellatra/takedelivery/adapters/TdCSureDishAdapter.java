/*
 * Renders checked dish rows of one order: goods name, department, expected and actual quantities,
 * and a status colored by whether the actual quantity reached the expected one. Weight units
 * convert both quantities to KG with changeWeight. Other units show raw numbers, with the unit
 * name only on the actual quantity.
 */
package com.pellatra.takedelivery.adapters;

import android.support.v4.content.ContextCompat;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.OrderDetailModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TdCSureDishAdapter extends BaseQuickAdapter<OrderDetailModel, BaseViewHolder> {

    public TdCSureDishAdapter(List data) {
        super(R.layout.ry_item_sure_tdc_dish, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailModel model) {

        if (CmmUtils.isWeightQ(model.getUnitName())) {
            double ys = CmmUtils.changeWeight(model.getQuantity(), model.getUnitName(), "KG");
            double nowNum = CmmUtils.changeWeight(model.getNowQuantity(), model.getUnitName(), "KG");
            // The expected quantity is shown as a bare number without a KG suffix, while the
            // actual one below carries it.
            holder.setText(R.id.tv_ys_num, ys + "");
            // A nonzero getNowQuantitys that differs from getNowQuantity is prefixed in
            // parentheses, unless getCweight is nonzero.
            if (model.getNowQuantitys() != 0 && model.getNowQuantitys() != model.getNowQuantity()) {
                if (model.getCweight() == 0) {
                    holder.setText(R.id.tv_ss_num, "(" + model.getNowQuantitys() + ")" + nowNum + "KG");
                } else {
                    holder.setText(R.id.tv_ss_num, nowNum + "KG");
                }
            } else {
                holder.setText(R.id.tv_ss_num, nowNum + "KG");
            }
        } else {
            holder.setText(R.id.tv_ys_num, model.getQuantity() + "");
            if (model.getNowQuantitys() != 0 && model.getNowQuantitys() != model.getNowQuantity()) {
                holder.setText(R.id.tv_ss_num, "(" + model.getNowQuantitys() + ")" + model.getNowQuantity() + model.getUnitName());
            } else {
                holder.setText(R.id.tv_ss_num, model.getNowQuantity() + model.getUnitName());
            }
        }
        holder.setText(R.id.tv_dish_name, model.getGoodsName())
                .setText(R.id.tv_dpt, model.getDepartmentName());

        // This compares the raw, unconverted quantities. Expected 10 with actual 8 gives the red
        // 未完成 status, while actual 10 or 12 gives the green 完成 one; both branches set text and
        // color so recycled rows are restyled.
        if (model.getQuantity() <= model.getNowQuantity()) {
            holder.setText(R.id.tv_status, "完成").setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.green));
        } else {
            holder.setText(R.id.tv_status, "未完成").setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.red));
        }
    }
}
