/*
 * Lists the row beans of a ZBDetailsModel, one row per bean, showing each bean's bill number in
 * tv_name.
 */
package com.pellatra.takedelivery.adapters;

import android.util.Log;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.ZBDetailsModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseZBDetailsAdapter extends BaseQuickAdapter<ZBDetailsModel.RowsBean, BaseViewHolder> {


    public ChooseZBDetailsAdapter(List data) {
        super(R.layout.ry_item_zb_details, data);

        // Logs the list size only at construction, so later changes to the list are not logged; a
        // null list fails here.
        Log.w(TAG, "LIST_SIZE:" + data.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, ZBDetailsModel.RowsBean model) {
        holder.setText(R.id.tv_name, model.getBillNo());
    }
}
