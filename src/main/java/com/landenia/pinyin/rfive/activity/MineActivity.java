/*
 * Profile screen with a back button and two entries. The feedback entry opens FeedbackActivity
 * through Anko's start helper, and the privacy entry calls PrivacyActivity.start with 0. Views are
 * looked up through findCachedView's lazy map. It extends BaseActivity, not AdActivity, and shows
 * no ads.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;

public final class MineActivity extends BaseActivity {
    /**
     * Raw map from boxed ids to views. It is created on the first findCachedView call.
     */
    private HashMap viewCache;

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
        findCachedView(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The empty Pair array means the intent carries no extras.
                AnkoInternals.internalStartActivity(MineActivity.this, FeedbackActivity.class, new Pair[0]);
            }
        });
        findCachedView(R.id.btn_privacy).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Uses the activity reference provided by the base class.
                PrivacyActivity.start(activity, 0);
            }
        });
    }

    /**
     * Caches views by id the same way as HanToPinyinActivity; a null from findViewById is stored
     * but treated as a miss and looked up again.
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
}
