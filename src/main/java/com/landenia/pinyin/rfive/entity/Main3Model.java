/*
 * Holds two int values, icon and iconBg, which the constructor fixes and only the getters read
 * afterwards.
 */
package com.landenia.pinyin.rfive.entity;

public final class Main3Model {

    private final int icon;
    private final int iconBg;

    public Main3Model(int icon, int iconBg) {
        this.icon = icon;
        this.iconBg = iconBg;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getIconBg() {
        return this.iconBg;
    }
}
