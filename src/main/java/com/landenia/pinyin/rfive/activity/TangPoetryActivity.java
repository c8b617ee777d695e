/*
 * Shows one Tang poem, passed in as a parcelable extra, in the app's poetry typeface, and streams
 * its audio with a MediaPlayer the activity owns. Playback starts by itself once async preparation
 * ends. Tapping the play row toggles pause and resume, leaving the screen pauses, and destroying
 * it releases the player. The visibility of iv_play mirrors the playing state: visible while
 * playing, gone when paused or finished.
 */
package com.landenia.pinyin.rfive.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.landenia.pinyin.rfive.App;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.landenia.pinyin.rfive.entity.TangPoetryModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class TangPoetryActivity extends AdActivity {
    /**
     * Lazily created map from view id to the view found for it, read only through findCachedView.
     */
    private HashMap viewCache;
    /**
     * Lives as long as the activity and is released only in onDestroy, after which it must not be
     * used.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void onDestroy() {
        // The player is stopped only if playing, then reset and released before the activity
        // itself is torn down.
        if (this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
        }
        this.mediaPlayer.reset();
        this.mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a playing player is paused, and the indicator is hidden with it so the UI matches
        // the paused state on return.
        if (this.mediaPlayer.isPlaying()) {
            findCachedView(R.id.iv_play).setVisibility(View.GONE);
            this.mediaPlayer.pause();
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null looks the same as a miss, so an id absent from the layout is looked up
        // again on every call.
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tang_poetry;
    }

    @Override
    protected void initView() {
        try {
            ((QMUITopBarLayout) findCachedView(R.id.top_bar)).setTitle("唐诗");
            ((QMUITopBarLayout) findCachedView(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TangPoetryActivity.this.finish();
                }
            });
            // Without the poem there is nothing to show, so the screen closes before any text or
            // player setup.
            TangPoetryModel tangPoetryModel = getIntent().getParcelableExtra("TangPoetryModel");
            if (tangPoetryModel == null) {
                finish();
                return;
            }
            ((TextView) findCachedView(R.id.tv_title)).setTypeface(App.getInstance().getPoetryTypeface());
            ((TextView) findCachedView(R.id.tv_author)).setTypeface(App.getInstance().getPoetryTypeface());
            ((TextView) findCachedView(R.id.tv_content)).setTypeface(App.getInstance().getPoetryTypeface());
            ((TextView) findCachedView(R.id.tv_title)).setText(tangPoetryModel.getTitle());
            ((TextView) findCachedView(R.id.tv_author)).setText(tangPoetryModel.getAuthor());
            ((TextView) findCachedView(R.id.tv_content)).setText(tangPoetryModel.getContent());
            // setDataSource can throw a checked exception, which the surrounding catch rethrows
            // unchanged through sneakyThrow.
            this.mediaPlayer.setDataSource(tangPoetryModel.getAudio());
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer mediaPlayer) {
                    findCachedView(R.id.pb_load_poetry).setVisibility(View.GONE);
                    findCachedView(R.id.iv_play).setVisibility(View.VISIBLE);
                    TangPoetryActivity.this.mediaPlayer.start();
                }
            });
            // Rewinding to 0 on completion makes the next tap on the play row replay the poem from
            // the start.
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mediaPlayer) {
                    TangPoetryActivity.this.mediaPlayer.seekTo(0);
                    findCachedView(R.id.iv_play).setVisibility(View.GONE);
                }
            });
            // Preparation runs asynchronously; the progress bar stays visible until onPrepared
            // hides it.
            this.mediaPlayer.prepareAsync();
            findCachedView(R.id.ll_play).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (mediaPlayer.isPlaying()) {
                        findCachedView(R.id.iv_play).setVisibility(View.GONE);
                        mediaPlayer.pause();
                        return;
                    }
                    findCachedView(R.id.iv_play).setVisibility(View.VISIBLE);
                    mediaPlayer.start();
                }
            });
            showAdsWithTwoBanners((FrameLayout) findCachedView(R.id.banner_view), (FrameLayout) findCachedView(R.id.banner_view_play));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is with no
        // wrapping; the caller's throw only tells the compiler that the path ends.
        throw (T) thrown;
    }
}
