/*
 * Shows the stories StoryRepository.getStoriesByType returns for one label, in a horizontal strip
 * of the first twenty and a two-column grid of entries 22 to 51. Each tap saves the story and
 * requests an interstitial ad. After the base class signals the ad is done, onAdCompleted starts
 * ArticleDetailActivity with that story and clears the saved one.
 */
package com.landenia.pinyin.rfive.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.util.StoryRepository;
import com.landenia.pinyin.rfive.activity.ArticleDetailActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;
import com.landenia.pinyin.rfive.adapter.ShareAdapter;
import com.landenia.pinyin.rfive.adapter.ShareAdapter2;
import com.landenia.pinyin.rfive.decoration.GridSpaceItemDecoration;
import com.landenia.pinyin.rfive.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class ShareFragment3 extends AdFragment {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;

    /**
     * 获取益智故事
     */
    private List<DataModel> dataList = StoryRepository.getStoriesByType("益智故事");
    private ShareAdapter list1Adapter;
    private ShareAdapter2 list2Adapter;
    private DataModel selectedData; // 用于保存选中的故事数据


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected void initViews() {
        // 设置横向列表

        list1.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // At least 52 stories must exist for this label, or this subList or the grid's subList
        // throws IndexOutOfBoundsException.
        list1Adapter = new ShareAdapter(dataList.subList(0, 20));
        list1.setAdapter(list1Adapter);
        list1Adapter.setOnItemClickListener((quickAdapter, view, i) -> {
            // Taps in either list overwrite the same field, so the last tap before the ad ends is
            // the story shown.
            selectedData = list1Adapter.getItem(i);
            showInterstitialAd();
        });

        // 设置2列网格列表
        list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The grid decoration gets 10 dp, converted to pixels through the inherited activity, for
        // both spacing arguments.
        list2.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(activity, 10), QMUIDisplayHelper.dp2px(activity, 10)));
        // 52 − 22 = 30 stories fill the grid; indices 20 and 21 appear in neither list.
        list2Adapter = new ShareAdapter2(dataList.subList(22, 52));
        list2.setAdapter(list2Adapter);
        list2Adapter.setOnItemClickListener((quickAdapter, view, i) -> {
            selectedData = list2Adapter.getItem(i);
            showInterstitialAd();
        });
    }

    @Override
    protected void onAdCompleted() {
        // post runs the launch on a later main-thread pass instead of inside the ad callback
        // itself.
        list1.post(() -> {
            if (selectedData != null) {
                ArticleDetailActivity.start(getContext(), selectedData, 1);
            }
            // Cleared whether or not a launch happened, so each tap leads to at most one detail
            // screen.
            selectedData = null;
        });
    }
}
