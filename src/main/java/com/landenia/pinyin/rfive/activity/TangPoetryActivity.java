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
    private HashMap _$_findViewCache;
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public static final /* synthetic */ MediaPlayer access$getMediaPlayer$p(TangPoetryActivity tangPoetryActivity) {
        return tangPoetryActivity.mediaPlayer;
    }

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
            ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_play);
            imageView.setVisibility(8);
            this.mediaPlayer.pause();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tang_poetry;
    }

    @Override
    protected void initView() {
        try {
            ((QMUITopBarLayout) _$_findCachedViewById(R.id.top_bar)).setTitle("唐诗");
            ((QMUITopBarLayout) _$_findCachedViewById(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TangPoetryActivity.this.finish();
                }
            });
            TangPoetryModel tangPoetryModel = (TangPoetryModel) getIntent().getParcelableExtra("TangPoetryModel");
            if (tangPoetryModel == null) {
                finish();
                return;
            }
            TextView textView = (TextView) _$_findCachedViewById(R.id.tv_title);
            App instance = App.getInstance();
            textView.setTypeface(instance.getPoetryTypeface());
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.tv_author);
            App instance2 = App.getInstance();
            textView2.setTypeface(instance2.getPoetryTypeface());
            TextView textView3 = (TextView) _$_findCachedViewById(R.id.tv_content);
            App instance3 = App.getInstance();
            textView3.setTypeface(instance3.getPoetryTypeface());
            TextView textView4 = (TextView) _$_findCachedViewById(R.id.tv_title);
            textView4.setText(tangPoetryModel.getTitle());
            TextView textView5 = (TextView) _$_findCachedViewById(R.id.tv_author);
            textView5.setText(tangPoetryModel.getAuthor());
            TextView textView6 = (TextView) _$_findCachedViewById(R.id.tv_content);
            textView6.setText(tangPoetryModel.getContent());
            this.mediaPlayer.setDataSource(tangPoetryModel.getAudio());
            this.mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer mediaPlayer) {
                    ProgressBar progressBar = (ProgressBar) TangPoetryActivity.this._$_findCachedViewById(R.id.pb_load_poetry);
                    progressBar.setVisibility(8);
                    ImageView imageView = (ImageView) TangPoetryActivity.this._$_findCachedViewById(R.id.iv_play);
                    imageView.setVisibility(0);
                    TangPoetryActivity.access$getMediaPlayer$p(TangPoetryActivity.this).start();
                }
            });
            this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public final void onCompletion(MediaPlayer mediaPlayer) {
                    TangPoetryActivity.access$getMediaPlayer$p(TangPoetryActivity.this).seekTo(0);
                    ImageView imageView = (ImageView) TangPoetryActivity.this._$_findCachedViewById(R.id.iv_play);
                    imageView.setVisibility(8);
                }
            });
            this.mediaPlayer.prepareAsync();
            ((LinearLayout) _$_findCachedViewById(R.id.ll_play)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    if (TangPoetryActivity.access$getMediaPlayer$p(TangPoetryActivity.this).isPlaying()) {
                        ImageView imageView = (ImageView) TangPoetryActivity.this._$_findCachedViewById(R.id.iv_play);
                        imageView.setVisibility(8);
                        TangPoetryActivity.access$getMediaPlayer$p(TangPoetryActivity.this).pause();
                        return;
                    }
                    ImageView imageView2 = (ImageView) TangPoetryActivity.this._$_findCachedViewById(R.id.iv_play);
                    imageView2.setVisibility(0);
                    TangPoetryActivity.access$getMediaPlayer$p(TangPoetryActivity.this).start();
                }
            });
            FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(R.id.banner_view);
            FrameLayout frameLayout2 = (FrameLayout) _$_findCachedViewById(R.id.banner_view_play);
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
