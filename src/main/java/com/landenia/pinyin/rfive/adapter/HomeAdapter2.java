/*
 * List adapter that binds DataModel items to item_home2 rows. Glide loads getImg() into iv_cover
 * over the default image, getTitle() fills the title and getMiaoshu() fills text_desc, all set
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

public class HomeAdapter2 extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter2(List<DataModel> data) {
        super(R.layout.item_home2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel model) {
        Glide.with(getContext())
                .load(model.getImg())
                .placeholder(R.mipmap.img_default)
                .into((ImageView) holder.findView(R.id.iv_cover));
        holder.setText(R.id.title, model.getTitle());
        holder.setText(R.id.text_desc, model.getMiaoshu());
    }
}
