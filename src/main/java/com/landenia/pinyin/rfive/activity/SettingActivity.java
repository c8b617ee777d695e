/*
 * Settings screen whose three rows open feedback, the privacy policy and the user agreement; the
 * top bar's back button closes it.
 */
package com.landenia.pinyin.rfive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity extends AdActivity {
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        topBar.setTitle("个人中心");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * All three rows share this handler and are told apart by view id. layout_2 passes type 0 and
     * layout_3 type 1, which PrivacyActivity shows as the privacy policy and the user agreement.
     */
    @OnClick({R.id.layout_1, R.id.layout_2, R.id.layout_3})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.layout_1:
                startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case R.id.layout_2:
                PrivacyActivity.start(context, 0);
                break;
            case R.id.layout_3:
                PrivacyActivity.start(context, 1);
                break;
        }

    }

    private void onBackClick(View view) {
        finish();
    }
}
