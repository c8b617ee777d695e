/*
 * Adapter that draws each Main3Model as two images from resource ids: getIconBg() goes into
 * iv_image and getIcon() into iv_overlay, both set again on every bind.
 */
package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.entity.Main3Model;

import java.util.List;

public class Main3Adapter extends BaseQuickAdapter<Main3Model, BaseViewHolder> {
    public Main3Adapter(List<Main3Model> data) {
        super(R.layout.item_main3, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Main3Model model) {
        holder.setImageResource(R.id.iv_image, model.getIconBg());
        holder.setImageResource(R.id.iv_overlay, model.getIcon());
    }
}
