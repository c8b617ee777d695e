/*
 * List adapter that binds VideoModel items to item_video2 rows. Glide loads img into iv_cover over
 * the default image, and title and time fill their text views.
 */
package com.landenia.pinyin.rfive.adapter;

import android.widget.ImageView;

import com.landenia.pinyin.rfive.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.entity.VideoModel;

import java.util.List;

public class VideoAdapter2 extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoAdapter2(List<VideoModel> data) {
        super(R.layout.item_video2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel model) {
        Glide.with(getContext())
                .load(model.img)
                .placeholder(R.mipmap.img_default)
                .into((ImageView) holder.findView(R.id.iv_cover));
        holder.setText(R.id.title, model.title);
        // Unlike VideoAdapter, time is passed as it is, with no suffix.
        holder.setText(R.id.time, model.time);
    }
}
