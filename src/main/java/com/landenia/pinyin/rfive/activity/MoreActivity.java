/*
 * Lists a fixed slice of the stories returned by StoryRepository, chosen by the "type" extra. Type
 * 1 shows items 45 to 74 in a 3-column grid, and type 2 shows items 80 to 109 in a single-column
 * list. Any other type sets no layout manager or adapter on the list. Tapping an item opens
 * ArticleDetailActivity with that DataModel and type 1.
 */
package com.landenia.pinyin.rfive.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.ad.AdActivity;
import com.landenia.pinyin.rfive.adapter.HomeAdapter;
import com.landenia.pinyin.rfive.adapter.HomeAdapter2;
import com.landenia.pinyin.rfive.decoration.GridSpaceItemDecoration;
import com.landenia.pinyin.rfive.entity.DataModel;
import com.landenia.pinyin.rfive.util.StoryRepository;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class MoreActivity extends AdActivity {
    @BindView(R.id.top_bar)
    QMUITopBarLayout topBar;
    @BindView(R.id.banner_view)
    FrameLayout bannerView;
    @BindView(R.id.list_1)
    RecyclerView list1;

    /**
     * Both adapters start empty in initView, and only the branch for the current type replaces one
     * with real data.
     */
    private HomeAdapter gridAdapter;
    private HomeAdapter2 listAdapter;
    /**
     * This initializer runs when the activity is constructed, before initView. The slices below
     * need at least 75 stories for type 1 and 110 for type 2, or subList throws
     * IndexOutOfBoundsException.
     */
    private List<DataModel> dataList = StoryRepository.getAllStories();
    /**
     * Holds the most recently tapped story.
     */
    private DataModel selectedModel;

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        topBar.setTitle("更多故事");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        gridAdapter = new HomeAdapter(null);
        listAdapter = new HomeAdapter2(null);
        int type = getIntent().getIntExtra("type", 0);
        if (type != 1) {
            if (type == 2) {
                list1.setLayoutManager(new LinearLayoutManager(activity));
                // subList(80, 110) is a 30-item view of dataList, indexes 80 to 109.
                listAdapter = new HomeAdapter2(dataList.subList(80, 110));
                list1.setAdapter(listAdapter);
                listAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The position is relative to the slice, so position 0 is story index 80.
                        selectedModel = listAdapter.getItem(position);
                        ArticleDetailActivity.start(activity, selectedModel, 1);
                    }
                });
            }
        } else {
            list1.setLayoutManager(new GridLayoutManager(activity, 3));
            // Three columns, with 10 dp converted to pixels for both spacing arguments.
            list1.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context, 10), QMUIDisplayHelper.dp2px(context, 10)));
            // A 30-item view, indexes 45 to 74; position 0 here is story index 45.
            gridAdapter = new HomeAdapter(dataList.subList(45, 75));
            list1.setAdapter(gridAdapter);
            gridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    selectedModel = gridAdapter.getItem(position);
                    ArticleDetailActivity.start(activity, selectedModel, 1);
                }
            });
        }
        // Runs for every type, so banners show even when the list is empty.
        showAdsWithTwoBanners(bannerView, findViewById(R.id.interBanner));
    }
}
