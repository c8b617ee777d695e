/*
 * String adapter for item_spelling_child_title rows that highlights the selected title with a
 * drawable background; the first title starts selected.
 */
package com.landenia.pinyin.rfive.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;

import java.util.List;

public class SpellingChildTitleAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public SpellingChildTitleAdapter(List<String> data) {
        super(R.layout.item_spelling_child_title, data);
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView pinyin = holder.getView(R.id.tv_text);
        pinyin.setText(s);
        if (getItemPosition(s) == selectedPosition) {
            pinyin.setBackgroundResource(R.drawable.bg_spelling_title_selected);
        } else {
            // Unselected rows get a transparent background, which clears the highlight a recycled
            // row may still carry.
            pinyin.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
