/*
 * Robolectric tests for the media picker and two small helpers, each run against an in-memory
 * SQLite database registered as the "media" content provider, so picker and scanner queries read
 * only the rows a test inserts. Each row comes from media, which also writes the matching file.
 * open takes the intent the host sent, starts the picker through Host and waits for the expected
 * item count. tap, checked and confirm then drive the list, and confirm passes the picker's result
 * back to the host so the launcher callback fills picked. Tips are read by flattening the
 * TextViews of the latest dialog.
 */
package com.landenia.pinyin.rfive;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.landenia.pinyin.rfive.activity.PickerMediaActivity;
import com.landenia.pinyin.rfive.adapter.SpellingChildTitleAdapter;
import com.landenia.pinyin.rfive.entity.MediaModel;
import com.landenia.pinyin.rfive.fragment.BlankFragment;
import com.landenia.pinyin.rfive.util.FileUtils;
import com.landenia.pinyin.rfive.util.MediaScanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * Holds the files that rows point to; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * A null path gives an in-memory database, new for each test instance, so rows never carry
     * over between tests.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private FragmentActivity host;
    private Intent request;
    /**
     * Filled only by the launcher callback, which runs once confirm delivers a result; it stays
     * null otherwise.
     */
    private List<MediaModel> picked;

    @Before
    public void setUp() {
        Host.setUp();
        ShadowEnvironment.addExternalDir("sdcard");
        for (String t : asList("images", "video", "audio")) {
            // Columns are untyped, so SQLite stores whatever media passes; their order must match
            // the six placeholders in media.
            db.execSQL("create table " + t + "(_data, mime_type, width, height, duration, date_modified)");
        }
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
                return db.query(uri.getPathSegments().get(1), p, s, a, null, null, o);
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues v) { return null; }
            public int delete(Uri uri, String s, String[] a) { return 0; }
            public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * A negative size writes no file, so the row points at a missing path; zero writes an empty
     * file. Width and height are fixed at 8, ms becomes duration and the returned path is the one
     * stored in _data.
     */
    private String media(String table, String name, int bytes, String mime, long ms, long modified) throws IOException {
        File f = new File(tmp.getRoot(), name);
        if (bytes >= 0) Files.write(f.toPath(), new byte[bytes]);
        db.execSQL("insert into " + table + " values(?,?,?,?,?,?)", new Object[]{f.getPath(), mime, 8, 8, ms, modified});
        return f.getPath();
    }

    /**
     * Stores the request so confirm can route the result to it; the assertion fails if the count
     * is not reached before await gives up.
     */
    private PickerMediaActivity open(int items) {
        request = shadowOf(host).getNextStartedActivityForResult().intent;
        PickerMediaActivity p = Host.start(PickerMediaActivity.class, request);
        assertTrue(Host.await(() -> recycler(p).getAdapter().getItemCount() == items));
        Host.idle(100);
        return p;
    }

    private RecyclerView recycler(PickerMediaActivity p) {
        return p.findViewById(R.id.recycler_picker_media);
    }

    /**
     * Clicks each position in the given order, idling 50 ms after each so a tip or check change
     * settles; each position must already have a bound view holder.
     */
    private void tap(PickerMediaActivity p, int... items) {
        for (int i : items) {
            recycler(p).findViewHolderForAdapterPosition(i).itemView.performClick();
            Host.idle(50);
        }
    }

    private boolean checked(PickerMediaActivity p, int i) {
        return ((CheckBox) recycler(p).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_select)).isChecked();
    }

    /**
     * Only a finishing picker has its result code and intent delivered to the host, and this is
     * what runs the callback; a refused confirm leaves the picker open and delivers nothing.
     */
    private void confirm(PickerMediaActivity p) {
        p.findViewById(R.id.topbar_right_confirm).performClick();
        Host.idle(50);
        if (p.isFinishing()) shadowOf(host).receiveResult(request, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /**
     * Depth-first walk that appends each TextView's text plus "|" and does not look inside it;
     * other views add nothing. A dialog with one TextView "x" gives "x|", and an empty TextView
     * adds a bare "|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static String tip() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static <T> List<String> map(List<T> l, Function<T, String> f) {
        return l.stream().map(f).collect(Collectors.toList());
    }

    /** Granted: the images are listed newest first; min and max are refused with their tips; confirm hands the picks to the listener. */
    @Test
    public void pickerListsLimitsAndReturnsPicks() throws IOException {
        List<String> f = new ArrayList<>();
        // date_modified falls from 4 to 1, so 0.jpg is newest and each adapter position equals its
        // index in f.
        for (int i = 0; i < 4; i++) f.add(media("images", i + ".jpg", 10, "image/jpeg", 0, 4 - i));
        // Type 1, min 2, max 3, in the order the BlankFragment test reads them as extras.
        PickerMediaActivity.PickerMediaLauncher.startPicker(host, 1, 2, 3, l -> picked = l);
        PickerMediaActivity p = open(4);
        assertEquals(View.VISIBLE, recycler(p).getVisibility());
        tap(p, 0);
        confirm(p);
        assertEquals("最少2张图片|", tip());
        // After 1 and 2 make three picks, the tap on 3 is refused with the max tip and leaves it
        // unchecked.
        tap(p, 1, 2, 3);
        assertEquals("最多3张图片|", tip());
        assertFalse(checked(p, 3));
        // Unchecking 1 frees a slot, so 3 is then taken, leaving picks 0, 2 and 3.
        tap(p, 1, 3);
        assertTrue(checked(p, 3));
        assertFalse(checked(p, 1));
        confirm(p);
        assertEquals(asList(f.get(0), f.get(2), f.get(3)), map(picked, MediaModel::getPath));
    }

    /** Storage access denied: the empty view says so and its button opens the all-files access settings. */
    @Test
    public void deniedAccessOffersSettings() {
        // MODE_ERRORED for all-files access makes the picker treat storage as denied and list
        // nothing.
        shadowOf(host.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                host.getApplicationInfo().uid, host.getPackageName(), AppOpsManager.MODE_ERRORED);
        PickerMediaActivity.PickerMediaLauncher.startPicker(host, 2, 1, 2, l -> picked = l);
        PickerMediaActivity p = open(0);
        // Drops anything the picker started earlier, so the next started activity read is the one
        // the button opens.
        shadowOf(p).clearNextStartedActivities();
        View empty = p.findViewById(R.id.empty_view);
        // The bare "|" before the button text comes from an empty TextView between the message and
        // the button.
        assertEquals("未授予访问存储权限，无法访问本地视频！||去授权|", texts(empty));
        ArrayList<View> button = new ArrayList<>();
        empty.findViewsWithText(button, "去授权", View.FIND_VIEWS_WITH_TEXT);
        button.get(0).performClick();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(p).getNextStartedActivity().getAction());
    }

    /** BlankFragment's buttons open the picker with their type/min/max; a single pick replaces the earlier one and its path is shown. */
    @Test
    public void blankFragmentOpensPickerAndSinglePickReplaces() throws IOException {
        media("images", "a.png", 5, "image/png", 0, 2);
        String b = media("images", "b.png", 5, "image/png", 0, 1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BlankFragment()).commitNow();
        // Each row holds a button id followed by its expected type, min and max.
        int[][] buttons = {{R.id.btn_pick_images, 1, 1, 9}, {R.id.btn_pick_videos, 2, 1, 2}, {R.id.btn_pick_audios, 3, 1, 2}, {R.id.btn_pick_image, 1, 1, 1}};
        for (int[] e : buttons) {
            host.findViewById(e[0]).performClick();
            Intent i = shadowOf(host).peekNextStartedActivityForResult().intent;
            assertEquals(asList(e[1], e[2], e[3]), asList(i.getIntExtra("type", 0), i.getIntExtra("min", 0), i.getIntExtra("max", 0)));
            // peek leaves the intent queued; the multi-pick ones are removed, so only the last
            // button's intent, for a single image, is left for open(2).
            if (e[3] != 1) shadowOf(host).getNextStartedActivityForResult();
        }
        PickerMediaActivity p = open(2);
        // With max 1, the second tap moves the pick to 1 instead of being refused.
        tap(p, 0, 1);
        assertFalse(checked(p, 0));
        assertTrue(checked(p, 1));
        confirm(p);
        assertEquals(b + "|", tip());
    }

    /** The scanner drops missing and empty files, other image types and audio/video under one second, newest first. */
    @Test
    public void scannerSkipsInvalidRows() throws IOException {
        // Kept rows: new.jpg (modified 9) before old.webp (1); the missing, empty and gif rows are
        // dropped even though their date of 5 would fall between.
        String jpg = media("images", "new.jpg", 3, "image/jpeg", 0, 9), webp = media("images", "old.webp", 3, "image/webp", 0, 1);
        media("images", "gone.jpg", -1, "image/jpeg", 0, 5);
        media("images", "empty.png", 0, "image/png", 0, 5);
        media("images", "anim.gif", 3, "image/gif", 0, 5);
        // 125999 ms is 125 whole seconds, so it shows "02:05"; the 999 ms clip is under a second
        // and is dropped.
        String mp4 = media("video", "v.mp4", 3, "video/mp4", 125_999, 2);
        media("video", "short.mp4", 3, "video/mp4", 999, 5);
        media("video", "gone.mp4", -1, "video/mp4", 5000, 5);
        // 10800000 ms is 180 minutes, which shows "180:00" because minutes do not roll into hours;
        // exactly 1000 ms is kept as "00:01".
        String mp3 = media("audio", "a.mp3", 3, "audio/mpeg", 10_800_000, 2), wav = media("audio", "one.wav", 3, "audio/x-wav", 1000, 1);
        media("audio", "empty.mp3", 0, "audio/mpeg", 5000, 5);
        media("audio", "short.mp3", 3, "audio/mpeg", 999, 5);
        Map<String, List<MediaModel>> got = new HashMap<>();
        MediaScanner.scanImages(host, l -> got.put("i", l));
        MediaScanner.scanVideos(host, l -> got.put("v", l));
        MediaScanner.scanAudio(host, l -> got.put("a", l));
        // Waits until all three callbacks have stored their lists under their keys.
        assertTrue(Host.await(() -> got.size() == 3));
        assertEquals(asList(jpg, webp), map(got.get("i"), MediaModel::getPath));
        assertEquals(asList(mp4 + "02:05"), map(got.get("v"), m -> m.getPath() + m.getDuration()));
        assertEquals(asList(mp3 + "180:00", wav + "00:01"), map(got.get("a"), m -> m.getPath() + m.getDuration()));
    }

    /** File sizes change unit at 1024, 1024² and 1024³ bytes, with two decimals; zero is "0B". */
    @Test
    public void fileSizeUnits() {
        // 1536 / 1024 = 1.5 gives "1.50KB"; 1023 stays in bytes but still has two decimals, and
        // only zero is "0B".
        assertEquals(asList("0B", "1023.00B", "1.00KB", "1.50KB", "1.00MB", "1.00GB"),
                Stream.of(0L, 1023L, 1024L, 1536L, 1L << 20, 1L << 30).map(FileUtils::formatFileSize).collect(Collectors.toList()));
    }

    /** setSelectedPosition refuses an unchanged or past-the-end position and takes any other. */
    @Test
    public void selectedPositionRules() {
        SpellingChildTitleAdapter a = new SpellingChildTitleAdapter(new ArrayList<>(asList("b", "p", "m")));
        // Position 0 is refused as unchanged, so it is the starting selection, and 3 equals the
        // size of the three-item list.
        assertFalse(a.setSelectedPosition(0));
        assertFalse(a.setSelectedPosition(3));
        assertTrue(a.setSelectedPosition(2));
        assertFalse(a.setSelectedPosition(2));
        // -1 is taken, so only the upper bound is checked.
        assertTrue(a.setSelectedPosition(-1));
        assertEquals(-1, a.getSelectedPosition());
    }
}
