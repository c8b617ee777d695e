/*
 * Adapter whose items are drawable resource ids, each set as the image of iv_cover in an item_tab
 * row.
 */
package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public TabAdapter(List<Integer> data) {
        super(R.layout.item_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer) {
        holder.setImageResource(R.id.iv_cover, integer);
    }
}
