package com.landenia.pinyin.rfive.ad;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.landenia.pinyin.rfive.base.BaseActivity;

/**
 * Activity with banner ads.
 */
public abstract class AdActivity extends BaseActivity {
    /** When the full-screen video was shown; 0 if not in this run. */
    public static long lastShownTime;
    /** When the last full-screen video was loaded; 0 if none in this run. */
    public static long lastAdTime;
    /** Whether this run may still show a full-screen video. */
    public static boolean fullScreenAllowed;

    public void showAdsWithBanner(FrameLayout container) {
        AdManager.getInstance().loadBanner(this, container);
    }

    /**
     * Each container gets its own banner request; neither gets anything while ads are suspended or
     * no banner id is set.
     */
    public void showAdsWithTwoBanners(ViewGroup first, ViewGroup second) {
        AdManager.getInstance().loadBanner(this, first);
        AdManager.getInstance().loadBanner(this, second);
    }
}
