// Stands in for QMUI arch's com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager (the arch module
// is not served here); the app only hands it the application.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public final class QMUISwipeBackActivityManager {

    private static Application application;

    public static void init(Application application) {
        QMUISwipeBackActivityManager.application = application;
    }
}
