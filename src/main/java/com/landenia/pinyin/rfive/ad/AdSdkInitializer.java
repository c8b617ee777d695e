/*
 * Wraps setup of the TTAdSdk ad SDK. initAds runs TTAdSdk.init only the first time and then asks
 * startSdk to start, with the config built from the stored personalized-ads flag. Two static flags
 * carry state between calls: initialized guards the one-time init, and starting marks a start
 * already issued so later callers are answered at once. setPersonalAds writes the same
 * SharedPreferences key that isNoticeOpen reads and pushes the new value to the SDK through
 * updateAdConfig.
 */
package com.landenia.pinyin.rfive.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.landenia.pinyin.rfive.App;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲 SDK 初始化封装：统一管理 {@link TTAdSdk} 的配置与启动。
 */
public class AdSdkInitializer {
    /** 是否已调用过 {@link TTAdSdk#init}，避免重复 init */
    private static boolean initialized;
    /** 是否已调用过 {@link TTAdSdk#start}（含回调完成前已发起 start） */
    private static boolean starting;

    /**
     * The data entry carries the personalized-ads choice as read when this runs, so init uses
     * whatever isNoticeOpen returns on the first initAds call.
     */
    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildDataJson(isNoticeOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    private static void initSdkOnce(TTAdSdk.Callback callback) {
        if (!initialized) {
            // The flag is set after init returns, so every later initAds skips straight to
            // startSdk.
            TTAdSdk.init(App.getInstance(), buildConfig());
            initialized = true;
        }
        startSdk(callback);
    }

    /**
     * 已发起过 start 时直接回调成功；start 失败后允许再次发起。
     */
    private static void startSdk(TTAdSdk.Callback initCallback) {
        if (!starting) {
            starting = true;
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    // A null initCallback is allowed; the SDK result is then simply not forwarded.
                    if (initCallback != null) {
                        initCallback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    // The flag is cleared before the caller hears of the failure, so a caller that
                    // retries from inside fail issues a fresh start.
                    starting = false;
                    if (initCallback != null) {
                        initCallback.fail(code, msg);
                    }
                }

            });
        } else if (initCallback != null) {
            // A start was already issued, possibly still pending, and the caller gets success
            // without waiting for the SDK.
            initCallback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Builds a one-element JSON array, e.g. true gives [{"name":"personal_ads_type","value":"1"}]
     * and false gives value "0".
     */
    private static String buildDataJson(boolean personalAd) {
        try {
            JSONArray dataArray = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("name", "personal_ads_type");
            obj.put("value", personalAd ? "1" : "0");
            dataArray.put(obj);
            return dataArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 是否允许个性化广告（默认开启）。
     */
    public static boolean isNoticeOpen() {
        // Same ADNotice file and isOpen key that setPersonalAds writes.
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isOpen", true);
    }

    public static void initAds(TTAdSdk.Callback callback) {
        initSdkOnce(callback);
    }

    public static void setPersonalAds(boolean isOpen) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE);
        sharedPreferences.edit()
                .putBoolean("isOpen", isOpen)
                .apply();
        // The stored value reaches the SDK now through updateAdConfig and again in the next
        // buildConfig.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(buildDataJson(isOpen)).build());
    }

}
