/*
 * Binds MoreActivity's top bar, RecyclerView and banner container to the views with the matching
 * ids inside the given root view, the way ButterKnife fills @BindView fields.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MoreActivity_ViewBinding implements Unbinder {
    @UiThread
    public MoreActivity_ViewBinding(MoreActivity moreActivity, View view) {
        // findRequiredViewAsType fails with an error naming the field if the id is absent or the
        // view has another type, so the layout must keep all three ids.
        moreActivity.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        moreActivity.list1 = Utils.findRequiredViewAsType(view, R.id.list_1, "field 'list1'", RecyclerView.class);
        moreActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.banner_view, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
