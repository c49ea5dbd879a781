/*
 * Holds one immutable label and carries it across a Parcel in a fixed field order.
 */
package com.draralor.photoeditorviewlibrary.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library's own sticker: an id, a title and a description. Id -1 is "without sticker".
 */
public class Label implements Sticker {

    private final long id;
    private final String title;
    private final String description;

    public Label(long id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    /**
     * Reads id, title and description in the same order writeToParcel writes them; changing one
     * order without the other misreads the fields.
     */
    protected Label(Parcel in) {
        id = in.readLong();
        title = in.readString();
        description = in.readString();
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean isCorrectly() {
        // Only the exact id -1 marks the placeholder; every other id, including 0 and other
        // negatives, counts as a real label.
        return id != -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(description);
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild Labels, e.g. from Intent extras.
     */
    public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
}
