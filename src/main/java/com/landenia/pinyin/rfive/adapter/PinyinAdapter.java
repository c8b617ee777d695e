/*
 * Adapter that shows each PinyinModel icon in item_pinyin and makes iv_overlay visible only on the
 * selected row. Selection starts at -1, so no row is marked until setSelectedPosition is called.
 */
package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.entity.PinyinModel;

import java.util.List;

public class PinyinAdapter extends BaseCheckPositionAdapter<PinyinModel, BaseViewHolder> {
    public PinyinAdapter(List<PinyinModel> data) {
        super(R.layout.item_pinyin, data);
        selectedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder holder, PinyinModel model) {
        holder.setImageResource(R.id.iv_image, model.getIcon());
        holder.setGone(R.id.iv_overlay, getItemPosition(model) != selectedPosition);
    }
}
