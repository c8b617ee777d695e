/*
 * Application subclass that keeps a static reference to itself and installs MultiDex when the base
 * context attaches. In onCreate it sets up permissions, swipe-back, networking, the LitePal
 * database and Umeng pre-initialisation. It also lazily loads and caches two asset typefaces and
 * copies text to the system clipboard.
 */
package com.landenia.pinyin.rfive;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;

import androidx.multidex.MultiDex;

import com.hjq.permissions.XXPermissions;

import com.landenia.pinyin.rfive.util.NetworkInitializer;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Null until onCreate runs, so getInstance returns null before the application is created.
     */
    private static App instance;

    private Typeface titleTypeface;
    private Typeface poetryTypeface;

    public static App getInstance() {
        return instance;
    }

    public void copyToClipboard(String text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The first argument is only the clip's label; the text passed in is the clip content.
        ClipData clip = ClipData.newPlainText("com.landenia.pinyin.rfive", text);
        cmb.setPrimaryClip(clip);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public Typeface getPoetryTypeface() {
        // Loaded on the first call and cached, so later calls return the same object; the asset
        // font is wrapped in a bold style.
        if (poetryTypeface == null)
            poetryTypeface = Typeface.create(
                    Typeface.createFromAsset(getAssets(), "font/poetry_font.ttf"),
                    Typeface.BOLD);
        return poetryTypeface;
    }

    public Typeface getTitleTypeface() {
        if (titleTypeface == null)
            titleTypeface = Typeface.createFromAsset(getAssets(), "font/title_font.ttf");
        return titleTypeface;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the library setup below, so getInstance returns this object from here
        // on.
        instance = this;
        XXPermissions.setScopedStorage(true);
        QMUISwipeBackActivityManager.init(this);
        // 初始化网络请求框架
        NetworkInitializer.init(this);
        LitePal.initialize(this);
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }

}
