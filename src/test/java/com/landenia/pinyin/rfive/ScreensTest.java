/*
 * Robolectric tests for the article, story list, video player, privacy and feedback screens. Every
 * screen except the article is opened through open: a plain caller activity runs the screen's
 * start call, the intent it sends is caught, its target class is checked, and Host starts the
 * screen. The privacy tests run against the local BackendServer whose address comes from the
 * api.baseUrl system property. They restart it with altered data, stop it, or clear the HTTP cache
 * to reach each fallback to bundled asset pages. The cache, server state and dialogs are shared
 * between the loads in a test, so the order of steps matters there.
 */
package com.landenia.pinyin.rfive;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landenia.pinyin.rfive.activity.ArticleDetailActivity;
import com.landenia.pinyin.rfive.activity.FeedbackActivity;
import com.landenia.pinyin.rfive.activity.MoreActivity;
import com.landenia.pinyin.rfive.activity.PrivacyActivity;
import com.landenia.pinyin.rfive.activity.SimplePlayer;
import com.landenia.pinyin.rfive.activity.VideoActivity;
import com.landenia.pinyin.rfive.entity.DataModel;
import com.landenia.pinyin.rfive.entity.VideoModel;
import com.landenia.pinyin.rfive.util.StoryRepository;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * WebView URL prefix for pages bundled in the app's assets.
     */
    private static final String ASSET = "file:///android_asset/";
    private Application app;
    private Activity caller;

    @Before
    public void setUp() {
        Host.setUp();
        app = RuntimeEnvironment.getApplication();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the next intent recorded by the application shadow after start runs on the caller,
     * or null if none was started.
     */
    private Intent caught(Consumer<Activity> start) {
        start.accept(caller);
        return shadowOf(app).getNextStartedActivity();
    }

    private <T extends Activity> T open(Class<T> type, Consumer<Activity> start) {
        Intent intent = caught(start);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Host.start(type, intent);
    }

    /**
     * The title is held by the inner top bar of the QMUI layout, not the layout itself.
     */
    private static CharSequence title(Activity a, int id) {
        return ((QMUITopBarLayout) a.findViewById(id)).getTopBar().getTitle();
    }

    /**
     * Idles first so the list has laid out its rows before a view holder is looked up; list_1 is
     * the list id on both the story and video screens.
     */
    private static View row(Activity a, int position) {
        Host.idle(100);
        return ((RecyclerView) a.findViewById(R.id.list_1)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Article: cleaned story HTML in the WebView, title, loading tip and progress bar. */
    @Test
    public void articleShowsCleanedStory() {
        DataModel story = StoryRepository.getAllStories().get(0);
        Intent intent = caught(c -> ArticleDetailActivity.start(c, story, 1));
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        WebView web = a.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(Host.await(() -> shadow.getLastLoadDataWithBaseURL() != null));
        String html = shadow.getLastLoadDataWithBaseURL().data;
        // Confirms the raw story has links and 600-wide images, so the next checks show that the
        // screen removed them.
        assertTrue(story.getContent().contains("href=") && story.getContent().contains("width=\"600\""));
        // The link text and closing tag remain while every href is gone.
        assertTrue(html.contains("更多故事</a>") && !html.contains("href="));
        // The fixed width is rewritten to 100% with auto height, and no "600" is left anywhere.
        assertTrue(html.contains("width=\"100%\" height=\"auto\"") && !html.contains("600"));
        assertEquals(story.getTitle(), title(a, R.id.topBar).toString());
        // The first dialog shown is the loading tip, which is dismissed once the page has loaded.
        QMUITipDialog loading = (QMUITipDialog) ShadowDialog.getShownDialogs().get(0);
        assertFalse(loading.isShowing());
        // The progress bar is the WebView's first child; it shows below 100 and hides at 100.
        View progress = web.getChildAt(0);
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** More stories: type 1 grid and type 2 list with descriptions; a tap opens the article. */
    @Test
    public void moreStoriesShowRowsAndOpenArticle() {
        List<DataModel> all = StoryRepository.getAllStories();
        MoreActivity grid = open(MoreActivity.class, c -> c.startActivity(new Intent(c, MoreActivity.class).putExtra("type", 1)));
        // Type 1 shows 30 stories, and position 1 holds story 46.
        assertEquals(30, ((RecyclerView) grid.findViewById(R.id.list_1)).getAdapter().getItemCount());
        assertEquals(all.get(46).getTitle(), text(row(grid, 1), R.id.title));
        MoreActivity list = open(MoreActivity.class, c -> c.startActivity(new Intent(c, MoreActivity.class).putExtra("type", 2)));
        View row = row(list, 1);
        // In the type 2 list, position 1 holds story 81, with its description.
        assertEquals(all.get(81).getTitle(), text(row, R.id.title));
        assertEquals(all.get(81).getMiaoshu(), text(row, R.id.text_desc));
        row.performClick();
        Intent next = Host.next(list);
        assertEquals(ArticleDetailActivity.class.getName(), next.getComponent().getClassName());
        // The article is opened with type 1 and the whole story as the serializable "model" extra.
        assertEquals(1, next.getIntExtra("type", 0));
        assertEquals(all.get(81).getTitle(), ((DataModel) next.getSerializableExtra("model")).getTitle());
    }

    /** Player: prepares and plays its URL, shows the title; back leaves full screen first. */
    @Test
    public void playerPlaysAndBackLeavesFullScreenFirst() {
        String url = "http://127.0.0.1/m/v.mp4";
        SimplePlayer a = open(SimplePlayer.class, c -> SimplePlayer.start(c, "儿歌", url));
        NiceVideoPlayer player = a.findViewById(R.id.video_player);
        // The player's MediaPlayer is read from its private "mediaPlayer" field so its shadow can
        // report the data source and state.
        ShadowMediaPlayer media = shadowOf((MediaPlayer) ReflectionHelpers.getField(player, "mediaPlayer"));
        assertEquals(DataSource.toDataSource(url), media.getDataSource());
        // STARTED means the screen prepared and started playback without any tap.
        assertEquals(ShadowMediaPlayer.State.STARTED, media.getState());
        assertEquals("儿歌", title(a, R.id.top_bar).toString());
        ViewGroup box = (ViewGroup) player.getChildAt(0);
        // The controller is the last child of the player's first child, and its first child shows
        // the title.
        View controller = box.getChildAt(box.getChildCount() - 1);
        assertEquals("儿歌", ((TextView) ((ViewGroup) controller).getChildAt(0)).getText().toString());
        controller.performClick();
        assertTrue(player.isFullScreen());
        // The first back press only leaves full screen and the screen stays open; the second one
        // finishes it.
        a.onBackPressed();
        assertFalse(player.isFullScreen());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    /** More videos: type 1 lists getVideos2; a tap opens the player with title and url. */
    @Test
    public void moreVideosOpenPlayer() {
        List<VideoModel> videos = VideoModel.getVideos2();
        VideoActivity a = open(VideoActivity.class, c -> c.startActivity(new Intent(c, VideoActivity.class).putExtra("type", 1)));
        assertEquals(videos.size(), ((RecyclerView) a.findViewById(R.id.list_1)).getAdapter().getItemCount());
        View row = row(a, 1);
        assertEquals(videos.get(1).title, text(row, R.id.title));
        row.performClick();
        Intent next = Host.next(a);
        assertEquals(SimplePlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(videos.get(1).title, next.getStringExtra("title"));
        // The video URL travels in the "rawId" extra.
        assertEquals(videos.get(1).url, next.getStringExtra("rawId"));
    }

    /**
     * Opens the privacy screen for a type and returns the first URL its WebView loads; await's
     * result is not checked, so a timeout returns null.
     */
    private String policy(int type) {
        PrivacyActivity a = open(PrivacyActivity.class, c -> PrivacyActivity.start(c, type));
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.webView));
        Host.await(() -> web.getLastLoadedUrl() != null);
        return web.getLastLoadedUrl();
    }

    /** Privacy: type 0 loads the server's page, type 3 the bundled child policy. */
    @Test
    public void privacyLoadsServerPageAndChildPolicy() {
        // With the stub server answering 200, type 0 loads the server page; type 3 loads the
        // bundled child policy.
        assertEquals(System.getProperty("api.baseUrl") + "pages/privacy_policy.html", policy(0));
        assertEquals(ASSET + "child_privacy_policy.html", policy(3));
    }

    /** Privacy: a server code other than 200 loads the bundled pages. */
    @Test
    public void privacyNon200LoadsBundledPages() throws Exception {
        Path data = Files.createTempFile("backend", ".json");
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend/backend.json")), UTF_8);
        // Only the exact stub text is rewritten from code 200 to 500; if it is not found, replace
        // leaves the JSON unchanged.
        Files.write(data, json.replace("\"code\": 200, \"msg\": \"success\", \"obj\"", "\"code\": 500, \"msg\": \"x\", \"obj\"").getBytes(UTF_8));
        try {
            Host.restartBackend(data.toString());
            assertEquals(ASSET + "privacy_policy.html", policy(0));
            assertEquals(ASSET + "user_agreement.html", policy(1));
        } finally {
            // Restarting with null returns the server to its normal data before the temp file is
            // deleted.
            Host.restartBackend(null);
            Files.delete(data);
        }
    }

    /** Privacy: a network error loads the bundled page unless a cached answer exists. */
    @Test
    public void privacyNetworkErrorFallsBackOrUsesCache() throws Exception {
        File cache = new File(app.getExternalCacheDir(), "RxHttpCache");
        // Empties the RxHttp cache so the first failed request has no cached answer to fall back
        // on.
        for (File f : cache.exists() ? cache.listFiles() : new File[0]) f.delete();
        try {
            BackendServer.stop();
            assertEquals(ASSET + "privacy_policy.html", policy(0));
            // After a failed request the loading dialog is dismissed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(ASSET + "user_agreement.html", policy(1));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // One successful load while the server is up fills the cache, so after the next stop
            // type 0 still gets the server page.
            Host.restartBackend(null);
            String page = System.getProperty("api.baseUrl") + "pages/privacy_policy.html";
            assertEquals(page, policy(0));
            BackendServer.stop();
            assertEquals(page, policy(0));
        } finally {
            Host.restartBackend(null);
        }
    }

    /** Feedback: blank text is refused, a text is accepted and the screen closes. */
    @Test
    public void feedbackRefusesBlankAcceptsText() {
        FeedbackActivity a = open(FeedbackActivity.class, c -> c.startActivity(new Intent(c, FeedbackActivity.class)));
        View submit = a.findViewById(R.id.btnSubmit);
        ((EditText) a.findViewById(R.id.etContent)).setText("  ");
        submit.performClick();
        assertEquals("未输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        Host.idle(100);
        ((EditText) a.findViewById(R.id.etContent)).setText("很好");
        submit.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
