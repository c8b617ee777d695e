/*
 * Lists videos and opens the tapped one in SimplePlayer. The int "type" extra picks the list, and
 * only type 1 fills it, from VideoModel.getVideos2, so any other value leaves it empty. Both
 * banner containers are handed to the ad base class.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.landenia.pinyin.rfive.adapter.VideoAdapter2;
import com.landenia.pinyin.rfive.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoActivity extends AdActivity {
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list_1)
    RecyclerView list1;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    private VideoAdapter2 adapter;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        topBar.setTitle("更多视频");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        list1.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideoAdapter2(null);
        int id = getIntent().getIntExtra("type", 0);
        if (id == 1) {
            adapter.addData(VideoModel.getVideos2());
        }
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is read by position from the activity's adapter field and kept in
                // selectedVideo; its url becomes SimplePlayer's video address.
                selectedVideo = VideoActivity.this.adapter.getItem(position);
                SimplePlayer.start(context, selectedVideo.title, selectedVideo.url);
            }
        });

        showAdsWithTwoBanners(bannerView, findViewById(R.id.banner_view_play));
    }

    //返回键监听的方法
    private void onBackClick(View view) {
        finish();
    }
}
