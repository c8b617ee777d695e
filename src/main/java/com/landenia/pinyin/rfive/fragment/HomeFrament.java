/*
 * Home screen with a banner ad, a four-icon tab row, a three-item grid and a thirty-item list of
 * folk stories. A tap only records the choice in selectedTab or selectedData and asks for an
 * interstitial ad. Navigation happens in onAdCompleted, which reads that choice, opens the
 * matching screen and resets both fields. A picked story takes precedence over selectedTab, which
 * holds either a tab position from 0 to 3 or a view id stored by onClick.
 */
package com.landenia.pinyin.rfive.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landenia.pinyin.rfive.R;
import com.landenia.pinyin.rfive.util.StoryRepository;
import com.landenia.pinyin.rfive.activity.ArticleDetailActivity;
import com.landenia.pinyin.rfive.activity.MoreActivity;
import com.landenia.pinyin.rfive.activity.PinyinActivity;
import com.landenia.pinyin.rfive.activity.SimplePlayer;
import com.landenia.pinyin.rfive.activity.SpellingActivity;
import com.landenia.pinyin.rfive.ad.AdFragment;
import com.landenia.pinyin.rfive.adapter.HomeAdapter;
import com.landenia.pinyin.rfive.adapter.HomeAdapter2;
import com.landenia.pinyin.rfive.adapter.TabAdapter;
import com.landenia.pinyin.rfive.decoration.GridSpaceItemDecoration;
import com.landenia.pinyin.rfive.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;
import java.util.List;

public class HomeFrament extends AdFragment {

    /**
     * -1 means no choice is pending; any other value is a tab position or a clicked view's id.
     */
    private int selectedTab = -1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv_tab)
    RecyclerView tab;
    @BindView(R.id.rv_list1)
    RecyclerView list1;
    @BindView(R.id.rv_list2)
    RecyclerView list2;

    @BindView(R.id.fl)
    FrameLayout fl;

    private HomeAdapter gridAdapter;
    private TabAdapter tabAdapter;
    private HomeAdapter2 listAdapter;

    private Integer[] tabIcons = new Integer[]{R.mipmap.img_shengmu, R.mipmap.img_yunmu,
            R.mipmap.img_z_yyw, R.mipmap.img_hanzirenshi};
    /**
     * Loaded when the fragment is constructed. initViews takes subList ranges up to index 42, so
     * this list must hold at least 42 stories or subList throws.
     */
    private List<DataModel> dataList = StoryRepository.getStoriesByType("民间故事");
    private Intent launchIntent;
    private DataModel selectedData;

    @Override
    protected int getLayoutId() {
        return R.layout.test3;
    }

    @Override
    protected void initViews() {
        showBannerAd(fl);
        topBar.setTitle("民间童话");

        tab.setLayoutManager(new GridLayoutManager(getContext(), 4));
        tab.addItemDecoration(new GridSpaceItemDecoration(4,
                QMUIDisplayHelper.dp2px(context, 10),
                QMUIDisplayHelper.dp2px(context, 5)));
        tabAdapter = new TabAdapter(Arrays.asList(tabIcons));
        tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedTab = position;
            showInterstitialAd();
        });

        list1.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(context, 10),
                QMUIDisplayHelper.dp2px(context, 10)));
        // The grid shows stories 0, 1 and 2; subList returns a view backed by dataList, not a
        // copy.
        gridAdapter = new HomeAdapter(dataList.subList(0, 3));
        list1.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedData = gridAdapter.getItem(position);
            showInterstitialAd();
        });

        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Indices 12 through 41 give thirty stories; indices 3 to 11 appear in neither list.
        listAdapter = new HomeAdapter2(dataList.subList(12, 42));
        list2.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedData = listAdapter.getItem(position);
            showInterstitialAd();
        });

    }

    @Override
    protected void onAdCompleted() {
        // Posting to list1 queues the navigation on the UI thread instead of running it inside the
        // ad callback.
        list1.post(() -> {
            // A picked story wins over any pending tab or button, and it is opened with the extra
            // argument 1.
            if (selectedData != null) {
                ArticleDetailActivity.start(getContext(), selectedData, 1);
            } else if (selectedTab != -1) {
                // Cases 0 to 3 are tab positions, and the remaining cases are view ids stored by
                // onClick, so one field carries both kinds of choice.
                switch (selectedTab) {
                    case 0:
                        PinyinActivity.Launcher.startPinyin(activity, "声　母");
                        break;
                    case 1:
                        PinyinActivity.Launcher.startPinyin(activity, "韵　母");
                        break;
                    case 2:
                        startActivity(new Intent(activity, SpellingActivity.class));
                        break;
                    case 3:
                        PinyinActivity.Launcher.startPinyin(activity, "汉字认读");
                        break;
                    // The int extra "type" is 1 or 2 and tells MoreActivity which of the two text
                    // buttons was tapped.
                    case R.id.movedTextView1:
                        launchIntent = new Intent(getContext(), MoreActivity.class);
                        launchIntent.putExtra("type", 1);
                        startActivity(launchIntent);
                        break;
                    case R.id.movedTextView2:
                        launchIntent = new Intent(getContext(), MoreActivity.class);
                        launchIntent.putExtra("type", 2);
                        startActivity(launchIntent);
                        break;
                    case R.id.btn_youshang:
                        // Opens the player on a fixed remote video with a fixed title.
                        SimplePlayer.start(context, "经典儿歌和经典古诗词", "https://vd4.bdstatic.com/mda-jd0mw02syp3jtiqu/sc/mda-jd0mw02syp3jtiqu.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=YOUR_AUTH_KEY&bcevod_channel=searchbox_feed&cd=0&pd=1&pt=3&logid=2216091364&vid=10372324949735760165&abtest=100815_1-17451_2&klogid=2216091364");
                        break;
                }
            }
            // Both fields are reset after every completion, so a later ad does not replay the
            // previous choice.
            selectedTab = -1;
            selectedData = null;
        });
    }

    @OnClick({
            R.id.movedTextView1,
            R.id.movedTextView2,
            R.id.btn_youshang
    })
    public void onClick(View view) {
        // Stores the clicked view's id, which the switch in onAdCompleted then matches against its
        // R.id cases.
        selectedTab = view.getId();
        showInterstitialAd();
    }
}
