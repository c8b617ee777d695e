package com.landenia.pinyin.rfive;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.landenia.pinyin.rfive.ad.AdActivity;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.landenia.pinyin.rfive.ad.AdManager;
import com.landenia.pinyin.rfive.base.BaseFragment;
import com.landenia.pinyin.rfive.fragment.HomeFrament;
import com.landenia.pinyin.rfive.fragment.SettingFragment;
import com.landenia.pinyin.rfive.fragment.Tab2Frament;
import com.landenia.pinyin.rfive.fragment.Tab3Frament;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Main screen with four tabs over a non-swipeable pager and an optional bottom banner ad.
 */
public class MainActivity extends AdActivity {

    @BindView(R.id.contentViewPager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    @BindView(R.id.tt_banner)
    FrameLayout bannerView;

    private ArrayList<BaseFragment> fragments;

    public MainActivity() {
        new HashMap<>();
    }

    @Override
    protected int getContentViewId() {
        return 2131427360;
    }

    @Override
    protected void init() {
        // Applies the enter and exit animations before any content is built.
        overridePendingTransition(2130772032, 2130772034);
        // Tabs must exist before the pager is attached to the segment, so initTabs runs before
        // initViewPager.
        initTabs();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        // Order here must match the tab order added in initTabs, since pages and tabs are paired
        // by position.
        fragments = new ArrayList<>();
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new HomeFrament());
        fragments.add(new SettingFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(tabPagerAdapter);
        // Swiping is disabled, so pages change only by tapping a tab.
        viewPager.setSwipeable(false);
        // Links the segment to the pager so selecting a tab switches the page.
        tabSegment.M(viewPager, false);
    }

    private void initTabs() {
        Typeface typeface = Typeface.DEFAULT_BOLD;

        // One builder is reused for every tab; each tab resets icons and text before building so
        // no values leak from the previous tab.
        c_2 builder = tabSegment.G();
        builder.k(null, typeface);
        builder.h(1.0f);
        builder.j(e_2.l(this, 11), e_2.l(this, 11));
        builder.c(false);
        Drawable selectedIcon = ContextCompat.getDrawable(this, 2131493088);
        Drawable unSelectedIcon = ContextCompat.getDrawable(this, 2131493089);
        builder.f(selectedIcon);
        builder.g(unSelectedIcon);
        builder.i("首页");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = builder.a(this);

        selectedIcon = ContextCompat.getDrawable(this, 2131493091);
        unSelectedIcon = ContextCompat.getDrawable(this, 2131493092);
        builder.f(selectedIcon);
        builder.g(unSelectedIcon);
        builder.i("经典寓言");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = builder.a(this);

        selectedIcon = ContextCompat.getDrawable(this, 2131493094);
        unSelectedIcon = ContextCompat.getDrawable(this, 2131493095);
        builder.f(selectedIcon);
        builder.g(unSelectedIcon);
        builder.i("民间童话");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = builder.a(this);

        selectedIcon = ContextCompat.getDrawable(this, 2131493097);
        unSelectedIcon = ContextCompat.getDrawable(this, 2131493098);
        builder.f(selectedIcon);
        builder.g(unSelectedIcon);
        builder.i("个人中心");
        builder.c(false);
        builder.l(false);
        com.qmuiteam.qmui.widget.tab.a tab5 = builder.a(this);

        // Tabs are added in the same order as the fragments list.
        tabSegment.p(tab2);
        tabSegment.p(tab3);
        tabSegment.p(tab4);
        tabSegment.p(tab5);
        // Applies the added tabs to the segment; without it they are not shown.
        tabSegment.A();
    }

    private void initBanner() {
        // When ads are suspended neither the video nor the banner is loaded.
        if (AdConfig.adSuspended)
            return;
        // Mode 2 also preloads a full-screen video before the banner is shown.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenVideo(false);
        }
        showAdsWithBanner(bannerView);
    }

    /**
     * Holds the fragment list given by the activity; the list must not change size while attached.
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
            return fragments.get(position);
        }

    }

}
