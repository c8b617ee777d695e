/*
 * Parcelable holder for one media file, so single items and ArrayLists of them can travel through
 * Intents and Bundles. Size and duration are each kept twice: as a raw number (sizeV, durationV)
 * and as display text (size, duration). The Parcel constructor reads the fields in exactly the
 * order that writeToParcel writes them.
 */
package com.landenia.pinyin.rfive.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image, audio or video file found by MediaScanner.
 */
public class MediaModel implements Parcelable {
    private String path;
    private String name;
    /**
     * sizeV is set apart from size, and nothing keeps the number and its text in step.
     */
    private long sizeV;
    private String size;
    private long durationV;
    private String duration;
    private String mimeType;
    private int width;
    private int height;
    /** 0 image, 1 audio, 2 video. */
    private int flag;

    public MediaModel() {
    }

    /**
     * Reads must match writeToParcel in order and type: path, name, sizeV, size, durationV,
     * duration, mimeType, width, height, flag. A new field must go at the same place in both
     * methods, or every later value is read from the wrong bytes.
     */
    protected MediaModel(Parcel in) {
        path = in.readString();
        name = in.readString();
        sizeV = in.readLong();
        size = in.readString();
        durationV = in.readLong();
        duration = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        flag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(sizeV);
        dest.writeString(size);
        dest.writeLong(durationV);
        dest.writeString(duration);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(flag);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static final CREATOR by reflection to rebuild objects, for example
     * each element of an ArrayList of MediaModel read back from a Bundle.
     */
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSizeV(long sizeV) {
        this.sizeV = sizeV;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * @param durationV length in ms
     * @param duration  the same length as shown, e.g. "02:05"
     */
    public void setDuration(long durationV, String duration) {
        this.durationV = durationV;
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
