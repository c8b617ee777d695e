// Stands in for com.hjq.permissions.XXPermissions (not served here), on Android's own permission
// state. MANAGE_EXTERNAL_STORAGE is the all-files-access setting from Android 11 on and the two
// storage permissions below it.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final boolean ALL_FILES_SETTING = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    /** The library checks the manifest against this flag; nothing here reads the manifest. */
    public static void setScopedStorage(boolean scopedStorage) {
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * onGranted(all = true) when every permission is held. Otherwise asks for the missing ones
     * (context must be an Activity) and reports them denied at once: the answer is not awaited.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) (isGranted(context, p) ? granted : denied).add(p);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        Activity activity = (Activity) context;
        if (ALL_FILES_SETTING && denied.contains(MANAGE)) activity.startActivity(allFilesAccess(activity));
        String[] runtime = runtime(denied);
        if (runtime.length > 0) ActivityCompat.requestPermissions(activity, runtime, 1);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        callback.onDenied(denied, false);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ALL_FILES_SETTING && MANAGE.equals(p) && !Environment.isExternalStorageManager()) return false;
        }
        for (String p : runtime(Arrays.asList(permissions))) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens the settings page where the permissions are granted by hand. */
    public static void startPermissionActivity(Activity activity, String... permissions) {
        activity.startActivity(ALL_FILES_SETTING && Arrays.asList(permissions).contains(MANAGE) ? allFilesAccess(activity)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName())));
    }

    private static Intent allFilesAccess(Context context) {
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }

    /** The runtime permissions among these; below Android 11 all-files access is the two storage ones. */
    private static String[] runtime(List<String> permissions) {
        Set<String> runtime = new LinkedHashSet<>();
        for (String p : permissions) {
            if (!MANAGE.equals(p)) runtime.add(p);
            else if (!ALL_FILES_SETTING) {
                runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return runtime.toArray(new String[0]);
    }
}
