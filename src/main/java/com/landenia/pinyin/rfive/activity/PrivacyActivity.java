package com.landenia.pinyin.rfive.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import c.a.a.g.a;

import com.landenia.pinyin.rfive.base.BaseActivity;
import com.landenia.pinyin.rfive.entity.ChannelIdConfig;
import com.landenia.pinyin.rfive.entity.PolicyInfoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.f_2;

import f.f.i.o;
import f.f.i.q;

import org.litepal.R;

public class PrivacyActivity extends BaseActivity {
    @BindView
    WebView webView;
    @BindView
    QMUITopBarLayout topBar;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return com.landenia.pinyin.rfive.R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        int type = getIntent().getIntExtra("type", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // 使用evaluateJavascript调用JavaScript函数，并接收返回结果
                webView.evaluateJavascript("setCompany('" + getString(com.landenia.pinyin.rfive.R.string.company_name) + "')", new ValueCallback<String>() {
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
        if (type == 0) {
            topBar.m("隐私政策");
            loadPrivacyPolicy();
        } else if (type == 3) {
            topBar.m("儿童用户隐私政策");
            webView.loadUrl("file:///android_asset/child_privacy_policy.html");
        } else {
            topBar.m("用户协议");
            loadUserAgreement();
        }
        topBar.j().setOnClickListener(this::onBackClick);
    }

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        q request = o.n("api/getPolicyInfo");

        request.q("umengid", "com.landenia.pinyin.rfive");
        request.q("channelId", ChannelIdConfig.getValue());

        ((f_2) request.b(PolicyInfoModel.class).g(RxLife.c(this))).a(new a<PolicyInfoModel>() {

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void e(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl(new StringBuilder().append("http://203.0.113.10/m/").append(policyInfoModel.getObj().getPageUrl()).toString());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }
        });
    }

    private void loadUserAgreement() {
        showLoading("加载中...");
        q request = o.n("api/getPolicyInfo");

        request.q("umengid", "com.landenia.pinyin.rfive.UserRule");
        request.q("channelId", ChannelIdConfig.getValue());

        ((f_2) request.b(PolicyInfoModel.class).g(RxLife.c(this))).a(new a<PolicyInfoModel>() {

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }

            @Override
            public void e(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    webView.loadUrl(new StringBuilder().append("http://203.0.113.10/m/").append(policyInfoModel.getObj().getPageUrl()).toString());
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
