/*
 * Binds list1 and list2 from the shared story layout into ShareFragment3's fields; Utils throws
 * with the quoted description if either id is missing or is not a RecyclerView, so this must run
 * before initViews.
 */
package com.landenia.pinyin.rfive.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;

public class ShareFragment3_ViewBinding implements Unbinder {
    @UiThread
    public ShareFragment3_ViewBinding(ShareFragment3 shareFragment3, View view) {
        shareFragment3.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        shareFragment3.list2 = Utils.findRequiredViewAsType(view, R.id.list2, "field 'list2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
