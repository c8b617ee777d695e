/*
 * Robolectric tests for the app's start flow: the privacy dialog on StartActivity,
 * LauncherActivity loading ad config from the local backend, and MainActivity's tab pager. Each
 * test opens screens through Host and checks the intent that follows, and assertStarts needs both
 * the right target class and a finishing current screen. AdConfig keeps static fields that outlive
 * a test, so a test that depends on them sets them before it starts a screen. The retry test swaps
 * RxHttp's client and stops the backend, then restarts the backend in finally so that later tests
 * find it running.
 */
package com.landenia.pinyin.rfive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.landenia.pinyin.rfive.activity.LauncherActivity;
import com.landenia.pinyin.rfive.activity.PrivacyActivity;
import com.landenia.pinyin.rfive.activity.StartActivity;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.landenia.pinyin.rfive.fragment.HomeFrament;
import com.landenia.pinyin.rfive.fragment.SettingFragment;
import com.landenia.pinyin.rfive.fragment.Tab2Frament;
import com.landenia.pinyin.rfive.fragment.Tab3Frament;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.RxHttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        Host.setUp();
    }

    /** First start shows the dialog; its links open PrivacyActivity 1/0/3; agreeing starts the launcher, is stored, and a later start skips the dialog. */
    @Test
    public void privacyLinksAgreeAndLaterStart() {
        StartActivity start = Host.start(StartActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.message);
        Spanned text = (Spanned) message.getText();
        String[] links = {"用户协议", "隐私政策", "儿童用户隐私政策"};
        // types[i] is the type extra expected for links[i], so the second link must open
        // PrivacyActivity with type 0.
        int[] types = {1, 0, 3};
        for (int i = 0; i < 3; i++) {
            // The +1 steps past the opening bracket, so if the bracket sits at index 10 the span
            // search covers 11 up to 11 plus the link's length.
            int at = text.toString().indexOf("《" + links[i] + "》") + 1;
            ClickableSpan[] spans = text.getSpans(at, at + links[i].length(), ClickableSpan.class);
            // Exactly one clickable span must cover the word, and the next line requires its
            // bounds to equal the word, so the brackets fall outside the link.
            assertEquals(1, spans.length);
            assertEquals(links[i], text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
            spans[0].onClick(message);
            // Robolectric removes the intent it returns, so each pass of the loop sees only the
            // intent started by its own click.
            Intent next = shadowOf(start).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getIntExtra("type", -1));
        }
        dialog.findViewById(R.id.iv_privacy_positive).performClick();
        assertStarts(start, LauncherActivity.class);
        assertFalse(dialog.isShowing());
        // The preference defaults to true when it is absent, so false proves the agreement was
        // written.
        assertFalse(start.getSharedPreferences("LuckyPrivacy", Context.MODE_PRIVATE).getBoolean("first", true));

        StartActivity again = Host.start(StartActivity.class, null);
        // The latest dialog is still the first one, which proves the second start created no
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertStarts(again, LauncherActivity.class);
    }

    /** Declining finishes the screen, starts nothing and stores nothing, so the next start asks again. */
    @Test
    public void declineFinishes() {
        StartActivity start = Host.start(StartActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_privacy_negative).performClick();
        Host.idle(100);
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        Host.start(StartActivity.class, null);
        // A new dialog that is showing proves the decline was not stored.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    /** With the backend up the launcher applies the server's ad config, shows the ICP record and reaches MainActivity. */
    @Test
    public void launcherAppliesConfig() {
        // These fields are cleared so the asserts below can only pass if the launcher filled them
        // from the server, not from values left by an earlier test.
        AdConfig.icpRecord = null;
        AdConfig.adMode = 0;
        AdConfig.nativeAdEnabled = false;
        AdConfig.setAppId(null);
        LauncherActivity launcher = Host.start(LauncherActivity.class, null);
        assertStarts(launcher, MainActivity.class);
        assertEquals("京ICP备2024000001号-1A", ((TextView) launcher.findViewById(R.id.tvRecordNumber)).getText().toString());
        assertEquals("5100001", AdConfig.getAppId());
        assertEquals("880000011", AdConfig.getNativeId());
        assertEquals("950000011", AdConfig.getFullScreenId());
        assertEquals("950000012", AdConfig.getBannerId());
        assertEquals("950000013", AdConfig.getInterstitialId());
        assertEquals(1, AdConfig.adMode);
        assertTrue(AdConfig.nativeAdEnabled);
    }

    /** With the backend stopped the launcher sends the config request three times, then goes on to MainActivity. */
    @Test
    public void launcherRetriesThreeTimes() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // An application interceptor runs once per call the app makes, so the count is the app's
        // own attempts and not OkHttp's internal retries.
        RxHttp.init(new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.incrementAndGet();
            return chain.proceed(chain.request());
        }).build());
        BackendServer.stop();
        try {
            assertStarts(Host.start(LauncherActivity.class, null), MainActivity.class);
            assertEquals(3, requests.get());
        } finally {
            // Runs even when an assert fails, so the backend is up again for the tests that
            // follow.
            Host.restartBackend(null);
        }
    }

    /** The main screen shows 首页 经典寓言 民间童话 个人中心 over Tab2/Tab3/Home/Setting fragments; tapping a tab switches the page. */
    @Test
    public void mainTabsSwitchPages() {
        AdConfig.adSuspended = true;
        MainActivity main = Host.start(MainActivity.class, null);
        QMUITabSegment tabs = main.tabSegment;
        ViewPager pager = main.viewPager;
        String[] names = {"首页", "经典寓言", "民间童话", "个人中心"};
        // Tabs and pages pair by index, so the first tab leads to Tab2Frament, not HomeFrament.
        Class<?>[] pages = {Tab2Frament.class, Tab3Frament.class, HomeFrament.class, SettingFragment.class};
        List<View> tabViews = new ArrayList<>();
        collectTabs(tabs, tabViews);
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, tabViews.size());
        // Counting down from 3 makes every tap after the first ask for a page other than the one
        // just checked, so a tap that did nothing would fail.
        for (int i = 3; i >= 0; i--) {
            assertEquals(names[i], tabs.getTab(i).getText().toString());
            tap(tabViews.get(i));
            Host.idle(500);
            assertEquals(i, pager.getCurrentItem());
            // This is the tag FragmentPagerAdapter gives the fragment at position i, so it finds
            // the fragment that page i shows.
            assertTrue(pages[i].isInstance(main.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + pager.getId() + ":" + i)));
        }
    }

    /**
     * Passes only when the screen has started an activity of the given class and is finishing.
     */
    private static void assertStarts(Activity screen, Class<?> type) {
        assertEquals(type.getName(), Host.next(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * The search is depth-first in child order and does not descend into a QMUITabView, so
     * tabViews.get(i) is assumed to be tab i.
     */
    private static void collectTabs(View view, List<View> out) {
        if (view instanceof QMUITabView) out.add(view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTabs(((ViewGroup) view).getChildAt(i), out);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at local point (5, 5), 50 ms apart, well under the long-press timeout, so
        // the view sees a plain tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
