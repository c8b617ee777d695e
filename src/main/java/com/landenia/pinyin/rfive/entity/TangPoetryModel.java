/*
 * Holds one Tang poem's audio, author, content and title as strings, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * four strings in the same order: audio, author, content, title. The static CREATOR is what the
 * platform calls to rebuild single instances and arrays from a Parcel.
 */
package com.landenia.pinyin.rfive.entity;

import android.os.Parcel;
import android.os.Parcelable;

public final class TangPoetryModel implements Parcelable {
    /**
     * Fields start as empty strings, but the setters accept null, so only the defaults and the
     * Parcel constructor keep them non-null.
     */
    private String audio = "";
    private String author = "";
    private String content = "";
    private String title = "";

    public TangPoetryModel() {
    }

    public TangPoetryModel(Parcel parcel ) {
        this();

        // A null read back from the Parcel becomes "", so the getters never return null right
        // after unparceling.
        String audio = parcel.readString();
        this.audio = audio == null ? "" : audio;


        String author = parcel.readString();
        this.author = author == null ? "" : author;

        String content = parcel.readString();
        this.content = content == null ? "" : content;

        String title = parcel.readString();
        this.title = title == null ? "" : title;
    }

    public final String getAudio() {
        return audio;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getContent() {
        return content;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAudio(String audio) {
        this.audio = audio;
    }

    public final void setAuthor(String author) {
        this.author = author;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the reads in the Parcel constructor; swapping two lines here would
        // silently swap those fields on the receiving side.
        parcel.writeString(audio);
        parcel.writeString(author);
        parcel.writeString(content);
        parcel.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs a public static field named CREATOR, and the nested class of the same name
     * supplies it.
     */
    public static final CREATOR CREATOR = new CREATOR();

    public static final class CREATOR implements Parcelable.Creator<TangPoetryModel> {
        private CREATOR() {
        }

        @Override
        public TangPoetryModel createFromParcel(Parcel parcel) {
            return new TangPoetryModel(parcel);
        }

        @Override
        public TangPoetryModel[] newArray(int size) {
            return new TangPoetryModel[size];
        }
    }
}
