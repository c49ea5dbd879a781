/*
 * Declares four upper-case string constants for tag data; COLOR_THUMBNAIL_NAME's value ends in
 * PATH.
 */
package ru.gs.sscclient.db.interfaces;

public interface TagColumns {
    String TAG_ID = "TAG_ID";
    String TITLE = "TITLE";
    String COLOR = "COLOR";
    String COLOR_THUMBNAIL_NAME = "COLOR_THUMBNAIL_PATH";
}
