/*
 * Robolectric tests of the ad rules that LauncherActivity takes from the backend's ad config, and
 * of AdSdkInitializer's start rules. Each launch copies the stub backend data, overwrites keys in
 * the build channel's entry, writes the result to DATA and restarts Host's backend with it. It
 * then starts LauncherActivity and expects MainActivity next. setUp clears AdSdkInitializer's
 * private flags and plants sentinel ids and a key, so an assertion can tell whether a launch
 * applied the config.
 */
package com.landenia.pinyin.rfive;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.landenia.pinyin.rfive.activity.LauncherActivity;
import com.landenia.pinyin.rfive.ad.AdConfig;
import com.landenia.pinyin.rfive.ad.AdSdkInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * Changes go to this copy, so each launch starts again from the unchanged stub file.
     */
    private static final String DATA = "target/adrules-backend.json";

    @Before
    public void setUp() throws Exception {
        Host.setUp();
        // The names must match AdSdkInitializer's static fields; if those fields are renamed,
        // getDeclaredField throws NoSuchFieldException.
        flag("initialized", false);
        flag("starting", false);
        // If "keep" or "keepkey" is still there after a launch, the launch did not apply that
        // value.
        AdConfig.setAppId("keep");
        AdConfig.setNativeId("keep");
        AdConfig.appKey = "keepkey";
    }

    @After
    public void tearDown() throws IOException {
        Host.restartBackend(null);
    }

    /** Ad ids are applied only with code 200 and status 1; otherwise only closeAd decides the suspension. */
    @Test
    public void idsNeedCode200AndStatus1() throws Exception {
        // Set true first, so the status 0 launch shows that the flag is still cleared even though
        // no ids are applied.
        AdConfig.adSuspended = true;
        launch("status", 0);
        assertEquals("keep", AdConfig.getAppId());
        assertFalse(AdConfig.adSuspended);
        // With code 500, the ids stay "keep", but closeAd 1 still sets the suspension.
        launch("code", 500, "closeAd", 1);
        assertEquals("keep", AdConfig.getAppId());
        assertTrue(AdConfig.adSuspended);
        launch();
        assertEquals("5100001", AdConfig.getAppId());
        assertFalse(AdConfig.adSuspended);
    }

    /** The build channel's (vivo) version field equal to 1.3.7 suspends ads, another channel's does not; closeAd 1 overrides. */
    @Test
    public void channelVersionAndCloseAdSuspend() throws Exception {
        launch("vivo", "1.3.7");
        assertTrue(AdConfig.adSuspended);
        // The other channel has the matching version, but only the build channel's field counts.
        launch("vivo", "1.3.8", "huawei", "1.3.7");
        assertFalse(AdConfig.adSuspended);
        launch("vivo", "1.3.8", "closeAd", 1);
        assertTrue(AdConfig.adSuspended);
    }

    /** Umeng keys of 5 characters or fewer are ignored; an empty splash id suspends ads. */
    @Test
    public void shortUmengKeyAndEmptySplashId() throws Exception {
        // "12345" has 5 characters and is ignored; "123456" has 6 and is taken.
        launch("umengId", "12345");
        assertEquals("keepkey", AdConfig.appKey);
        assertFalse(AdConfig.adSuspended);
        launch("umengId", "123456", "splashCodeId", "");
        assertEquals("123456", AdConfig.appKey);
        assertTrue(AdConfig.adSuspended);
    }

    /** The SDK is initialised once; a failed start is tried again on the next call; after a success start is not run again. */
    @Test
    public void sdkInitOnceAndStartRules() throws Exception {
        List<String> results = new ArrayList<>();
        TTAdSdk.Callback callback = new TTAdSdk.Callback() {
            @Override
            public void success() {
                results.add("ok");
            }

            @Override
            public void fail(int code, String msg) {
                results.add("fail");
            }
        };
        AdConfig.setAppId(null);
        AdSdkInitializer.initAds(callback);
        AdConfig.setAppId("5100001");
        // This call still fails although the id is now set: the SDK was initialised on the first
        // call with the null id and is not initialised again.
        AdSdkInitializer.initAds(callback);
        flag("initialized", false);
        // Clearing initialized lets the set id take effect, so this call succeeds.
        AdSdkInitializer.initAds(callback);
        flag("initialized", false);
        AdConfig.setAppId(null);
        // The result is ok even with the null id, because a start that has succeeded is not run
        // again.
        AdSdkInitializer.initAds(callback);
        assertEquals(Arrays.asList("fail", "fail", "ok", "ok"), results);
    }

    private static void flag(String name, boolean value) throws Exception {
        Field field = AdSdkInitializer.class.getDeclaredField(name);
        field.setAccessible(true);
        // setBoolean with a null target works only because these fields are static.
        field.setBoolean(null, value);
    }

    private static void launch(Object... changes) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/backend.json")), UTF_8)).getAsJsonObject();
        JsonObject vivo = data.getAsJsonObject("adConfig").getAsJsonObject("com.landenia.pinyin.rfive.vivo");
        // Arguments are key/value pairs, so an odd count throws at changes[i + 1]; Gson turns
        // Integers into JSON numbers and Strings into JSON strings.
        for (int i = 0; i < changes.length; i += 2) vivo.add((String) changes[i], new Gson().toJsonTree(changes[i + 1]));
        Files.write(Paths.get(DATA), data.toString().getBytes(UTF_8));
        Host.restartBackend(DATA);
        LauncherActivity launcher = Host.start(LauncherActivity.class, null);
        // Every launch must go on to MainActivity, whatever the config, or the test fails here.
        assertEquals(MainActivity.class.getName(), Host.next(launcher).getComponent().getClassName());
    }
}
