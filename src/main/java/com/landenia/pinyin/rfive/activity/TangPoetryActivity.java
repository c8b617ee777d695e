package com.landenia.pinyin.rfive.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.landenia.pinyin.rfive.App;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.landenia.pinyin.rfive.entity.TangPoetryModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class TangPoetryActivity extends AdActivity {
    private HashMap viewCache;
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected void onDestroy() {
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
        if (this.mediaPlayer.isPlaying()) {
            ImageView imageView = (ImageView) findCachedView(R.id.iv_play);
            imageView.setVisibility(View.GONE);
            this.mediaPlayer.pause();
        }
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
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
            TangPoetryModel tangPoetryModel = getIntent().getParcelableExtra("TangPoetryModel");
            if (tangPoetryModel == null) {
                finish();
                return;
            }
            TextView textView = (TextView) findCachedView(R.id.tv_title);
            textView.setTypeface(App.getInstance().getPoetryTypeface());
            TextView textView2 = (TextView) findCachedView(R.id.tv_author);
            textView2.setTypeface(App.getInstance().getPoetryTypeface());
            TextView textView3 = (TextView) findCachedView(R.id.tv_content);
            textView3.setTypeface(App.getInstance().getPoetryTypeface());
            TextView textView4 = (TextView) findCachedView(R.id.tv_title);
            textView4.setText(tangPoetryModel.getTitle());
            TextView textView5 = (TextView) findCachedView(R.id.tv_author);
            textView5.setText(tangPoetryModel.getAuthor());
            TextView textView6 = (TextView) findCachedView(R.id.tv_content);
            textView6.setText(tangPoetryModel.getContent());
            this.mediaPlayer.setDataSource(tangPoetryModel.getAudio());
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer mediaPlayer) {
                    ProgressBar progressBar = (ProgressBar) findCachedView(R.id.pb_load_poetry);
                    progressBar.setVisibility(View.GONE);
                    ImageView imageView = (ImageView) findCachedView(R.id.iv_play);
                    imageView.setVisibility(View.VISIBLE);
                    TangPoetryActivity.this.mediaPlayer.start();
                }
            });
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mediaPlayer) {
                    TangPoetryActivity.this.mediaPlayer.seekTo(0);
                    ImageView imageView = (ImageView) findCachedView(R.id.iv_play);
                    imageView.setVisibility(View.GONE);
                }
            });
            this.mediaPlayer.prepareAsync();
            ((LinearLayout) findCachedView(R.id.ll_play)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (mediaPlayer.isPlaying()) {
                        ImageView imageView = (ImageView) findCachedView(R.id.iv_play);
                        imageView.setVisibility(View.GONE);
                        mediaPlayer.pause();
                        return;
                    }
                    ImageView imageView2 = (ImageView) findCachedView(R.id.iv_play);
                    imageView2.setVisibility(View.VISIBLE);
                    mediaPlayer.start();
                }
            });
            FrameLayout frameLayout = (FrameLayout) findCachedView(R.id.banner_view);
            FrameLayout frameLayout2 = (FrameLayout) findCachedView(R.id.banner_view_play);
            showAdsWithTwoBanners(frameLayout, frameLayout2);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from setDataSource) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
