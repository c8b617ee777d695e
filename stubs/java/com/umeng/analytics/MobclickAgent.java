// Stand-in for Umeng's analytics SDK (see com.umeng.commonsdk.UMConfigure): keeps the page mode.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
