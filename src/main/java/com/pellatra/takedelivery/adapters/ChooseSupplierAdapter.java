/*
 * Lists suppliers for selection: each row shows the supplier name and runs a circular image load
 * into the iv_header view through the shared ImageLoaderUtil instance.
 */
package com.pellatra.takedelivery.adapters;

import android.util.Log;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.SupplierModel;
import com.pellatra.takedelivery.utils.ImageLoaderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseSupplierAdapter extends BaseQuickAdapter<SupplierModel, BaseViewHolder> {


    public ChooseSupplierAdapter(List data) {
        super(R.layout.ry_item_choose_supplier, data);

        // Logs the initial list size; a null list throws here because size() is called on it
        // directly.
        Log.w(TAG, "LIST_SIZE:" + data.size());
    }

    @Override
    protected void convert(BaseViewHolder holder, SupplierModel model) {

        holder.setText(R.id.tv_name, model.getSupplierName());

        ImageLoaderUtil.getInstance().loadCircleImage(mContext, "", holder.getView(R.id.iv_header));
    }
}
