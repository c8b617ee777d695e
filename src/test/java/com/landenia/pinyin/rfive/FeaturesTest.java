/*
 * Opens the app's entry screens under Robolectric and checks that each button, list row or tile
 * starts the expected activity with the expected extras. Each test either adds a fragment to a
 * bare FragmentActivity host or starts a screen through Host.start, then clicks a view, runs the
 * main looper briefly and reads the next started intent from the activity's shadow. setUp runs
 * Host.setUp and suspends ads before the host is built, so clicks start their targets at once.
 * tearDown turns ads back on.
 */
package com.landenia.pinyin.rfive;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landenia.pinyin.rfive.activity.FeedbackActivity;
import com.landenia.pinyin.rfive.activity.HanToPinyinActivity;
import com.landenia.pinyin.rfive.activity.MineActivity;
import com.landenia.pinyin.rfive.activity.NurseryRhymeActivity;
import com.landenia.pinyin.rfive.activity.PinyinActivity;
import com.landenia.pinyin.rfive.activity.PrivacyActivity;
import com.landenia.pinyin.rfive.activity.SettingActivity;
import com.landenia.pinyin.rfive.activity.SpellingActivity;
import com.landenia.pinyin.rfive.activity.TangPoetryActivity;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.landenia.pinyin.rfive.entity.TangPoetryModel;
import com.landenia.pinyin.rfive.fragment.Main1Fragment;
import com.landenia.pinyin.rfive.fragment.Main2Fragment;
import com.landenia.pinyin.rfive.fragment.Main3Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeaturesTest {
    /**
     * Bare activity that holds the fragment under test; add() puts the fragment in
     * android.R.id.content, so the fragment's views are found through host.findViewById.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        Host.setUp();
        // Set before any screen is built so that a tap starts its target directly instead of going
        // through the ad path.
        AdConfig.adSuspended = true;
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // AdConfig.adSuspended is static and outlives this instance, so it is reset for whatever
        // test runs next in the same JVM.
        AdConfig.adSuspended = false;
    }

    /**
     * commitNow attaches the fragment synchronously, so its views exist on return; the 100 ms idle
     * lets posted work such as adapter binding run before views are looked up.
     */
    private void add(Fragment fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Host.idle(100);
    }

    /**
     * Clicks the view with the given id and returns the intent that click started, after asserting
     * its component is target. getNextStartedActivity removes the intent from the shadow's queue,
     * so consecutive calls each check a separate start.
     */
    private Intent click(Activity screen, int id, Class<?> target) {
        screen.findViewById(id).performClick();
        Host.idle(100);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Scrolls first so the row at position is laid out and bound; findViewHolderForAdapterPosition
     * only finds rows that have a view holder.
     */
    private Intent tap(int recyclerId, int position, Class<?> target) {
        RecyclerView r = host.findViewById(recyclerId);
        r.scrollToPosition(position);
        Host.idle(100);
        r.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Main1's five buttons open initials, finals, whole syllables, spelling and Chinese to pinyin. */
    @Test
    public void main1ButtonsOpenTheirScreens() {
        add(new Main1Fragment());
        // The three PinyinActivity launches differ only in the paramsTitle extra; two of the
        // titles hold a full-width space between their characters.
        assertEquals("声　母", click(host, R.id.main1_btn_1, PinyinActivity.class).getStringExtra("paramsTitle"));
        assertEquals("韵　母", click(host, R.id.main1_btn_2, PinyinActivity.class).getStringExtra("paramsTitle"));
        assertEquals("整体认读", click(host, R.id.main1_btn_3, PinyinActivity.class).getStringExtra("paramsTitle"));
        click(host, R.id.main1_btn_4, SpellingActivity.class);
        click(host, R.id.main1_btn_5, HanToPinyinActivity.class);
    }

    /** Main2 lists the poems of TangPoetry.json; a tapped poem is handed to TangPoetryActivity. */
    @Test
    public void main2PoemOpensPoetryScreen() {
        add(new Main2Fragment());
        RecyclerView r = host.findViewById(R.id.recycler_main2);
        // Six poems in the adapter, so position 2 below is in range.
        assertEquals(6, r.getAdapter().getItemCount());
        // The poem is read back from the intent as a Parcelable extra, so the title and author
        // checked next are the ones handed to TangPoetryActivity.
        TangPoetryModel poem = tap(R.id.recycler_main2, 2, TangPoetryActivity.class).getParcelableExtra("TangPoetryModel");
        assertEquals("登鹳雀楼 王之涣", poem.getTitle() + " " + poem.getAuthor());
    }

    /** Main3's six tiles open NurseryRhymeActivity with the tapped position. */
    @Test
    public void main3TileOpensNurseryRhymeAtPosition() {
        add(new Main3Fragment());
        assertEquals(6, ((RecyclerView) host.findViewById(R.id.recycler_main3)).getAdapter().getItemCount());
        // Position 5 is tapped before 2, so the second check can't pass on a value left by the
        // first; the -1 default shows up if the extra is missing.
        assertEquals(5, tap(R.id.recycler_main3, 5, NurseryRhymeActivity.class).getIntExtra("position", -1));
        assertEquals(2, tap(R.id.recycler_main3, 2, NurseryRhymeActivity.class).getIntExtra("position", -1));
    }

    /** Mine and Setting open the feedback screen and the privacy screen with type 0 (privacy policy) or 1 (user agreement). */
    @Test
    public void mineAndSettingOpenFeedbackAndPrivacy() {
        // MineActivity starts with no intent; Host.start idles 100 ms so its views are ready for
        // clicks.
        MineActivity mine = Host.start(MineActivity.class, null);
        // Feedback is opened without a type extra, unlike the privacy entry.
        assertFalse(click(mine, R.id.btn_feedback, FeedbackActivity.class).hasExtra("type"));
        assertEquals(0, click(mine, R.id.btn_privacy, PrivacyActivity.class).getIntExtra("type", -1));
        SettingActivity setting = Host.start(SettingActivity.class, null);
        // click reads the started-activity queue of the screen it is given, so these checks see
        // only what setting started.
        click(setting, R.id.layout_1, FeedbackActivity.class);
        assertEquals(0, click(setting, R.id.layout_2, PrivacyActivity.class).getIntExtra("type", -1));
        assertEquals(1, click(setting, R.id.layout_3, PrivacyActivity.class).getIntExtra("type", -1));
    }
}
