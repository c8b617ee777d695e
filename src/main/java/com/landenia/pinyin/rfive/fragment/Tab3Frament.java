/*
 * Shows two video lists, a banner ad and a "more" link, and every tap on them first waits for an
 * interstitial ad. A list tap stores the video in selectedVideo, and the more link stores its view
 * id in clickedViewId. onAdCompleted then plays the video or opens the video list screen with type
 * 1, and resets both fields. initViews also fills the LitePal table with copies of three built-in
 * video lists when it finds that table empty.
 */
package com.landenia.pinyin.rfive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.activity.SimplePlayer;
import com.landenia.pinyin.rfive.activity.VideoActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;
import com.landenia.pinyin.rfive.adapter.VideoAdapter;
import com.landenia.pinyin.rfive.adapter.VideoAdapter2;
import com.landenia.pinyin.rfive.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

public class Tab3Frament extends AdFragment {
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl)
    FrameLayout fl;
    private VideoAdapter videoAdapter;
    private VideoAdapter2 videoAdapter2;
    private VideoModel selectedVideo;
    /**
     * -1 means no more-link click is pending, and onAdCompleted resets the field to that value.
     */
    private int clickedViewId = -1;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.f_tab3;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topBar.setTitle("经典寓言");
        // The top list scrolls sideways and shows getVideos. The lower list is vertical and shows
        // getVideos1.
        list1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        videoAdapter = new VideoAdapter(VideoModel.getVideos());
        list1.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectedVideo = videoAdapter.getItem(position);
                showInterstitialAd();


            }
        });

        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        videoAdapter2 = new VideoAdapter2(VideoModel.getVideos1());
        list2.setAdapter(videoAdapter2);
        videoAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Both lists write the same field, so the video tapped last before the ad finishes
                // is the one played.
                selectedVideo = videoAdapter2.getItem(position);
                showInterstitialAd();
            }
        });


        // A new VideoModel is saved for every entry only while none are stored, so a view made
        // again adds no copies. The type marks the source list: 0 for getVideos, 1 for getVideos1,
        // 2 for getVideos2.
        if (LitePal.count(VideoModel.class) > 0) {
            return;
        }
        // Each entry is copied into a fresh VideoModel before saving, and the items held by the
        // lists are never saved directly. This seeding comes after both lists are set up, so the
        // early return above leaves them working.
        for (VideoModel m : VideoModel.getVideos()
        ) {
            VideoModel model = new VideoModel();
            model.type = 0;
            model.title = m.title;
            model.img = m.img;
            model.url = m.url;
            model.save();
        }

        for (VideoModel m : VideoModel.getVideos1()
        ) {
            VideoModel model = new VideoModel();
            model.type = 1;
            model.title = m.title;
            model.img = m.img;
            model.url = m.url;
            model.save();
        }

        for (VideoModel m : VideoModel.getVideos2()
        ) {
            VideoModel model = new VideoModel();
            model.type = 2;
            model.title = m.title;
            model.img = m.img;
            model.url = m.url;
            model.save();
        }
    }

    @Override
    protected void onAdCompleted() {
        list1.post(new Runnable() {
            @Override
            public void run() {
                // A pending video takes precedence over a pending more-link click. The intent
                // branch runs only when no video is pending and the stored id equals
                // R.id.tv_more1.
                if (selectedVideo != null) {
                    SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
                } else if (clickedViewId != 1 && clickedViewId == R.id.tv_more1) {
                    intent = new Intent(getContext(), VideoActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                // Both fields are reset whichever branch ran, so the next ad completion acts only
                // on a new tap.
                clickedViewId = -1;
                selectedVideo = null;
            }
        });
    }

    @OnClick(R.id.tv_more1)
    public void onClick(View v) {
        // Only the id is kept, not the view. onAdCompleted compares it with R.id.tv_more1.
        clickedViewId = v.getId();
        showInterstitialAd();
    }

}
