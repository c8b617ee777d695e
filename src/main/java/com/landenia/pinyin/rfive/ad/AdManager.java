package com.landenia.pinyin.rfive.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Loads banners, interstitials and the full-screen video through the ad SDK.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and kept for the whole process.
     */
    private static AdManager instance;
    /**
     * loadFullScreenVideo loads and shows with this, so setActivity must run before it.
     */
    private Activity activity;
    /** Full-screen video loaded ahead; the next interstitial request shows it instead. */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loads the full-screen video of ad mode 2: shown at once when show is true, else kept for the
     * next interstitial request. One is shown per cold start.
     */
    public void loadFullScreenVideo(boolean show) {
        // Checked before loading, so nothing is fetched once this run's single showing is used up.
        if (!AdActivity.fullScreenAllowed || TextUtils.isEmpty(AdConfig.getFullScreenId())) {
            return;
        }
        load(activity, AdConfig.getFullScreenId(), new FullScreenLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频加载失败 " + code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdActivity.lastAdTime = System.currentTimeMillis();
                fullScreenVideoAd = ad;
                if (show) {
                    // A null onClose means nothing runs when this video closes.
                    showFullScreenVideo(activity, null);
                }
            }
        });
    }

    /** Returns false when no full-screen video is kept or one was already shown in this run. */
    private boolean showFullScreenVideo(Activity activity, Runnable onClose) {
        if (fullScreenVideoAd == null || !AdActivity.fullScreenAllowed) {
            return false;
        }
        // Cleared before showing, so a second call during the show returns false.
        AdActivity.fullScreenAllowed = false;
        AdActivity.lastShownTime = System.currentTimeMillis();
        show(activity, fullScreenVideoAd, onClose);
        // Dropped once shown, so the same ad is never shown twice.
        fullScreenVideoAd = null;
        return true;
    }

    /**
     * Runs done once the interstitial closes or fails to load, or at once when ads are suspended
     * or no interstitial id is set.
     */
    void showInterstitial(Activity activity, Runnable done) {
        if (AdConfig.adSuspended || TextUtils.isEmpty(AdConfig.getInterstitialId())) {
            // done always runs, so a waiting tap goes on even when there is no ad.
            done.run();
            return;
        }
        // In mode 2 a kept video takes the interstitial's place and runs done on close; otherwise
        // an interstitial is loaded.
        if (AdConfig.adMode == 2 && showFullScreenVideo(activity, done)) {
            return;
        }
        load(activity, AdConfig.getInterstitialId(), new FullScreenLoadListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "插屏加载失败 " + code + " " + message);
                // Runs done on failure too, so the caller never waits forever.
                done.run();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // done runs from onAdClose, after the user closes the ad.
                show(activity, ad, done);
            }
        });
    }

    /**
     * Puts a banner into the container once one loads; nothing when ads are suspended or no banner
     * id is set.
     */
    void loadBanner(Activity activity, ViewGroup container) {
        if (AdConfig.adSuspended || TextUtils.isEmpty(AdConfig.getBannerId())) {
            return;
        }
        // Height 0 lets the SDK fit the banner's height to the width.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerId())
                .setExpressViewAcceptedSize(AdLayoutUtils.getExpressWidth(activity), 0)
                .build();
        AdSdkInitializer.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "banner加载失败 " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result leaves the container as it was.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Clears first, so a reload replaces the old banner instead of stacking a second
                // one.
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
                ads.get(0).render();
            }
        });
    }

    private void load(Activity activity, String codeId, FullScreenLoadListener listener) {
        // Unlike the banner slot, this slot sets no accepted size, only the code id.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).build();
        AdSdkInitializer.getAdManager().createAdNative(activity).loadFullScreenVideoAd(adSlot, listener);
    }

    private void show(Activity activity, TTFullScreenVideoAd ad, Runnable onClose) {
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                if (onClose != null) {
                    onClose.run();
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }
        });
        ad.showFullScreenVideoAd(activity);
    }

    /**
     * Gives both cache callbacks empty bodies, so the listeners above implement only onError and
     * onFullScreenVideoAdLoad.
     */
    private abstract static class FullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
        @Override
        public void onFullScreenVideoCached() {
        }

        @Override
        public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        }
    }
}
