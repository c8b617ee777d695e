package com.landenia.pinyin.rfive.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.entity.VideoModel;

public class Tab3Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel model) {
        // Loads only the image, with no text. Rows carry no extra state across rebinds.
        Glide.with(getContext())
                .load(model.img)
                .placeholder(2131492909)
                .into((ImageView) holder.findView(2131230983));
    }

    protected Tab3Adapter() {
        // Passes layout id 0 and no data to the base.
        super(0, null);
    }
}
