// Stands in for NiceVideoPlayer's com.xiao.nicevideoplayer.NiceVideoPlayerManager (not served
// here): one player plays at a time.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();
    private NiceVideoPlayer current;

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    /** The player that starts becomes the current one; the one before it is released. */
    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (current != player) releaseNiceVideoPlayer();
        current = player;
    }

    public void releaseNiceVideoPlayer() {
        if (current != null) current.release();
        current = null;
    }
}
