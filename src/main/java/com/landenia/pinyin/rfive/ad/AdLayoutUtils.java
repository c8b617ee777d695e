package com.landenia.pinyin.rfive.ad;

import android.content.Context;

/**
 * Screen sizes in px, and express ad sizes in dp as the ad SDK takes them.
 */
public class AdLayoutUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Screen width in dp: 1080 px at density 3.0 gives 360.
     */
    public static float getExpressWidth(Context context) {
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Converts a px height, such as getScreenHeight's, to dp.
     */
    public static float getExpressHeight(Context context, int screenHeight) {
        return screenHeight / context.getResources().getDisplayMetrics().density;
    }
}
