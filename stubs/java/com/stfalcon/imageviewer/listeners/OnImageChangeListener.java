/*
 * Stand-in for StfalconImageViewer's OnImageChangeListener (com.stfalcon.imageviewer, served by no
 * registry): told the position of the image now shown.
 */
package com.stfalcon.imageviewer.listeners;

public interface OnImageChangeListener {
    void onImageChange(int position);
}
