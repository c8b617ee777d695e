/*
 * Holds an immutable pair of a pinyins string and an int icon, both fixed by the constructor
 * without any null check.
 */
package com.landenia.pinyin.rfive.entity;

public final class PinyinModel {

    private final String pinyins;
    private final int icon;

    public final int getIcon() {
        return this.icon;
    }

    public final String getPinyins() {
        return this.pinyins;
    }

    public PinyinModel(String pinyins, int icon) {
        this.pinyins = pinyins;
        this.icon = icon;
    }
}
