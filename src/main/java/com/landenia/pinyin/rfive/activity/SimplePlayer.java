/*
 * Plays one video with NiceVideoPlayer. start puts a title and a video address on the intent, and
 * initView reads them back, attaches a controller, starts playback at once and fills two banner
 * containers with ads. Back first leaves full screen, and destroying the screen releases the
 * shared player.
 */
package com.landenia.pinyin.rfive.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.banner_view)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_player;
    }

    /**
     * rawId is passed unchanged to the player's setUp as its data source; VideoActivity passes a
     * video's url here.
     */
    public static void start(Context context, String title, String rawId) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("rawId", rawId);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        initPlayer();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        //设置播放器类型
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        //设置视频地址
        videoPlayer.setUp(rawId, null);
        //创建控制器
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();

        // banner_view_play has no bound field, so it is looked up directly.
        showAdsWithTwoBanners(bannerView, findViewById(R.id.banner_view_play));
    }

    @Override
    protected void onDestroy() {
        // The manager is a singleton holding the current player, so it is released before the
        // activity is torn down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen, back only exits full screen and is consumed; otherwise normal back
        // handling runs.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
            return;
        }
        super.doOnBackPressed();
    }

    //返回键监听的方法
    private void onBackClick(View view) {
        finish();
    }

}
