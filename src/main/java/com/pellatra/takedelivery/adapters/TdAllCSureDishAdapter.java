/*
 * Renders completed all-order dish rows: goods name, department, a fixed 完成 status, and an
 * actual-quantity text whose format depends on the unit. Weight units are converted with
 * changeWeight and shown with a KG suffix; other units show the raw quantity followed by the unit
 * name.
 */
package com.pellatra.takedelivery.adapters;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.AllOrderModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TdAllCSureDishAdapter extends BaseQuickAdapter<AllOrderModel, BaseViewHolder> {

    public TdAllCSureDishAdapter(List data) {
        super(R.layout.ry_item_sure_tdc_dish, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllOrderModel model) {

        if (CmmUtils.isWeightQ(model.getUnitName())) {
            double nowNum = CmmUtils.changeWeight(model.getNowQuantity(), model.getUnitName(), "KG");
            // A nonzero getNowQuantitys that differs from getNowQuantity is shown in parentheses
            // before the weight, but only while getCweight is 0.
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
            // The same rule applies here without conversion. With getNowQuantitys 3 and
            // getNowQuantity 5, the text starts with "(3)" followed by 5 and the unit; with
            // getNowQuantitys 0 or 5, it is just 5 and the unit.
            if (model.getNowQuantitys() != 0 && model.getNowQuantitys() != model.getNowQuantity()) {
                holder.setText(R.id.tv_ss_num, "(" + model.getNowQuantitys() + ")" + model.getNowQuantity() + model.getUnitName());
            } else {
                holder.setText(R.id.tv_ss_num, model.getNowQuantity() + model.getUnitName());
            }
        }
        holder.setText(R.id.tv_dish_name, model.getGoodsName())
                .setText(R.id.tv_status, "完成")
                .setText(R.id.tv_dpt, model.getDepartment());
    }
}
