/*
 * Holds a mutable title and url pair. Both start as empty strings, so reading either before any
 * setter call returns "" rather than null.
 */
package com.landenia.pinyin.rfive.entity;

public final class NurseryRhymeModel {

    private String title = "";
    private String url = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
