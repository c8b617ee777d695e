/*
 * Static ad settings for the running app, read by AdManager before each ad request. The flags are
 * public fields, and the ad ids sit behind static getters and setters. AdManager skips a banner or
 * interstitial when adSuspended is true or when the matching id is empty. adMode 2 lets an
 * interstitial request use the full-screen video that was loaded ahead.
 */
package com.landenia.pinyin.rfive.ad;

/**
 * Ad settings of this run; LauncherActivity fills them from the server's ad config.
 */
public class AdConfig {
    /** Analytics key; a placeholder until the server sends one. */
    public static String appKey = "000000000000000000000000";
    /**
     * When true, showInterstitial runs its callback at once and loadBanner adds nothing, whatever
     * ids are set.
     */
    public static boolean adSuspended;
    public static boolean nativeAdEnabled;
    /**
     * AdManager checks only for the value 2; any other value always loads a fresh interstitial.
     */
    public static int adMode;
    public static String icpRecord;

    /**
     * Each id stays null until its setter runs; AdManager tests ids with TextUtils.isEmpty, so
     * null and "" both mean no ad of that kind.
     */
    private static String appId;
    private static String nativeId;
    private static String fullScreenId;
    private static String bannerId;
    private static String interstitialId;
    private static String feedId;
    private static String unusedId;
    private static String huaweiNativeId;

    public static String getAppId() {
        return appId;
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static String getNativeId() {
        return nativeId;
    }

    public static void setNativeId(String nativeId) {
        AdConfig.nativeId = nativeId;
    }

    public static String getFullScreenId() {
        return fullScreenId;
    }

    public static void setFullScreenId(String fullScreenId) {
        AdConfig.fullScreenId = fullScreenId;
    }

    public static String getBannerId() {
        return bannerId;
    }

    public static void setBannerId(String bannerId) {
        AdConfig.bannerId = bannerId;
    }

    public static String getInterstitialId() {
        return interstitialId;
    }

    public static void setInterstitialId(String interstitialId) {
        AdConfig.interstitialId = interstitialId;
    }

    public static void setFeedId(String feedId) {
        AdConfig.feedId = feedId;
    }

    public static void setUnusedId(String unusedId) {
        AdConfig.unusedId = unusedId;
    }

    public static void setHuaweiNativeId(String huaweiNativeId) {
        AdConfig.huaweiNativeId = huaweiNativeId;
    }
}
