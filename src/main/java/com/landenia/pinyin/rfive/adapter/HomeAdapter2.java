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
        super(2131427407, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel model) {
        Glide.with(getContext())
                .load(model.getImg())
                .placeholder(2131492909)
                .into((ImageView) holder.findView(2131230983));
        holder.setText(R.id.title, model.getTitle());
        // Besides image and title, this layout also shows the model's description text.
        holder.setText(2131231295, model.getMiaoshu());
    }
}
