package com.landenia.pinyin.rfive;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the tests: the backend stand-in on 127.0.0.1 with the base-URL setting
 * pointed at it (once per JVM, before ApiConfig is read), and media info for every MediaPlayer data source (Robolectric plays nothing without it).
 */
public final class Host {
    /**
     * Every MediaPlayer source reports this duration. Idling the looper by MEDIA_MS ends one
     * sound.
     */
    public static final int MEDIA_MS = 1000;

    public static void setUp() {
        try {
            // Only the first setUp in a JVM starts the server. Later ones keep the URL already
            // set, because ApiConfig reads it once.
            if (System.getProperty("api.baseUrl") == null) {
                System.setProperty("api.baseUrl", BackendServer.start(0));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Butter Knife's click debounce is static: a test that ends before its re-enable runs
        // would leave clicks off for the next one.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        // MediaInfo takes the duration and a preparation delay. A delay of 0 means a player is
        // prepared as soon as the looper runs.
        ShadowMediaPlayer.setMediaInfoProvider(
                (DataSource ds) -> new ShadowMediaPlayer.MediaInfo(MEDIA_MS, 0));
    }

    /** Restarts the backend on its port, with another data file when data is not null. */
    public static void restartBackend(String data) throws IOException {
        // The restart reuses the port from api.baseUrl, so the URL ApiConfig already read stays
        // valid.
        BackendServer.stop();
        if (data == null) System.clearProperty("backend.data");
        else System.setProperty("backend.data", data);
        BackendServer.start(port());
    }

    public static int port() {
        String url = System.getProperty("api.baseUrl");
        // The port is the digits between the last ':' and a later '/'. For example, ":43210/api/"
        // gives 43210. A URL with no '/' after the port does not match, and parseInt throws.
        return Integer.parseInt(url.replaceAll(".*:(\\d+)/.*", "$1"));
    }

    /** Runs the main looper for the given time. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper (and lets background threads work) until the condition holds or 10 s pass. */
    public static boolean await(BooleanSupplier condition) {
        // Each round advances the looper clock by 50 ms, up to 200 × 50 ms = 10 s. The real 50 ms
        // sleep gives background threads wall time, which idling does not.
        for (int i = 0; i < 200; i++) {
            idle(50);
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /** The next activity the screen started, waiting for it; null if none. */
    public static Intent next(Activity screen) {
        Intent[] next = new Intent[1];
        // The assignment keeps the intent that ended the wait. getNextStartedActivity pops it, so
        // a second call would not see it.
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume. The idle then runs what it
        // posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }
}
