/*
 * Shows one of three policy documents in a WebView, chosen by the int "type" extra that start puts
 * on the intent. The privacy policy and the user agreement come from a form post to
 * api/getPolicyInfo, which loads the page URL the server returns. If the reply code isn't 200 or
 * the request fails, it loads a bundled asset instead. The children's policy always loads its
 * asset directly. After each page finishes, the WebView client passes the company and app names
 * into the page through two JavaScript calls.
 */
package com.landenia.pinyin.rfive.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.landenia.pinyin.rfive.base.BaseActivity;
import com.landenia.pinyin.rfive.entity.ApiConfig;
import com.landenia.pinyin.rfive.entity.ChannelIdConfig;
import com.landenia.pinyin.rfive.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import com.landenia.pinyin.rfive.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;

    /**
     * type 0 opens the privacy policy, 3 the children's privacy policy, and any other value the
     * user agreement, following the branches in initView.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // A missing extra reads as 0, so an intent without "type" opens the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // The client is set before any load starts, so the first page, remote or bundled, also
        // gets its onPageFinished calls.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The names are spliced into each script as single-quoted string literals, both
                // calls run on every finished page, and the empty callbacks ignore what they
                // return.
                super.onPageFinished(view, url);

                // 使用evaluateJavascript调用JavaScript函数，并接收返回结果
                webView.evaluateJavascript("setCompany('" + getString(R.string.company_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                // 使用evaluateJavascript调用JavaScript函数，并接收返回结果
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        // SettingActivity passes 1, which falls through to the user agreement.
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        } else if (type == 3) {
            topBar.setTitle("儿童用户隐私政策");
            webView.loadUrl("file:///android_asset/child_privacy_policy.html");
        } else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * The loading indicator is hidden on either terminal event: in onError, or in onComplete after
     * onNext has chosen the URL.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");

        // The umengid value tells the server which document to return; loadUserAgreement sends the
        // same package name with a .UserRule suffix.
        request.add("umengid", "com.landenia.pinyin.rfive");
        request.add("channelId", ChannelIdConfig.getValue());

        // RxLife.toMain ties the subscription to this activity's lifecycle and delivers the
        // callbacks on the main thread, where the WebView may be touched.
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                hideLoading();
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                // Success is judged by the code field in the body, not the HTTP status. pageUrl is
                // appended to ApiConfig.baseUrl with no separator, so the two must join into a
                // full URL as they are.
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }
        });
    }

    /**
     * Same request flow as loadPrivacyPolicy, differing only in the umengid sent and in
     * user_agreement.html as the fallback.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");

        request.add("umengid", "com.landenia.pinyin.rfive.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());

        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                hideLoading();
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }
}
