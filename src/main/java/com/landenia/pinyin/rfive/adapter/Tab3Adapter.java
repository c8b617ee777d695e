/*
 * Adapter that only loads each VideoModel's img into iv_cover through Glide, showing the default
 * image until it arrives.
 */
package com.landenia.pinyin.rfive.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.entity.VideoModel;

public class Tab3Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel model) {
        Glide.with(getContext())
                .load(model.img)
                .placeholder(R.mipmap.img_default)
                .into((ImageView) holder.findView(R.id.iv_cover));
    }

    /**
     * Protected, so instances come from subclasses or this package; it passes layout id 0 and null
     * data.
     */
    protected Tab3Adapter() {
        super(0, null);
    }
}
