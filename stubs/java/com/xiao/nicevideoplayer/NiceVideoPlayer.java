// Stands in for NiceVideoPlayer's com.xiao.nicevideoplayer.NiceVideoPlayer (not served here): plays
// its URL through android.media.MediaPlayer on a TextureView, with its controller on top.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final int TYPE_NATIVE = 222;

    /** Holds the picture and the controller; full screen moves it over the window's content. */
    private final FrameLayout container;
    private String url;
    private Map<String, String> headers;
    private NiceVideoPlayerController controller;
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Only the native MediaPlayer (TYPE_NATIVE) is offered here. */
    public void setPlayerType(int playerType) {
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        container.removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Prepares the URL and starts playing once it is prepared. */
    public void start() {
        // Unlike the library, no play state is tracked or reported to the controller; the
        // controller is only given the player in setController.
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
        } catch (IOException e) {
            Log.e("NiceVideoPlayer", "cannot open " + url, e);
            release();
            return;
        }
        mediaPlayer.prepareAsync();
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    /**
     * This only moves the view; the library also turns the screen to landscape and hides the
     * action bar.
     */
    public void enterFullScreen() {
        if (fullScreen) return;
        removeView(container);
        ((ViewGroup) getRootView().findViewById(android.R.id.content))
                .addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
    }

    public boolean exitFullScreen() {
        if (!fullScreen) return false;
        ((ViewGroup) container.getParent()).removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        return true;
    }

    /** Stops playing and frees the MediaPlayer. */
    public void release() {
        exitFullScreen();
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        container.removeView(textureView);
        textureView = null;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A new texture comes each time the view is attached again (full screen in or out).
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        surface.release();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
