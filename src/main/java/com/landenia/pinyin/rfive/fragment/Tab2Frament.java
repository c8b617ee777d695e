/*
 * Shows a banner ad, a looping cover flow of twenty stories and four tab pages. Tapping a cover
 * stores the story in selectedModel and asks for an interstitial ad. onAdCompleted then opens that
 * story's detail screen and clears the field. setupTabSegment must build its tabs in the same
 * order that setupPager adds fragments, because the segment and the pager are linked by index.
 */
package com.landenia.pinyin.rfive.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.util.StoryRepository;
import com.landenia.pinyin.rfive.activity.ArticleDetailActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;
import com.landenia.pinyin.rfive.adapter.CoverAdapter;
import com.landenia.pinyin.rfive.base.BaseFragment;
import com.landenia.pinyin.rfive.entity.DataModel;
import com.landenia.pinyin.rfive.view.RecyclerCoverFlow;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager pager;
    @BindView(R.id.coverFlow)
    RecyclerCoverFlow coverFlow;

    @BindView(R.id.fl)
    FrameLayout fl;


    private ArrayList<BaseFragment> fragments;

    /**
     * Loaded once when the fragment object is built. initViews needs at least 132 entries here, or
     * subList throws.
     */
    private List<DataModel> models = StoryRepository.getAllStories();
    private CoverAdapter coverAdapter;
    private DataModel selectedModel;

    @Override
    protected int getLayoutId() {
        return R.layout.f_tab2;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topBar.setTitle("首页");

        // Shows entries 112 through 131, which is twenty covers. subList gives a view of models
        // rather than a new list.
        coverAdapter = new CoverAdapter(models.subList(112, 132));
        coverFlow.setAdapter(coverAdapter);

        coverFlow.setGreyItem(true);
        coverFlow.setLoop();
        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the item is remembered here, and the detail screen opens from
                // onAdCompleted. A second tap before then replaces the pending story.
                selectedModel = coverAdapter.getItem(position);
                showInterstitialAd();
            }
        });
        setupTabSegment();
        setupPager();
    }

    @Override
    protected void onAdCompleted() {
        // Posting defers the launch to the top bar's UI message queue instead of running it inside
        // the ad callback.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null) {
                    ArticleDetailActivity.start(getContext(), selectedModel, 1);
                }
                // Cleared even when it was already null, so a later ad completion with no new tap
                // opens nothing.
                selectedModel = null;
            }
        });
    }

    private void setupTabSegment() {
        // One builder is reused for all four tabs. The shared style is set first, and only the
        // text changes before each build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);
        builder.setColor(Color.parseColor("#BEC3E9"),
                Color.parseColor("#FFFFFF"));
        builder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 16),
                QMUIDisplayHelper.sp2px(getContext(), 16));
        builder.setDynamicChangeIconColor(false);

        builder.setText("全部");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab firstTab = builder.build(getContext());

        builder.setText("启蒙");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab secondTab = builder.build(getContext());

        builder.setText("益智");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab thirdTab = builder.build(getContext());

        builder.setText("幼儿");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab forthTab = builder.build(getContext());

        // The adding order fixes tab indexes 0 to 3, which must match the fragment order in
        // setupPager.
        tabSegment.addTab(firstTab);
        tabSegment.addTab(secondTab);
        tabSegment.addTab(thirdTab);
        tabSegment.addTab(forthTab);
        tabSegment.notifyDataChanged();
    }

    private void setupPager() {
        fragments = new ArrayList<>();
        fragments.add(new ShareFragment());
        fragments.add(new ShareFragment2());
        fragments.add(new ShareFragment3());
        fragments.add(new ShareFragment4());
        pager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments));
        // With swiping off, pages change only through the tab segment.
        pager.setSwipeable(false);
        // The false argument keeps the four tabs built above instead of titles from the adapter,
        // which defines no page titles.
        tabSegment.setupWithViewPager(pager, false);
    }

    /**
     * Serves a fixed, prebuilt fragment list by index and creates no pages itself, so the count is
     * the list size, four here.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the same instance for a position each time. The position must be below
            // getCount.
            return fragments.get(position);
        }


    }

}
