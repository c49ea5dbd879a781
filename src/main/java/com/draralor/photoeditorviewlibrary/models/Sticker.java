package com.draralor.photoeditorviewlibrary.models;

import android.os.Parcelable;

/**
 * A label that can be attached to a photo.
 */
public interface Sticker extends Parcelable {
    long getId();

    String getTitle();

    /**
     * False for the "without sticker" entry, which carries no real label.
     */
    boolean isCorrectly();
}
