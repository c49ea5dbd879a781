/*
 * Stand-in for the third-party photo-editing SDK com.ahmedadeltito.photoeditorsdk (no registry
 * serves it). Only the members the photo editor calls; written from its callers.
 */
package com.ahmedadeltito.photoeditorsdk;

public interface OnPhotoEditorSDKListener {
    void onEditTextChangeListener(String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);
}
