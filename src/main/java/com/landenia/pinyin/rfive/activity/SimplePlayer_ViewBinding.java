/*
 * Assigns SimplePlayer's top bar, video player and banner container from the root view by id. Each
 * lookup throws, naming the field, if its id is missing or the view isn't of the expected type.
 * The second banner container isn't bound here; SimplePlayer finds it itself.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landenia.pinyin.rfive.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class SimplePlayer_ViewBinding implements Unbinder {
    @UiThread
    public SimplePlayer_ViewBinding(SimplePlayer simplePlayer, View view) {
        simplePlayer.topBar = Utils.findRequiredViewAsType(view, R.id.top_bar, "field 'topBar'", QMUITopBarLayout.class);
        simplePlayer.videoPlayer = Utils.findRequiredViewAsType(view, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
        simplePlayer.bannerView = Utils.findRequiredViewAsType(view, R.id.banner_view, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
