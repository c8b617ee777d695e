/*
 * Drives MainActivity's four tabs and checks that each tab's covers, lists, buttons and switches
 * start the expected screens with the expected extras, plus the ad path, where taps wait for an
 * interstitial. tab() taps a tab view with a synthetic touch, asserts the pager moved and returns
 * the view of the matching PAGES fragment; the helpers then click rows or views and get the next
 * started intent through Host.next, which waits for it. click() does not scroll, so tapped rows
 * must be laid out on the tall screen the qualifier sets. setUp suspends ads, and tearDown resets
 * the static AdConfig fields the tests change.
 */
package com.landenia.pinyin.rfive;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landenia.pinyin.rfive.activity.ArticleDetailActivity;
import com.landenia.pinyin.rfive.activity.FeedbackActivity;
import com.landenia.pinyin.rfive.activity.MoreActivity;
import com.landenia.pinyin.rfive.activity.PinyinActivity;
import com.landenia.pinyin.rfive.activity.PrivacyActivity;
import com.landenia.pinyin.rfive.activity.SimplePlayer;
import com.landenia.pinyin.rfive.activity.SpellingActivity;
import com.landenia.pinyin.rfive.activity.VideoActivity;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.landenia.pinyin.rfive.entity.DataModel;
import com.landenia.pinyin.rfive.entity.VideoModel;
import com.landenia.pinyin.rfive.fragment.HomeFrament;
import com.landenia.pinyin.rfive.fragment.SettingFragment;
import com.landenia.pinyin.rfive.fragment.ShareFragment3;
import com.landenia.pinyin.rfive.fragment.Tab2Frament;
import com.landenia.pinyin.rfive.fragment.Tab3Frament;
import com.landenia.pinyin.rfive.util.StoryRepository;
import com.landenia.pinyin.rfive.view.RecyclerCoverFlow;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MainTabsTest {
    /**
     * Fragment class shown on each pager page, indexed by tab; tab() uses it to find that page's
     * view.
     */
    private static final Class<?>[] PAGES = {Tab2Frament.class, Tab3Frament.class, HomeFrament.class, SettingFragment.class};
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        AdConfig.adSuspended = true;
        // Host.start idles after setup so the tabs and the first page are built before the tests
        // tap them.
        main = Host.start(MainActivity.class, null);
    }

    /** 首页: 20 wrapping, greyed covers open their story; sub-tabs switch the pager; a story opens. */
    @Test
    public void homeTab() throws Exception {
        View root = tab(0);
        RecyclerCoverFlow flow = root.findViewById(R.id.coverFlow);
        List<DataModel> all = StoryRepository.getAllStories();
        // The cover flow shows 20 covers.
        assertEquals(20, flow.getAdapter().getItemCount());
        // Position 0 starts in the centre and position 19 sits to its left, so the flow wraps from
        // its last item to its first.
        View centre = flow.findViewHolderForAdapterPosition(0).itemView;
        View left = flow.findViewHolderForAdapterPosition(19).itemView;
        assertTrue(left.getRight() < centre.getRight());
        // The centred cover's layer paint has an identity colour matrix; the side cover's first
        // matrix entry is below 1, which greys it.
        assertArrayEquals(new ColorMatrix().getArray(), matrix(centre), 0f);
        assertTrue(matrix(left)[0] < 1f);
        // The left cover opens an article of type 1 for story 131 of the full story list.
        left.performClick();
        Intent article = Host.next(main);
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(1, article.getIntExtra("type", 0));
        assertEquals(all.get(131).getTitle(), ((DataModel) article.getSerializableExtra("model")).getTitle());
        // Scrolls by 21 half-cover widths; afterwards position 1 is drawn at scale 1, the centred
        // size.
        flow.scrollBy(centre.getWidth() / 2 * 21, 0);
        Host.idle(100);
        View second = flow.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(1f, second.getScaleX(), 0f);
        second.performClick();
        // The centred position 1 opens story 113 of the full list.
        assertEquals(all.get(113).getTitle(), ((DataModel) Host.next(main).getSerializableExtra("model")).getTitle());

        QMUIViewPager pager = root.findViewById(R.id.pager);
        // Tab 2 of the page's own tab segment moves its inner pager.
        tap(root.findViewById(R.id.tabSegment), 2);
        assertEquals(2, pager.getCurrentItem());
        // The story list lives in a ShareFragment3 inside Tab2Frament's child fragment manager.
        Fragment home = frag(main.getSupportFragmentManager(), Tab2Frament.class);
        RecyclerView list = frag(home.getChildFragmentManager(), ShareFragment3.class).getView().findViewById(R.id.list1);
        click(list, 1);
        DataModel story = (DataModel) Host.next(main).getSerializableExtra("model");
        assertEquals(StoryRepository.getStoriesByType("益智故事").get(1).getTitle(), story.getTitle());
    }

    /** 经典寓言: videos open SimplePlayer, 更多 opens VideoActivity type 1, videos are saved as rows once. */
    @Test
    public void fableTab() {
        View root = tab(1);
        // v1 is item 1 of the first video list and v2 item 2 of the second.
        VideoModel v1 = VideoModel.getVideos().get(1), v2 = VideoModel.getVideos1().get(2);
        click(root.findViewById(R.id.list1), 1);
        // SimplePlayer gets the video's title, and its URL under the rawId key.
        assertPlayer(Host.next(main), v1.title, v1.url);
        click(root.findViewById(R.id.list2), 2);
        assertPlayer(Host.next(main), v2.title, v2.url);
        // 更多 opens VideoActivity with type 1.
        press(root.findViewById(R.id.tv_more1));
        Intent more = Host.next(main);
        assertEquals(VideoActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(1, more.getIntExtra("type", 0));

        // Leaving the tab and coming back builds the page again; the row counts below show the
        // videos were still stored only once.
        tab(3);
        tab(1);
        // Reads the app's litepal.db directly, opened read-only.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath("litepal.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        int[] sizes = {VideoModel.getVideos().size(), VideoModel.getVideos1().size(), VideoModel.getVideos2().size()};
        // Each type's row count equals the size of video list 0, 1 or 2.
        for (int type = 0; type < 3; type++) {
            assertEquals(sizes[type], DatabaseUtils.queryNumEntries(db, "videomodel", "type = " + type));
        }
        // Row 2 of the type 1 rows holds v2's title and URL.
        try (Cursor c = db.rawQuery("select title, url from videomodel where type = 1", null)) {
            c.moveToPosition(2);
            assertEquals(v2.title, c.getString(0));
            assertEquals(v2.url, c.getString(1));
        }
        db.close();
    }

    /** 民间童话: icons, story grid and list, both 更多 and the video button open their screens. */
    @Test
    public void folkTab() {
        View root = tab(2);
        List<DataModel> folk = StoryRepository.getStoriesByType("民间故事");
        // Row 2 of rv_list1 opens folk story 2.
        click(root.findViewById(R.id.rv_list1), 2);
        assertEquals(folk.get(2).getTitle(), ((DataModel) Host.next(main).getSerializableExtra("model")).getTitle());
        // Row 3 of rv_list2 opens folk story 15 of the same list.
        click(root.findViewById(R.id.rv_list2), 3);
        assertEquals(folk.get(15).getTitle(), ((DataModel) Host.next(main).getSerializableExtra("model")).getTitle());
        // Expected paramsTitle for each icon; the third opens SpellingActivity with no title,
        // hence null.
        String[] titles = {"声　母", "韵　母", null, "汉字认读"};
        for (int i = 0; i < 4; i++) {
            click(root.findViewById(R.id.rv_tab), i);
            Intent next = Host.next(main);
            assertEquals((i == 2 ? SpellingActivity.class : PinyinActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(titles[i], next.getStringExtra("paramsTitle"));
        }
        // The two moved text views open MoreActivity with types 1 and 2.
        for (int i = 1; i <= 2; i++) {
            press(root.findViewById(i == 1 ? R.id.movedTextView1 : R.id.movedTextView2));
            Intent more = Host.next(main);
            assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
            assertEquals(i, more.getIntExtra("type", 0));
        }
        // The video button opens SimplePlayer with a fixed title.
        press(root.findViewById(R.id.btn_youshang));
        Intent player = Host.next(main);
        assertEquals(SimplePlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("经典儿歌和经典古诗词", player.getStringExtra("title"));
    }

    /** 个人中心: entries open their screens, report tip, the ads switch toggles and is saved, ICP record shown. */
    @Test
    public void settingTab() {
        // Set before the tab is built, so the page reads it when it shows the record number.
        AdConfig.icpRecord = "ICP-0001";
        View root = tab(3);
        assertEquals("ICP-0001", ((TextView) root.findViewById(R.id.tv_record_number)).getText().toString());
        // Feedback carries no type, so the -1 default is expected; the other three entries open
        // PrivacyActivity with types 1, 0 and 3.
        int[] ids = {R.id.fl_feedback, R.id.fl_rule, R.id.fl_privacy, R.id.fl_order};
        int[] types = {-1, 1, 0, 3};
        for (int i = 0; i < ids.length; i++) {
            press(root.findViewById(ids[i]));
            Intent next = Host.next(main);
            assertEquals((i == 0 ? FeedbackActivity.class : PrivacyActivity.class).getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
        // Report shows a dialog holding the success text.
        press(root.findViewById(R.id.fl_report));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报成功"));
        View notice = root.findViewById(R.id.qib_user_notice);
        assertEquals(View.VISIBLE, notice.getVisibility());
        // The switch state is stored under isOpen in the ADNotice preferences; each read uses the
        // default opposite to the expected value, so the assert proves the write happened.
        android.content.SharedPreferences prefs = main.getSharedPreferences("ADNotice", 0);
        press(notice);
        assertFalse(prefs.getBoolean("isOpen", true));
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // Off shows the off image; a second press turns it on again and swaps the image back.
        assertEquals(R.mipmap.img_switch_off, image(notice));
        press(notice);
        assertTrue(prefs.getBoolean("isOpen", false));
        assertEquals(R.mipmap.img_switch_on, image(notice));
    }

    /** With ads on, taps wait for the ad; two taps before it ends open the first target once. */
    @Test
    public void pendingTargetsClearedAfterAd() {
        // Ads on, with an interstitial id, so taps go through the ad path.
        AdConfig.adSuspended = false;
        AdConfig.setInterstitialId("interstitial");
        View home = tab(2);
        // Two taps in a row: a story row, then 更多.
        click(home.findViewById(R.id.rv_list1), 0);
        home.findViewById(R.id.movedTextView1).performClick();
        // Nothing starts at once; the tap waits for the ad.
        assertNull(shadowOf(main).getNextStartedActivity());
        // After the ad only the first target, the story, opens.
        assertEquals(ArticleDetailActivity.class.getName(), Host.next(main).getComponent().getClassName());
        View fables = tab(1);
        // The same on the fables tab: a video row, then 更多; only SimplePlayer opens.
        click(fables.findViewById(R.id.list1), 0);
        press(fables.findViewById(R.id.tv_more1));
        assertEquals(SimplePlayer.class.getName(), Host.next(main).getComponent().getClassName());
        // A further wait starts nothing, so the second tap was dropped, not kept for later.
        Host.idle(500);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        // Restores the static AdConfig fields so other test classes in the same JVM see ads on, no
        // record number and no interstitial id.
        AdConfig.adSuspended = false;
        AdConfig.icpRecord = null;
        AdConfig.setInterstitialId(null);
    }

    /**
     * Taps tab i, asserts the pager followed and returns the root view of that page's fragment.
     */
    private View tab(int i) {
        tap(main.tabSegment, i);
        assertEquals(i, main.viewPager.getCurrentItem());
        return frag(main.getSupportFragmentManager(), PAGES[i]).getView();
    }

    /**
     * First fragment of the given class in the manager; fails the test with the class as message
     * if there is none.
     */
    private static Fragment frag(FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return f;
        throw new AssertionError(type);
    }

    /**
     * Collects the segment's tab views in tree order and sends a down and an up 50 ms apart at the
     * centre of the i-th, then idles 500 ms for the pager to settle.
     */
    private static void tap(QMUITabSegment segment, int i) {
        List<View> tabs = new ArrayList<>();
        collect(segment, tabs);
        View v = tabs.get(i);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        Host.idle(500);
    }

    /**
     * Stops descending at a tab view, so tab views nested in other tab views are never collected.
     */
    private static void collect(View v, List<View> out) {
        if (v instanceof QMUITabView) out.add(v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Checks only the first TextView it meets on each path, without searching inside it; other
     * groups are searched depth-first.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (hasText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Clicks and idles 50 ms so posted work from the click runs.
     */
    private static void press(View v) {
        v.performClick();
        Host.idle(50);
    }

    /**
     * Idles first so the adapter's rows are bound; the row must already be laid out, as nothing is
     * scrolled.
     */
    private static void click(RecyclerView list, int position) {
        Host.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void assertPlayer(Intent intent, String title, String url) {
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("title"));
        assertEquals(url, intent.getStringExtra("rawId"));
    }

    /**
     * Reads View's private mLayerPaint by reflection and copies the matrix from its
     * ColorMatrixColorFilter into a fresh ColorMatrix.
     */
    private static float[] matrix(View v) throws Exception {
        Field f = View.class.getDeclaredField("mLayerPaint");
        f.setAccessible(true);
        ColorMatrix m = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) f.get(v)).getColorFilter()).getColorMatrix(m);
        return m.getArray();
    }

    /**
     * Resource id the view's drawable was created from, used to tell the switch images apart.
     */
    private static int image(View v) {
        return shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId();
    }
}
