/*
 * Splash screen that sets up ads from server configuration and then opens MainActivity. initView
 * resets AdActivity's shared ad state and calls fetchAdConfig, which posts the package name and
 * copies the returned ids and flags into static AdConfig fields. A network error retries the
 * request up to twice. startSplashFlow shows the record number, waits 500 ms, and calls initAdSdk,
 * which starts Umeng and the ad SDK unless ads are suspended. A splash ad is loaded only if the
 * SDK initializes and splash ads are enabled. Init failure, ads suspended, splash ads off, a load
 * or render failure, and closing the ad all end in jumpToMain.
 */
package com.landenia.pinyin.rfive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.landenia.pinyin.rfive.App;
import com.landenia.pinyin.rfive.MainActivity;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.landenia.pinyin.rfive.ad.AdLayoutUtils;
import com.landenia.pinyin.rfive.ad.AdSdkInitializer;
import com.landenia.pinyin.rfive.base.BaseActivity;
import com.landenia.pinyin.rfive.entity.AdConfigModel;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

/**
 * 开屏页（启动页）
 */
public class LauncherActivity extends BaseActivity {
    /**
     * Starts at 1. onError retries while the count is 1 or 2, so the request runs at most three
     * times: 1→2, 2→3, then 3 > 2 moves on.
     */
    private int retryCount = 1;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    @BindView(R.id.tvRecordNumber)
    TextView tvRecordNumber;

    /**
     * 跳转到主界面
     */
    private void jumpToMain() {
        // Several callbacks can reach this method. Clearing the container detaches any ad view
        // before the activity finishes.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);

        if (null != mSplashContainer) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Reads AdConfig.appKey, which fetchAdConfig may already have replaced with the server's Umeng
     * id. This method is only reached after the config fetch finishes.
     */
    private void initUmengSdk() {
        String CHANNEL = getString(R.string.channel);
        String appkey = AdConfig.appKey;
        UMConfigure.init(this, appkey, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void initAdSdk() {
        // adSuspended may come from the server config or from startSplashFlow finding no splash
        // id.
        if (!AdConfig.adSuspended) {
            /***友盟统计***/
            initUmengSdk();
            Log.i("广告TAG", "开始初始化");
            AdSdkInitializer.initAds(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    // runOnUiThread ensures the activity switch happens on the main thread,
                    // whichever thread the SDK callback uses.
                    if (AdConfig.nativeAdEnabled) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                jumpToMain();
                            }
                        });
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    Log.i("广告TAG", "初始化失败");
                    // Records the init failure in the shared AdConfig flag before leaving.
                    AdConfig.adSuspended = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            jumpToMain();
                        }
                    });
                }
            });
        } else {
            jumpToMain();
        }

    }

    //加载开屏广告
    private void loadSplashAd() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        int width = AdLayoutUtils.getScreenWidth(this);
        int height = AdLayoutUtils.getScreenHeight(this);
        float expressWidth = AdLayoutUtils.getExpressWidth(this);
        float expressHeight = AdLayoutUtils.getExpressHeight(this, height);

        // The slot asks for the splash code id with express and image sizes derived from the
        // screen. The load call passes a 3500 ms timeout.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeId())
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                .setImageAcceptedSize(width, height)
                .build();
        //创建开屏广告请求回调监听，加载开屏广告
        AdSdkInitializer.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (csjSplashAd == null) {
                    return;
                }
                // The container is revealed only once the ad has rendered.
                mSplashContainer.setVisibility(View.VISIBLE);
                csjSplashAd.showSplashView(mSplashContainer);
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        // Any close of the splash ad leads to the main screen.
                        jumpToMain();
                    }
                });
            }

            // Display happens on render success, so load success needs no action here.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                jumpToMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                jumpToMain();
            }
        }, 3500);
    }

    /**
     * 从服务器获取广告配置
     */
    private void fetchAdConfig() {
        // The package name is a fixed prefix plus the channel string; for example, channel
        // "huawei" gives "com.landenia.pinyin.rfive.huawei".
        RxHttpFormParam request = RxHttp.postForm("api/queryAdIdByPackage");
        request.add("packageName", "com.landenia.pinyin.rfive." + App.getInstance().getString(R.string.channel));
        // RxLife.toMain delivers results on the main thread and ties the subscription to this
        // activity's lifecycle.
        request.asClass(AdConfigModel.class)
                .to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel adConfigModel) {
                // Ids and flags are applied only when both code 200 and status 1 are present.
                if (adConfigModel.getCode() == 200 && 1 == adConfigModel.getStatus()) {
                    AdConfig.setAppId(adConfigModel.getAdAppId());
                    AdConfig.setNativeId(adConfigModel.getSplashCodeId());//开屏
                    AdConfig.setFullScreenId(adConfigModel.getVideoCodeId());//全屏
                    AdConfig.setBannerId(adConfigModel.getDialogCodeId());//模版弹窗
                    AdConfig.setInterstitialId(adConfigModel.getBannerCodeId());//模版插屏
                    AdConfig.setFeedId(adConfigModel.getFeedCodeId());//模版
                    AdConfig.setUnusedId(adConfigModel.getBannerCodeId_600x150());
                    AdConfig.setHuaweiNativeId(adConfigModel.getSplashCodeId_other());//华为开屏

                    // The channel string decides which per-channel field is compared with the
                    // fixed string, ignoring case. A match suspends ads, and a mismatch or null
                    // clears the flag. An unlisted channel leaves the flag unchanged.
                    switch (App.getInstance().getString(R.string.channel)) {
                        case "huawei":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getHuawei());
                            break;
                        case "tecent":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getTencent());
                            break;
                        case "xiaomi":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getXiaomi());
                            break;
                        case "oppo":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getOppo());
                            break;
                        case "vivo":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getVivo());
                            break;
                        case "baidu":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getBaidu());
                            break;
                        case "honor":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getHonor());
                            break;
                        case "three":
                            AdConfig.adSuspended = "1.3.7".equalsIgnoreCase(adConfigModel.getThree());
                            break;
                    }
                    // closeAd equal to 1 overrides the per-channel result.
                    if (adConfigModel.getCloseAd() == 1) {
                        AdConfig.adSuspended = true;
                    }
                    AdConfig.adMode = adConfigModel.getVacation();
                    AdConfig.adMode = adConfigModel.getAdMode();
                    // Splash ads are on only when the server sends exactly 1.
                    AdConfig.nativeAdEnabled = adConfigModel.getIsShowSplashAd() == 1;
                    // The Umeng key is replaced only by a server value longer than 5 characters;
                    // otherwise the existing key is kept.
                    if (adConfigModel.getUmengId() != null && adConfigModel.getUmengId().length() > 5) {
                        AdConfig.appKey = adConfigModel.getUmengId();
                    }
                    if (!TextUtils.isEmpty(adConfigModel.getRecordNumber())) {
                        AdConfig.icpRecord = adConfigModel.getRecordNumber();
                    }
                } else {
                    // For a non-success response, only closeAd decides suspension, and earlier ids
                    // stay as they were.
                    AdConfig.adSuspended = 1 == adConfigModel.getCloseAd();
                }
                // Runs for every response, so startup continues whatever the server returned.
                startSplashFlow();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                // After the third failed attempt, startup continues with whatever AdConfig already
                // holds.
                if (retryCount > 2) {
                    startSplashFlow();
                } else {
                    retryCount++;
                    fetchAdConfig();
                }
            }
        });
    }

    private void startSplashFlow() {
        if (!TextUtils.isEmpty(AdConfig.icpRecord)) {
            tvRecordNumber.setText(AdConfig.icpRecord);
        }
        // Without a splash id, ads are suspended, so initAdSdk goes straight to the main screen.
        if (TextUtils.isEmpty(AdConfig.getNativeId())) {
            AdConfig.adSuspended = true;
        }
        // The Handler binds to the current thread's looper, which is the main thread here.
        // initAdSdk therefore runs on the UI thread 500 ms later.
        new Handler().postDelayed(() -> {
            initAdSdk();
        }, 500);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Window features must be requested before any content is added, so this comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // When the launch only brought an existing task to the front, the splash closes at once
        // instead of restarting the ad flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static ad timing state shared through AdActivity, so ad pacing starts fresh
        // on each cold start.
        AdActivity.lastShownTime = 0;
        AdActivity.lastAdTime = 0;
        AdActivity.fullScreenAllowed = true;
        fetchAdConfig();
    }

    @Override
    public void finish() {
        // Passing 0 and 0 after finish removes the exit animation.
        super.finish();
        //关闭默认的淡入淡出效果
        overridePendingTransition(0, 0);
    }
}
