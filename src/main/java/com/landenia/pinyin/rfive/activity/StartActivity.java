/*
 * Entry screen that sends the user on to LauncherActivity only through the privacy dialog's
 * outcome.
 */
package com.landenia.pinyin.rfive.activity;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.base.BaseActivity;
import com.landenia.pinyin.rfive.view.PrivacyDialog;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

public final class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        // If showPrivacy returns false, the launcher opens at once. Otherwise the listener
        // decides: declining only closes this screen, while accepting opens the launcher and then
        // closes it.
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                finish();
            }

            @Override
            public void onPositiveClick() {
                // The empty Pair array starts the activity with no extras.
                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[0]);
                finish();
            }
        })) {
            AnkoInternals.internalStartActivity(this, LauncherActivity.class, new Pair[0]);
            finish();
        }
    }
}
