package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public TabAdapter(List<Integer> data) {
        super(2131427417, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer integer) {
        // Each item is an image resource id, shown directly.
        holder.setImageResource(2131230983, integer);
    }
}
