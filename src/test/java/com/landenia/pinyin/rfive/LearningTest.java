/*
 * Exercises the learning screens end to end under Robolectric: pinyin cards, spelling tables,
 * Chinese-to-pinyin conversion, Tang poems and nursery-rhyme videos. Screens are opened the way
 * the app opens them, from a plain caller activity through the screen's own launcher, and follow()
 * copies the started intent through a Parcel before building the target, so extras must survive
 * parceling. Sounds are traced through the file-descriptor transform set in setUp, which records
 * each asset's start offset in played; assets() turns syllables into the same offsets, so expected
 * and actual play orders compare as lists. Each media source lasts Host.MEDIA_MS of looper time,
 * so idling that long ends one sound.
 */
package com.landenia.pinyin.rfive;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.landenia.pinyin.rfive.activity.HanToPinyinActivity;
import com.landenia.pinyin.rfive.activity.NurseryRhymeActivity;
import com.landenia.pinyin.rfive.activity.PinyinActivity;
import com.landenia.pinyin.rfive.activity.SpellingActivity;
import com.landenia.pinyin.rfive.activity.SpellingChildActivity;
import com.landenia.pinyin.rfive.activity.TangPoetryActivity;
import com.landenia.pinyin.rfive.entity.TangPoetryModel;
import com.landenia.pinyin.rfive.util.AssetUtils;
import com.landenia.pinyin.rfive.util.PinyinData;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jetbrains.anko.internals.AnkoInternals;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LearningTest {
    /**
     * Start offsets of the asset file descriptors given to media players, in call order; JUnit
     * creates a new instance for each test method, so each test starts with an empty list.
     */
    private final List<Long> played = new ArrayList<>();

    @Before
    public void setUp() {
        Host.setUp();
        // Robolectric maps each file-descriptor data source to a string key; returning a key built
        // from the offset gives every asset its own key, and logging the offset tells which
        // syllable file played without any audio.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            played.add(offset);
            return "fd" + offset;
        });
    }

    /** Job 1: each title shows its table; a tap plays the card's tones in turn, highlighted until the last ends. */
    @Test
    public void pinyinCardPlaysItsTonesInTurn() throws IOException {
        // assertSame: the adapter must hold the PinyinData list itself, not a copy, for each
        // title.
        assertSame(PinyinData.getInitials(), data(pinyin("声　母").get(), R.id.recycler_pinyin));
        assertSame(PinyinData.getSyllables(), data(pinyin("汉字认读").get(), R.id.recycler_pinyin));
        PinyinActivity a = pinyin("韵　母").get();
        assertSame(PinyinData.getFinals(), data(a, R.id.recycler_pinyin));
        // The expected offsets below are the four tone files of o, the card at position 1 of the
        // finals.
        click(a, R.id.recycler_pinyin, 1);
        // On pass i the overlay is still lit and exactly i sounds have started; idling MEDIA_MS
        // ends the current sound, which starts the next. On pass 4 the idle ends the last tone and
        // the loop exits.
        for (int i = 1; i <= 4; i++) {
            assertTrue(lit(a, R.id.recycler_pinyin, 1, R.id.iv_overlay));
            assertEquals(i, played.size());
            Host.idle(Host.MEDIA_MS);
        }
        assertEquals(assets(a, "ō", "ó", "ǒ", "ò"), played);
        // Once the fourth tone has ended, the overlay is hidden again.
        assertFalse(lit(a, R.id.recycler_pinyin, 1, R.id.iv_overlay));
    }

    /** Job 2: a group opens the child screen with its initials; another tab swaps the grid's list, a cell plays its asset lit. */
    @Test
    public void spellingGroupOpensItsTableAndPlaysCells() throws IOException {
        // Kept to compare the grid's list with rows 0 and 1 after the tab switch.
        ArrayList<ArrayList<String>> table = PinyinData.getLabialSyllables();
        // Snapshot of row 0 taken before any switch, to show later that switching tabs did not
        // write row 1's entries into row 0's list.
        List<String> first = new ArrayList<>(table.get(0));
        SpellingChildActivity c = spelling(0);
        // Group 0 lists the four initials b, p, m, f as tabs.
        assertEquals(Arrays.asList("b", "p", "m", "f"), data(c, R.id.recycler_spelling_child_title));
        // Identity check: before any tab tap the grid shows row 0 itself.
        assertSame(table.get(0), data(c, R.id.recycler_spelling_child));
        click(c, R.id.recycler_spelling_child_title, 1);
        // assertEquals rather than assertSame: after the switch the grid only has to show row 1's
        // contents.
        assertEquals(table.get(1), data(c, R.id.recycler_spelling_child));
        // Row 0 still matches the snapshot, so the switch replaced the grid's list instead of
        // copying into it.
        assertEquals(first, table.get(0));
        click(c, R.id.recycler_spelling_child, 5);
        assertTrue(lit(c, R.id.recycler_spelling_child, 5, R.id.iv_highlight));
        // Exactly one asset played, the one named by cell 5 of row 1.
        assertEquals(assets(c, table.get(1).get(5)), played);
        Host.idle(Host.MEDIA_MS);
        assertFalse(lit(c, R.id.recycler_spelling_child, 5, R.id.iv_highlight));
    }

    /** Job 3: converting shows tone-marked pinyin and copy puts it on the clipboard; empty input and nothing to copy show tips. */
    @Test
    public void hanToPinyinConvertsAndCopies() {
        // Started through Anko's launcher with no extras.
        HanToPinyinActivity a = anko(HanToPinyinActivity.class).get();
        View convert = a.findViewById(R.id.btn_convert), copy = a.findViewById(R.id.btn_copy);
        // Copy before any conversion: there is nothing to copy, so a tip dialog is expected and no
        // clipboard write.
        copy.performClick();
        assertTip("没有可复制内容！");
        convert.performClick();
        // Convert with an empty input field shows a different tip.
        assertTip("请输入或者粘贴中文！");
        ((EditText) a.findViewById(R.id.et_han)).setText("你好世界");
        convert.performClick();
        // Four characters give four tone-marked syllables joined by commas.
        assertEquals("nǐ,hǎo,shì,jiè", text(a, R.id.et_pinyin));
        copy.performClick();
        assertTip("复制成功~");
        assertEquals("nǐ,hǎo,shì,jiè", a.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    /** Job 4: the poem's title, author and text show, its audio URL plays, and the play button toggles pause and play. */
    @Test
    public void tangPoemShowsAndPlaysItsAudio() {
        // The poem is read straight from the asset with Gson, independent of the screen's own
        // loading, and passed as the extra.
        TangPoetryModel poem = poems()[1];
        TangPoetryActivity a = tang(poem).get();
        assertEquals(Arrays.asList(poem.getTitle(), poem.getAuthor(), poem.getContent()),
                Arrays.asList(text(a, R.id.tv_title), text(a, R.id.tv_author), text(a, R.id.tv_content)));
        // mediaPlayer is the activity's private field, read by reflection; its shadow exposes the
        // data source and the playback state.
        ShadowMediaPlayer player = shadowOf(ReflectionHelpers.<MediaPlayer>getField(a, "mediaPlayer"));
        // Both sides go through DataSource.toDataSource, so the poem's audio string is compared in
        // Robolectric's own key form.
        assertEquals(DataSource.toDataSource(poem.getAudio()), player.getDataSource());
        // The loading bar hides once the player is prepared; Host's media info provider makes
        // every source preparable.
        assertEquals(View.GONE, a.findViewById(R.id.pb_load_poetry).getVisibility());
        // Playback starts without a tap; each tap on ll_play then flips between STARTED and
        // PAUSED.
        assertPlaying(a, player, true);
        a.findViewById(R.id.ll_play).performClick();
        assertPlaying(a, player, false);
        a.findViewById(R.id.ll_play).performClick();
        assertPlaying(a, player, true);
    }

    /** Job 5: title and list by position, wrap-round steps, play/pause, the title's menu, landscape on a tap and back. */
    @Test
    public void nurseryRhymesPlayStepAndTurn() throws IOException {
        // Expected top-bar titles and first-rhyme titles, indexed by the position extra 0 to 5.
        String[] titles = {"睡前音乐", "语言启蒙", "生活认知", "三字经", "安全教育", "轻松社交"};
        String[] firsts = {"摇篮曲", "拍手歌", "刷牙歌", "三字经-01", "过马路", "找朋友"};
        for (int i = 0; i < 6; i++) {
            NurseryRhymeActivity a = rhymes(i).get();
            assertEquals(titles[i], ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTitleView().getText().toString());
            assertEquals(firsts[i], text(a, R.id.tv_title));
        }
        // Position 3 is the series whose titles run 三字经-01 upward; assertRhyme checks the title
        // and the video path built from the number.
        NurseryRhymeActivity a = rhymes(3).get();
        ShadowVideoView video = shadowOf((VideoView) a.findViewById(R.id.video_view));
        // Previous from rhyme 1 wraps to the last rhyme, 62.
        a.findViewById(R.id.qib_previous).performClick();
        assertRhyme(a, 62);
        // Next from 62 wraps back to 1, so the list behaves as a ring in both directions.
        a.findViewById(R.id.qib_next).performClick();
        assertRhyme(a, 1);
        // The prepared callback is fired by the test, with a player prepared on the current path;
        // after it the progress bar is gone and playback has started.
        video.getOnPreparedListener().onPrepared(player(video.getVideoPath()));
        assertEquals(View.GONE, a.findViewById(R.id.pb_video).getVisibility());
        assertVideo(a, ShadowVideoView.START);
        // Each tap on qib_play toggles the video between START and PAUSE; assertVideo also checks
        // the button shows the opposite action.
        a.findViewById(R.id.qib_play).performClick();
        assertVideo(a, ShadowVideoView.PAUSE);
        a.findViewById(R.id.qib_play).performClick();
        assertVideo(a, ShadowVideoView.START);
        // A tap on the title opens a menu dialog listing the rhymes; the text view for rhyme 5 is
        // found by its text and its parent row is clicked.
        a.findViewById(R.id.tv_title).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ((View) find(menu.getWindow().getDecorView(), "三字经-05").getParent()).performClick();
        assertFalse(menu.isShowing());
        assertRhyme(a, 5);
        // A tap on the video frame turns the screen to landscape; the first back press only
        // returns to portrait, the second finishes the activity.
        a.findViewById(R.id.qfl_video).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, a.getRequestedOrientation());
        a.onBackPressed();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** A tap mid-sequence starts the new card from its first tone and moves the highlight; leaving the screen stops the tones. */
    @Test
    public void pinyinTapMidSequenceRestartsAndLeavingStops() throws IOException {
        // The controller is kept so the screen can be paused at the end.
        ActivityController<PinyinActivity> screen = pinyin("韵　母");
        PinyinActivity a = screen.get();
        click(a, R.id.recycler_pinyin, 1);
        // One tone of card 1 ends, so its second tone is playing when card 2 is tapped.
        Host.idle(Host.MEDIA_MS);
        click(a, R.id.recycler_pinyin, 2);
        assertFalse(lit(a, R.id.recycler_pinyin, 1, R.id.iv_overlay));
        assertTrue(lit(a, R.id.recycler_pinyin, 2, R.id.iv_overlay));
        // Four MEDIA_MS steps let card 2's four tones play out.
        Host.idle(4 * Host.MEDIA_MS);
        // Two tones of card 1, then all four of card 2: the tap cut card 1 short and card 2 began
        // from its first tone.
        assertEquals(assets(a, "ō", "ó", "ē", "é", "ě", "è"), played);
        assertFalse(lit(a, R.id.recycler_pinyin, 2, R.id.iv_overlay));
        // Card 0 starts one sound, making seven entries; pausing the screen must end the sequence,
        // so four more MEDIA_MS add nothing.
        click(a, R.id.recycler_pinyin, 0);
        screen.pause();
        Host.idle(4 * Host.MEDIA_MS);
        assertEquals(7, played.size());
    }

    /** The zh ch sh group falls to the retroflex table; a tab switch during a sound clears the cell's highlight. */
    @Test
    public void spellingLastGroupAndTabSwitchMidSound() {
        // Group 6 is the zh ch sh group, whose grid comes from the retroflex table.
        SpellingChildActivity c = spelling(6);
        assertEquals(Arrays.asList("zh", "ch", "sh"), data(c, R.id.recycler_spelling_child_title));
        assertSame(PinyinData.getRetroflexSyllables().get(0), data(c, R.id.recycler_spelling_child));
        click(c, R.id.recycler_spelling_child, 0);
        assertTrue(lit(c, R.id.recycler_spelling_child, 0, R.id.iv_highlight));
        // Switching to tab 2 while cell 0's sound is still playing must leave the cell at position
        // 0, now showing tab 2's list, unlit.
        click(c, R.id.recycler_spelling_child_title, 2);
        assertFalse(lit(c, R.id.recycler_spelling_child, 0, R.id.iv_highlight));
    }

    /** A syllable the table holds twice lights the tapped cell, not the first cell of the same text. */
    @Test
    public void spellingRepeatedSyllableLightsTheTappedCell() throws IOException {
        // In group 1, tab 3 holds the same syllable at positions 45 and 85, so lighting the first
        // cell with matching text would light 45.
        SpellingChildActivity c = spelling(1);
        click(c, R.id.recycler_spelling_child_title, 3);
        assertEquals("li\u00e9", data(c, R.id.recycler_spelling_child).get(45));
        assertEquals("li\u00e9", data(c, R.id.recycler_spelling_child).get(85));
        click(c, R.id.recycler_spelling_child, 85);
        // One asset plays, the file for that syllable, and only the tapped cell 85 is lit until
        // the sound ends.
        assertEquals(assets(c, "li\u00e9"), played);
        assertTrue(lit(c, R.id.recycler_spelling_child, 85, R.id.iv_highlight));
        assertFalse(lit(c, R.id.recycler_spelling_child, 45, R.id.iv_highlight));
        Host.idle(Host.MEDIA_MS);
        assertFalse(lit(c, R.id.recycler_spelling_child, 85, R.id.iv_highlight));
    }

    /** Screens opened without their data close: the spelling child with no initials, the poem screen with no poem. */
    @Test
    public void screensWithoutTheirDataClose() {
        // The caller launches SpellingChildActivity with an empty initials list; follow() builds
        // the screen from the parceled intent.
        Activity caller = caller();
        SpellingChildActivity.Companion.launch(caller, new ArrayList<>());
        assertTrue(follow(caller, SpellingChildActivity.class).get().isFinishing());
        // TangPoetryActivity is started with no poem extra.
        ActivityController<TangPoetryActivity> tang = anko(TangPoetryActivity.class);
        assertTrue(tang.get().isFinishing());
        // ASSERT makes the shadow player fail on any call not valid in its current state, so
        // destroy() checks that the finishing screen makes no such call on its unprepared player.
        shadowOf(ReflectionHelpers.<MediaPlayer>getField(tang.get(), "mediaPlayer")).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        tang.destroy();
    }

    /** An ended poem shows stopped and a tap plays it again; leaving the screen pauses it. */
    @Test
    public void tangPoemEndsStoppedAndPausesWhenLeft() {
        // Poem 0 from the asset; the test waits for it to end instead of tapping.
        ActivityController<TangPoetryActivity> screen = tang(poems()[0]);
        TangPoetryActivity a = screen.get();
        ShadowMediaPlayer player = shadowOf(ReflectionHelpers.<MediaPlayer>getField(a, "mediaPlayer"));
        // Each source lasts MEDIA_MS, so one idle of that length plays the poem to completion.
        Host.idle(Host.MEDIA_MS);
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, player.getState());
        // On completion iv_play is hidden, the same as when paused.
        assertEquals(View.GONE, a.findViewById(R.id.iv_play).getVisibility());
        a.findViewById(R.id.ll_play).performClick();
        assertPlaying(a, player, true);
        // Pausing the activity pauses the player.
        screen.pause();
        assertPlaying(a, player, false);
    }

    /** An ended rhyme plays the next; landscape fills the screen and portrait restores the margins. */
    @Test
    public void nurseryRhymeEndsIntoTheNextAndTurns() {
        // Starts with the first rhyme of series 0.
        ActivityController<NurseryRhymeActivity> screen = rhymes(0);
        NurseryRhymeActivity a = screen.get();
        // The completion listener is fired by the test; the screen must move on to the next rhyme.
        shadowOf((VideoView) a.findViewById(R.id.video_view)).getOnCompletionListener().onCompletion(null);
        assertEquals("小星星", text(a, R.id.tv_title));
        View frame = a.findViewById(R.id.qfl_video);
        // turn() sends a configuration change in which only the orientation differs.
        turn(screen, Configuration.ORIENTATION_LANDSCAPE);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
        assertTrue(fullScreen(a));
        // In landscape the frame has no left or top margin and spans the screen width.
        assertEquals(Arrays.asList(0, 0, QMUIDisplayHelper.getScreenWidth(a)), Arrays.asList(lp.leftMargin, lp.topMargin, lp.width));
        turn(screen, Configuration.ORIENTATION_PORTRAIT);
        lp = (ViewGroup.MarginLayoutParams) frame.getLayoutParams();
        assertFalse(fullScreen(a));
        // Back in portrait the margins are 20 dp left and 190 dp top, and the frame is 500 wide.
        assertEquals(Arrays.asList(QMUIDisplayHelper.dpToPx(20), QMUIDisplayHelper.dpToPx(190), 500),
                Arrays.asList(lp.leftMargin, lp.topMargin, lp.width));
    }

    /** Each rhyme is fitted into the portrait play area, not into the frame the last one left, also when it is prepared in landscape. */
    @Test
    public void nurseryRhymeFitsEachVideoToThePlayArea() throws IOException {
        ActivityController<NurseryRhymeActivity> screen = rhymes(0);
        NurseryRhymeActivity a = screen.get();
        View frame = a.findViewById(R.id.qfl_video);
        // Frame size before any video is prepared: the portrait play area every fit is checked
        // against.
        int w = frame.getWidth(), h = frame.getHeight();
        // A 4:1 video fills the width w, so its height is w / 4.
        prepare(a, 4 * w, w);
        assertEquals(Arrays.asList(w, w / 4), size(frame));
        // A square video comes out h by h, which is larger than the w / 4 high frame the previous
        // video left, so the fit starts from the play area.
        prepare(a, h, h);
        assertEquals(Arrays.asList(h, h), size(frame));
        // In landscape a 1:2 video is prepared; the frame takes the screen width.
        turn(screen, Configuration.ORIENTATION_LANDSCAPE);
        prepare(a, h, 2 * h);
        assertEquals(QMUIDisplayHelper.getScreenWidth(a), frame.getLayoutParams().width);
        // Back in portrait the same 1:2 video is fitted into the play area by height: h / 2 wide
        // and h high.
        turn(screen, Configuration.ORIENTATION_PORTRAIT);
        assertEquals(Arrays.asList(h / 2, h), size(frame));
    }

    /**
     * Sets the size the shadow player reports through its videoWidth and videoHeight fields, then
     * fires the prepared callback the screen registered on the VideoView, and idles so the
     * resulting layout change runs.
     */
    private static void prepare(NurseryRhymeActivity a, int width, int height) throws IOException {
        ShadowVideoView video = shadowOf((VideoView) a.findViewById(R.id.video_view));
        MediaPlayer p = player(video.getVideoPath());
        ReflectionHelpers.setField(shadowOf(p), "videoWidth", width);
        ReflectionHelpers.setField(shadowOf(p), "videoHeight", height);
        video.getOnPreparedListener().onPrepared(p);
        Host.idle(100);
    }

    /**
     * Returns the layout params the screen set, not measured sizes.
     */
    private static List<Integer> size(View v) {
        return Arrays.asList(v.getLayoutParams().width, v.getLayoutParams().height);
    }

    /**
     * Copies the current configuration so that only orientation changes; configurationChange
     * passes the new configuration to the activity.
     */
    private static void turn(ActivityController<?> screen, int orientation) {
        Configuration config = new Configuration(screen.get().getResources().getConfiguration());
        config.orientation = orientation;
        screen.configurationChange(config);
    }

    /**
     * True while FLAG_FULLSCREEN is set on the window.
     */
    private static boolean fullScreen(Activity a) {
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    private static TangPoetryModel[] poems() {
        return new Gson().fromJson(AssetUtils.readAssetAsString(
                RuntimeEnvironment.getApplication(), "json/TangPoetry.json"), TangPoetryModel[].class);
    }

    /**
     * Starts the poem screen with the poem under the TangPoetryModel key.
     */
    private static ActivityController<TangPoetryActivity> tang(TangPoetryModel poem) {
        return anko(TangPoetryActivity.class, TuplesKt.to("TangPoetryModel", poem));
    }

    /**
     * Opens SpellingActivity, taps the group's row, follows into SpellingChildActivity, then waits
     * through Host.await until the child's grid becomes visible, and fails if it never does.
     */
    private static SpellingChildActivity spelling(int group) {
        SpellingActivity s = Host.start(SpellingActivity.class, null);
        click(s, R.id.recycler_spelling, group);
        SpellingChildActivity c = follow(s, SpellingChildActivity.class).get();
        assertTrue(Host.await(() -> c.findViewById(R.id.recycler_spelling_child).getVisibility() == View.VISIBLE));
        return c;
    }

    private static ActivityController<NurseryRhymeActivity> rhymes(int position) {
        return anko(NurseryRhymeActivity.class, TuplesKt.to("position", position));
    }

    /**
     * Starts type from a plain caller with Anko's key-value extras and builds the started screen
     * through follow().
     */
    @SafeVarargs
    private static <T extends Activity> ActivityController<T> anko(Class<T> type, Pair<String, ?>... extras) {
        Activity caller = caller();
        AnkoInternals.internalStartActivity(caller, type, extras);
        return follow(caller, type);
    }

    /**
     * The title number is zero-padded to two digits; the video path's id is 1557 plus n, so for n
     * = 5 the id is 1562.
     */
    private static void assertRhyme(Activity a, int n) {
        assertEquals(String.format("三字经-%02d", n), text(a, R.id.tv_title));
        assertEquals("https://www.tuxiaobei.com/play/get-url?id=" + (1557 + n),
                shadowOf((VideoView) a.findViewById(R.id.video_view)).getVideoPath());
    }

    /**
     * START expects the pause icon on qib_play; any other state expects the play icon.
     */
    private static void assertVideo(Activity a, int state) {
        assertEquals(state, shadowOf((VideoView) a.findViewById(R.id.video_view)).getCurrentVideoState());
        assertEquals(state == ShadowVideoView.START ? R.mipmap.img_qib_pause : R.mipmap.img_qib_play,
                shadowOf(((ImageView) a.findViewById(R.id.qib_play)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Playing means STARTED with iv_play visible; otherwise PAUSED with it gone.
     */
    private static void assertPlaying(Activity a, ShadowMediaPlayer player, boolean playing) {
        assertEquals(playing ? ShadowMediaPlayer.State.STARTED : ShadowMediaPlayer.State.PAUSED, player.getState());
        assertEquals(playing ? View.VISIBLE : View.GONE, a.findViewById(R.id.iv_play).getVisibility());
    }

    /**
     * setDataSource and prepare work for any path because Host supplies media info for every data
     * source.
     */
    private static MediaPlayer player(String source) throws IOException {
        MediaPlayer p = new MediaPlayer();
        p.setDataSource(source);
        p.prepare();
        return p;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search for the first TextView with exactly this text; returns null if none is
     * found.
     */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /**
     * The tip must be the latest dialog, showing and holding the given text.
     */
    private static void assertTip(String text) {
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertNotNull(find(tip.getWindow().getDecorView(), text));
    }

    /**
     * Starts PinyinActivity through its own launcher with the title, from a plain caller.
     */
    private static ActivityController<PinyinActivity> pinyin(String title) {
        Activity caller = caller();
        PinyinActivity.Launcher.startPinyin(caller, title);
        return follow(caller, PinyinActivity.class);
    }

    /**
     * A bare activity used only to start other screens and record what they started.
     */
    private static Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Writes the started intent to a Parcel and reads it back, as a real start does, so Parcelable
     * and list extras are rebuilt; fails if the last start targeted another class.
     */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        Intent sent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), sent.getComponent().getClassName());
        Parcel p = Parcel.obtain();
        sent.writeToParcel(p, 0);
        p.setDataPosition(0);
        ActivityController<T> screen = Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(p)).setup();
        Host.idle(100);
        return screen;
    }

    /**
     * The adapter's backing list, returned as the list object itself so tests can compare it by
     * identity.
     */
    private static List<?> data(Activity a, int recycler) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(recycler)).getAdapter()).getData();
    }

    /**
     * Scrolls to the position and idles so the row is bound before its view holder is looked up.
     */
    private static View cell(Activity a, int recycler, int position) {
        ((RecyclerView) a.findViewById(recycler)).scrollToPosition(position);
        Host.idle(10);
        return ((RecyclerView) a.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void click(Activity a, int recycler, int position) {
        cell(a, recycler, position).performClick();
    }

    /**
     * A cell is lit when its marker view, overlay or highlight, is visible.
     */
    private static boolean lit(Activity a, int recycler, int position, int marker) {
        return cell(a, recycler, position).findViewById(marker).getVisibility() == View.VISIBLE;
    }

    /**
     * Start offsets of pinyin/<syllable>.MP3 in the assets, the same numbers the transform logs
     * when those files are played.
     */
    private static List<Long> assets(Activity a, String... syllables) throws IOException {
        List<Long> offsets = new ArrayList<>();
        for (String s : syllables) offsets.add(a.getAssets().openFd("pinyin/" + s + ".MP3").getStartOffset());
        return offsets;
    }
}
