package com.landenia.pinyin.rfive.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SpellingChildTitleAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public SpellingChildTitleAdapter(List<String> data) {
        super(2131427416, data);
        // The first title starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView pinyin = holder.getView(2131231342);
        pinyin.setText(s);
        // The selected row gets the highlight background. Other rows are reset to transparent so
        // recycled views lose the highlight.
        if (getItemPosition(s) == selectedPosition) {
            pinyin.setBackgroundResource(2131165293);
        } else {
            pinyin.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
