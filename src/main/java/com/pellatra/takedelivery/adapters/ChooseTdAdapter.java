/*
 * Lists TD entries for choosing one, showing each entry's true name next to a circular header
 * image loaded through the ImageLoaderUtil singleton.
 */
package com.pellatra.takedelivery.adapters;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.models.TDModel;
import com.pellatra.takedelivery.utils.ImageLoaderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseTdAdapter extends BaseQuickAdapter<TDModel, BaseViewHolder> {


    public ChooseTdAdapter(List data) {
        super(R.layout.ry_item_choose_td, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TDModel model) {

        holder.setText(R.id.tv_name, model.getTrueName());

        // The image load is requested again on every bind, including for recycled rows.
        ImageLoaderUtil.getInstance().loadCircleImage(mContext, "", holder.getView(R.id.iv_header));

    }

}
