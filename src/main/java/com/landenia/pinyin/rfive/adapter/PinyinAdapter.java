package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.entity.PinyinModel;

import java.util.List;

public class PinyinAdapter extends BaseCheckPositionAdapter<PinyinModel, BaseViewHolder> {
    public PinyinAdapter(List<PinyinModel> data) {
        super(2131427411, data);
        // -1 means no item is selected, so every marker starts hidden.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, PinyinModel model) {
        holder.setImageResource(2131230995, model.getIcon());
        // The marker is shown only on the selected row. Positions are looked up by item value.
        holder.setGone(2131230996, getItemPosition(model) != selectedPosition);
    }
}
