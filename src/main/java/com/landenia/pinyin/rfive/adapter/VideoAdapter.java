/*
 * List adapter that binds VideoModel items to item_video rows. Glide loads img into iv_cover over
 * the default image, title fills the title text, and time fills the time text.
 */
package com.landenia.pinyin.rfive.adapter;

import android.widget.ImageView;

import com.landenia.pinyin.rfive.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.entity.VideoModel;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public VideoAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel model) {
        Glide.with(getContext())
                .load(model.img)
                .placeholder(R.mipmap.img_default)
                .into((ImageView) holder.findView(R.id.iv_cover));
        holder.setText(R.id.title, model.title);
        // Appends 次 to the time value, e.g. 120 shows as 120次.
        holder.setText(R.id.time, model.time + "次");
    }
}
