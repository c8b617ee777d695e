package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SpellingChildAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public SpellingChildAdapter(List<String> data) {
        super(2131427415, data);
        // -1 means no item is selected, so every marker starts hidden.
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(2131231134, s);
        holder.setGone(2131230994, holder.getLayoutPosition() != selectedPosition);
    }
}
