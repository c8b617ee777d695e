// Stands in for NiceVideoPlayer's com.xiao.nicevideoplayer.TxVideoPlayerController (not served
// here): shows the title; a tap switches full screen on and off.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Only a title shows here, and a tap toggles full screen, unlike the library's fuller
 * Tencent-style controller.
 */
public class TxVideoPlayerController extends NiceVideoPlayerController {

    private final TextView title;

    public TxVideoPlayerController(Context context) {
        super(context);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        title.setPadding(padding, padding, padding, padding);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setOnClickListener(v -> {
            if (!niceVideoPlayer.exitFullScreen()) niceVideoPlayer.enterFullScreen();
        });
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }
}
