/*
 * Adapter that lists the initial groups from PinyinData as plain text rows in item_spelling; its
 * data is fetched at construction, not passed in.
 */
package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.util.PinyinData;

public class SpellingAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpellingAdapter() {
        super(R.layout.item_spelling, PinyinData.getInitialGroups());
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        holder.setText(R.id.tv_text, s);
    }
}
