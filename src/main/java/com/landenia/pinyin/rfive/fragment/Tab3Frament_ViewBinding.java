package com.landenia.pinyin.rfive.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.landenia.pinyin.rfive.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Frament_ViewBinding implements Unbinder {


    @UiThread
    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        target.topBar = c_2.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.list1 = c_2.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.list2 = c_2.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.fl = c_2.c(source, R.id.fl, "field 'fl'", FrameLayout.class);
        View view;
        // The quoted method name appears in the lookup call's text. It has to match the @OnClick
        // method in Tab3Frament.
        view = c_2.b(source, R.id.tv_more1, "method 'onClick'");

        view.setOnClickListener(new b_2() {
            @Override
            public void a(View clicked) {
                // Passes the clicked view through, so onClick can read its id.
                target.onClick(clicked);
            }
        });
    }
}
