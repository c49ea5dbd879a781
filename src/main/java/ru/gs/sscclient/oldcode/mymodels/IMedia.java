package ru.gs.sscclient.oldcode.mymodels;

/**
 * An attachment of the old news model that can be shown as a MediaItem.
 */
public interface IMedia {
    MediaItem getMediaItem(int mainWndId, int subWndId);
}
