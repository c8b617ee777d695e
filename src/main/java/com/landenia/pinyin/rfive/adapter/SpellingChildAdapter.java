/*
 * String adapter for item_spelling_child rows that shows iv_highlight only on the selected row,
 * with none selected at first (-1).
 */
package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;

import java.util.List;

public class SpellingChildAdapter extends BaseCheckPositionAdapter<String, BaseViewHolder> {
    public SpellingChildAdapter(List<String> data) {
        super(R.layout.item_spelling_child, data);
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.qftv_name, s);
        // Compares the holder's layout position, so two equal strings are still told apart.
        holder.setGone(R.id.iv_highlight, holder.getLayoutPosition() != selectedPosition);
    }
}
