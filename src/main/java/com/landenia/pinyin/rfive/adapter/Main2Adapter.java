/*
 * Adapter that lists TangPoetryModel titles in item_main2 rows, drawn in the app-wide title font.
 */
package com.landenia.pinyin.rfive.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.landenia.pinyin.rfive.App;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.entity.TangPoetryModel;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;

import java.util.List;

public class Main2Adapter extends BaseQuickAdapter<TangPoetryModel, BaseViewHolder> {
    public Main2Adapter(List<TangPoetryModel> data) {
        super(R.layout.item_main2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TangPoetryModel model) {
        QMUIFontFitTextView view = holder.getView(R.id.qftv_name);
        // The typeface comes from App and is applied on each bind, before the title text is set.
        view.setTypeface(App.getInstance().getTitleTypeface());
        holder.setText(R.id.qftv_name, model.getTitle());
    }
}
