package com.landenia.pinyin.rfive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app on Robolectric, its host here, as a device would. It starts the backend
 * stand-in on 127.0.0.1 and points the base-URL setting at it, starts the launcher activity that
 * the manifest names, agrees in the privacy dialog and prints what each screen shows. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class AppStart {

    @Test
    public void run() throws Exception {
        // Set only when unset, so a base URL given on the command line wins over the local
        // backend.
        if (System.getProperty("api.baseUrl") == null) {
            System.setProperty("api.baseUrl", BackendServer.start(0));
        }
        App app = (App) RuntimeEnvironment.getApplication();
        // The launcher entry named in the manifest, as a device would start it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = start(intent);

        // Only the latest dialog is checked; if none is open, the run goes straight on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== Privacy dialog");
            print(dialog.getWindow().getDecorView(), "  ");
            dialog.findViewById(R.id.iv_privacy_positive).performClick();
        }
        // Follows at most three more screens; if one starts nothing, the same screen is kept for
        // the next round.
        for (int i = 0; i < 3; i++) {
            screen = follow(screen);
        }
    }

    /** Waits until the screen starts the next one, then starts that one and prints it. */
    private Activity follow(Activity screen) throws Exception {
        Intent next = null;
        // Up to 100 rounds of 100 ms looper time; the real 50 ms sleep gives work on other threads
        // time to post back.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            next = shadowOf(screen).getNextStartedActivity();
        }
        // Returns the same screen when nothing was started.
        return next == null ? screen : start(next);
    }

    private Activity start(Intent intent) throws Exception {
        // Needs an explicit component; an intent without one fails here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets posted work run, so the printed tree shows the screen after it has loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    /** Prints the shown texts, tab labels and list sizes of a view tree. */
    private void print(View view, String indent) {
        // A hidden view and all of its children are skipped.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof QMUIQQFaceView && ((QMUIQQFaceView) view).getText() != null) {
            System.out.println(indent + ((QMUIQQFaceView) view).getText());
        } else if (view instanceof QMUITabSegment) {
            QMUITabSegment tabs = (QMUITabSegment) view;
            StringBuilder labels = new StringBuilder(indent + "tabs:");
            for (int i = 0; i < tabs.getTabCount(); i++) labels.append(' ').append(tabs.getTab(i).getText());
            System.out.println(labels);
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            System.out.println(indent + "list of " + ((RecyclerView) view).getAdapter().getItemCount() + ":");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
