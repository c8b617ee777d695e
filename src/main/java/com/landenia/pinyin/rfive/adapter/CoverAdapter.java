/*
 * List adapter that binds DataModel items to item_cover rows. Glide loads getImg() into iv_cover,
 * showing the default image until it arrives, and getTitle() fills the title text; both are set
 * again on every bind.
 */
package com.landenia.pinyin.rfive.adapter;

import android.widget.ImageView;

import com.landenia.pinyin.rfive.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.entity.DataModel;

import java.util.List;

public class CoverAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public CoverAdapter(List<DataModel> data) {
        super(R.layout.item_cover, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel model) {
        Glide.with(getContext())
                .load(model.getImg())
                .placeholder(R.mipmap.img_default)
                .into((ImageView) holder.findView(R.id.iv_cover));
        holder.setText(R.id.title, model.getTitle());
    }
}
