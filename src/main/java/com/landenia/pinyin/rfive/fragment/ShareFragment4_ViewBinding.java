/*
 * Binds list1 and list2 from the shared story layout into ShareFragment4's fields; Utils throws
 * with the quoted description if either id is missing or is not a RecyclerView, so binding must
 * come before initViews.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;

public class ShareFragment4_ViewBinding implements Unbinder {
    @UiThread
    public ShareFragment4_ViewBinding(ShareFragment4 shareFragment4, View view) {
        shareFragment4.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        shareFragment4.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
