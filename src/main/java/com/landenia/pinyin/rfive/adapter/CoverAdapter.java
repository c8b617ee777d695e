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
        super(2131427405, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel model) {
        // Loads the model's image into the cover view and sets its title. No per-row state is
        // kept, so every rebind gives the same result.
        Glide.with(getContext())
                .load(model.getImg())
                .placeholder(2131492909)
                .into((ImageView) holder.findView(2131230983));
        holder.setText(R.id.title, model.getTitle());
    }
}
