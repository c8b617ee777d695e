/*
 * Settings page with a banner ad, a personalised-recommendation switch, a record-number text and
 * rows that open feedback or policy pages or show a tip. initViews sets the initial state once.
 * viewClick is reached through the debounced listeners attached in SettingFragment_ViewBinding and
 * handles all six tappable views. The switch image is drawn from AdSdkInitializer.isNoticeOpen at
 * setup and flipped on each tap.
 */
package com.landenia.pinyin.rfive.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.activity.FeedbackActivity;
import com.landenia.pinyin.rfive.activity.PrivacyActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.landenia.pinyin.rfive.ad.AdSdkInitializer;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends AdFragment {
    /**
     * Filled by SettingFragment_ViewBinding; initViews dereferences all four, so binding has to
     * happen before it runs.
     */
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topBar.setTitle("我的");
        // The starting image comes from the stored setting each time the view is built, not from
        // any saved view state.
        if (AdSdkInitializer.isNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.img_switch_on);
        } else {
            qib_user_notice.setImageResource(R.mipmap.img_switch_off);
        }
        // The switch shows only when the build's channel string equals one of three values; for
        // any other channel it is GONE and cannot be tapped.
        if ("vivo".equals(getString(R.string.channel))
                || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty also covers null, so with no record the TextView keeps whatever text
        // the layout gives it.
        if (!TextUtils.isEmpty(AdConfig.icpRecord)) {
            tvRecordNumber.setText(AdConfig.icpRecord);
        }
    }

    @OnClick({R.id.qib_user_notice, R.id.fl_feedback, R.id.fl_rule, R.id.fl_privacy, R.id.fl_report, R.id.fl_order})
    public void viewClick(View view) {
        // The order, privacy and rule rows all open PrivacyActivity and differ only in the integer
        // passed (3, 0 and 1).
        switch (view.getId()) {
            case R.id.fl_order:
                PrivacyActivity.start(getContext(), 3);
                break;
            case R.id.fl_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.fl_privacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.fl_rule:
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.fl_report:
                // Report only shows a tip anchored to topBar; nothing is sent or stored here.
                showTip(topBar, "举报成功");
                break;
            case R.id.qib_user_notice:
                // Branches on the state before the tap: if on, the image, the setting and the
                // toast all switch to off, otherwise all switch to on; the image is set directly,
                // not re-read after setPersonalAds.
                if (AdSdkInitializer.isNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.img_switch_off);
                    AdSdkInitializer.setPersonalAds(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.img_switch_on);
                    AdSdkInitializer.setPersonalAds(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

}
