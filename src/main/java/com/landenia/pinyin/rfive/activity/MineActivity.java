package com.landenia.pinyin.rfive.activity;

import android.view.View;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.base.BaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class MineActivity extends BaseActivity {
    private HashMap _$_findViewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle("个人中心");
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                MineActivity.this.finish();
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.btn_feedback)).setOnClickListener(new View.OnClickListener() {
            // Starts FeedbackActivity with no extras.
            public final void onClick(View it) {
                AnkoInternals.internalStartActivity(MineActivity.this, FeedbackActivity.class, new Pair[0]);
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.btn_privacy)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Opens the privacy screen with mode 0, using the base activity as context.
                PrivacyActivity.start(MineActivity.access$getBaseActivity$p(MineActivity.this), 0);
            }
        });
    }

    /**
     * Caches views by id the same way as _$_findCachedViewById; a null from findViewById is stored
     * but treated as a miss and looked up again.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Static accessor so the anonymous listener can reach the inherited activity field.
     */
    public static final BaseActivity access$getBaseActivity$p(MineActivity $this) {
        return $this.activity;
    }
}
