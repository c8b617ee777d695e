// Stand-in for Umeng's analytics SDK (com.umeng.umsdk:common): the published classes lack the
// stack map frames that the JVM verifier needs, so they cannot load under Robolectric. An
// analytics service is not rebuilt: this only keeps what the app hands it and sends nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static String appKey;
    public static String channel;

    public static void preInit(Context context, String appkey, String channel) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
    }
}
