/*
 * Binds the four view fields of Tab3Frament by id and sends clicks on tv_more1 to its onClick
 * method. Each required lookup fails with an error naming the field or method if the view is
 * missing. The typed lookups also fail if the view has another type. unbind is empty, so the
 * fields and the click listener stay in place after it is called.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {


    @UiThread
    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        View view;
        // This view is not stored in a field. It is needed only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.tv_more1, "method 'onClick'");

        // Butter Knife's debouncing listener drops clicks that arrive too soon after one it has
        // just handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
