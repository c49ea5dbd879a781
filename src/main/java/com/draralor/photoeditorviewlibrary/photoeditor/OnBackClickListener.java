package com.draralor.photoeditorviewlibrary.photoeditor;

/**
 * Implemented by a host activity that decides what the editor's Home button does.
 */
public interface OnBackClickListener {
    void onBackClick();
}
