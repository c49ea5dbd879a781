/*
 * Stand-in for the third-party photo-editing SDK com.ahmedadeltito.photoeditorsdk (no registry
 * serves it). Only the members the photo editor calls; written from its callers.
 */
package com.ahmedadeltito.photoeditorsdk;

public enum ViewType {
    BRUSH_DRAWING, TEXT, IMAGE
}
