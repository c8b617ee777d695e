/*
 * Binds the five view fields of Tab2Frament by looking up their ids in the given layout view. Each
 * lookup fails with an error naming the field if the id is missing or the view has another type.
 * unbind is empty, so the fields keep their views after it is called.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.view.RecyclerCoverFlow;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class Tab2Frament_ViewBinding implements Unbinder {

    @UiThread
    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", QMUIViewPager.class);
        target.coverFlow = Utils.findRequiredViewAsType(source, R.id.coverFlow, "field 'coverFlow'", RecyclerCoverFlow.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
