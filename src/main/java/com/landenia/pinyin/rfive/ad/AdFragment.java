package com.landenia.pinyin.rfive.ad;

import android.widget.FrameLayout;

import com.landenia.pinyin.rfive.base.BaseFragment;

/**
 * Fragment with a banner and an interstitial; taps wait for the interstitial and go on in
 * onAdCompleted.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * Uses the activity set in onAttach, so call this only while the fragment is attached.
     */
    public void showBannerAd(FrameLayout container) {
        AdManager.getInstance().loadBanner(activity, container);
    }

    /**
     * Always ends in onAdCompleted: when the interstitial closes or fails, or at once when there is
     * none to show.
     */
    public void showInterstitialAd() {
        AdManager.getInstance().showInterstitial(activity, this::onAdCompleted);
    }

    /**
     * Hook for subclasses: continue the tapped action here, with or without an ad.
     */
    protected void onAdCompleted() {
    }
}
