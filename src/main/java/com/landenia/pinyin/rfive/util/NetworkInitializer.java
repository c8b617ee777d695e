/*
 * Sets up RxHttp once at start-up with an OkHttp client. The client keeps cookies in a file under
 * the external cache directory and uses 10-second connect, read and write timeouts. Debug logging
 * and a response cache are then turned on.
 */
package com.landenia.pinyin.rfive.util;

import android.app.Application;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cahce.CacheMode;
import rxhttp.wrapper.param.RxHttp;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    private static OkHttpClient okHttpClient = new OkHttpClient.Builder().build();

    public static void init(Application application) {

        //配置Cookie
        File cookieStore = new File(application.getExternalCacheDir(), "RxHttpCookie");
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new rxhttp.wrapper.cookie.CookieStore(cookieStore))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        RxHttp.init(okHttpClient);
        RxHttp.setDebug(true, true);

        // The cache lives in the external cache directory with a 100000-byte limit.
        RxHttpPlugins.setCache(new File(application.getExternalCacheDir(), "RxHttpCache"),
                100000L,
                //当网络失败时使用缓存
                CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        // Leaves the "time" parameter out of cache keys, so requests that differ only in it share
        // one cache entry.
        RxHttpPlugins.setExcludeCacheKeys("time");

    }

}
