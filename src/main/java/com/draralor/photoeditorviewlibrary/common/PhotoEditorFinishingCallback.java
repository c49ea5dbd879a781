package com.draralor.photoeditorviewlibrary.common;

import com.draralor.photoeditorviewlibrary.models.Sticker;

/**
 * Implemented by a host activity that takes the editor's result itself instead of an Intent.
 */
public interface PhotoEditorFinishingCallback {
    void onSuccess(Sticker sticker, String caption, Double sampleMatching);

    void onFailure(Throwable throwable);
}
