/*
 * Converts Chinese text typed in one field into tone-marked pinyin in another, and copies that
 * pinyin to the clipboard. onBtnClick decides what to do by comparing the clicked view with the
 * cached convert and copy buttons. Every view lookup goes through findCachedView, a lazily built
 * id-to-view map. lastHanText remembers the last converted input, so pressing convert again on
 * unchanged text does nothing.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import com.landenia.pinyin.rfive.App;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class HanToPinyinActivity extends AdActivity {
    /**
     * Raw map from boxed view ids to views. It stays null until the first findCachedView call.
     */
    private HashMap viewCache;
    /**
     * Starts empty. Empty input is rejected before the comparison, so the first non-empty input
     * always converts.
     */
    private String lastHanText = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_han_to_pinyin;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("汉字转拼音");
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                HanToPinyinActivity.this.finish();
            }
        });
        showAdsWithTwoBanners((FrameLayout) findCachedView(R.id.interBanner), (FrameLayout) findCachedView(R.id.feedBanner));
    }

    /**
     * Lazily creates the map, then returns the stored view or looks it up and stores it. A null
     * result from findViewById is stored but treated as a miss, so it is looked up again on the
     * next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public final void onBtnClick(View v) throws PinyinException {
        // Uses identity comparison, which works because findCachedView returns the same view
        // object for the same id.
        if (v == findCachedView(R.id.btn_convert)) {
            QMUIKeyboardHelper.hideKeyboard(findCachedView(R.id.et_han));
            EditText et_han = (EditText) findCachedView(R.id.et_han);
            String txt = et_han.getText().toString();
            // Empty text falls through to the tip below.
            if (!(txt.length() == 0)) {
                if (txt.equals(this.lastHanText)) {
                    return;
                }
                System.out.println("change");
                // The input is recorded before converting. With tone marks and a comma separator,
                // "你好" becomes "nǐ,hǎo". A PinyinException thrown by the conversion propagates out
                // of onBtnClick.
                this.lastHanText = txt;
                ((EditText) findCachedView(R.id.et_pinyin)).setText(PinyinHelper.convertToPinyinString(txt, ",", PinyinFormat.WITH_TONE_MARK));
                return;
            }
            showTip(findCachedView(R.id.topBar), "请输入或者粘贴中文！");
        } else if (v == findCachedView(R.id.btn_copy)) {
            QMUIKeyboardHelper.hideKeyboard(findCachedView(R.id.et_pinyin));
            EditText et_pinyin = (EditText) findCachedView(R.id.et_pinyin);
            String txt2 = et_pinyin.getText().toString();
            if (!(txt2.length() == 0)) {
                // Copies the whole pinyin field, including the comma separators.
                App.getInstance().copyToClipboard(txt2);
                showTip(findCachedView(R.id.topBar), "复制成功~");
                return;
            }
            showTip(findCachedView(R.id.topBar), "没有可复制内容！");
        }
    }
}
