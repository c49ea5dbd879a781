/*
 * Stand-in for StfalconImageViewer's ImageLoader (com.stfalcon.imageviewer, served by no registry):
 * the caller puts one image into the view the viewer gives it.
 */
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
