/*
 * Main screen that pairs a four-tab bottom bar with a four-page view pager and fills a banner slot
 * with ads. initView builds the tabs first, then the pages, then the banner. The tab at index i
 * selects fragment i, so both lists must keep the same order and length. Swiping is disabled, so
 * pages change only through the tabs.
 */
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {

    /**
     * These fields are assigned by MainActivity_ViewBinding from the activity_main views with
     * these ids.
     */
    @BindView(R.id.contentViewPager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;

    @BindView(R.id.tt_banner)
    FrameLayout bannerView;

    /**
     * The page fragments are created once in initViewPager and held here; the adapter shares this
     * same list.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Sets the transition animations used as this screen appears.
        overridePendingTransition(R.anim.main_enter, R.anim.main_exit);
        initTabs();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        // The order here matches the tab order: "首页" opens Tab2Frament, "经典寓言" Tab3Frament, "民间童话"
        // HomeFrament and "个人中心" SettingFragment.
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new HomeFrament());
        fragments.add(new SettingFragment());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(tabPagerAdapter);
        // With swiping off, the user can change pages only by tapping a tab.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs added in initTabs instead of building tabs from adapter
        // titles, which this adapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        Typeface typeface = Typeface.DEFAULT_BOLD;

        // One builder is reused for all four tabs. The settings made here carry into every build:
        // bold typeface, 11sp text for both states, an unscaled selected icon and no icon tinting.
        // Each later block changes only the icons and the text.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, typeface);
        builder.setSelectedIconScale(1.0f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 11), QMUIDisplayHelper.sp2px(this, 11));
        builder.setDynamicChangeIconColor(false);
        Drawable normalIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab1_unsel);
        Drawable selectedIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab1_sel);
        builder.setNormalDrawable(normalIcon);
        builder.setSelectedDrawable(selectedIcon);
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        normalIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab2_unsel);
        selectedIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab2_sel);
        builder.setNormalDrawable(normalIcon);
        builder.setSelectedDrawable(selectedIcon);
        builder.setText("经典寓言");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        normalIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab3_unsel);
        selectedIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab3_sel);
        builder.setNormalDrawable(normalIcon);
        builder.setSelectedDrawable(selectedIcon);
        builder.setText("民间童话");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        normalIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab4_unsel);
        selectedIcon = ContextCompat.getDrawable(this, R.mipmap.img_tab4_sel);
        builder.setNormalDrawable(normalIcon);
        builder.setSelectedDrawable(selectedIcon);
        builder.setText("个人中心");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab5 = builder.build(this);

        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.addTab(tab5);
        // Refreshes the segment so that the four added tabs are laid out.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // When ads are suspended, neither the video load nor the banner runs.
        if (AdConfig.adSuspended)
            return;
        // Only in ad mode 2 does the shared AdManager get this activity and start a full-screen
        // video load. The banner below is shown in every mode that reaches it.
        if (AdConfig.adMode == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadFullScreenVideo(false);
        }
        showAdsWithBanner(bannerView);
    }

    /**
     * Serves the pre-built fragments by position, and the page count follows the list size. The
     * tabs and this list must be edited together.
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
