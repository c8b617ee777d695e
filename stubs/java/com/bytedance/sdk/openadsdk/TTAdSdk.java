// Stand-in for the Pangle / CSJ ad SDK: it serves no ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    /** Succeeds when init was given a non-empty app id. */
    public static void start(Callback callback) {
        if (config != null && !TextUtils.isEmpty(config.appId)) {
            callback.success();
        } else {
            callback.fail(4000, "no app id, init first");
        }
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /** Nothing to update: no ad is served, so the personalisation data is not kept. */
    public static void updateAdConfig(TTAdConfig adConfig) {
    }
}
