/*
 * Binds SettingActivity's top bar and banner container by id and gives each of the three settings
 * rows a click listener that forwards to viewClick. Each lookup fails with an error naming the
 * field or method if its id is missing from the layout.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
        settingActivity.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        settingActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap doesn't open the
        // same screen twice. doClick passes on the tapped row itself so viewClick can switch on
        // its id.
        Utils.findRequiredView(view, R.id.layout_1, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.layout_2, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.layout_3, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                settingActivity.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
