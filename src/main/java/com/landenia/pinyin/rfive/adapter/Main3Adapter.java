package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.entity.Main3Model;

import java.util.List;

public class Main3Adapter extends BaseQuickAdapter<Main3Model, BaseViewHolder> {
    public Main3Adapter(List<Main3Model> data) {
        super(2131427409, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Main3Model model) {
        // Both the background and the icon come from resource ids held on the model.
        holder.setImageResource(2131230995, model.getIconBg());
        holder.setImageResource(2131230996, model.getIcon());
    }
}
