/*
 * Converts Google Maps and osmdroid markers into MarkerOptions so that both map engines share one
 * marker description.
 */
package ru.gs.sscclinet.shared.model.map

import com.google.android.gms.maps.model.Marker

import ru.gs.sscclinet.shared.utils.toLatLng

/**
 * Icon and anchor are not copied, so the result has no icon and the default anchor, and a tag that
 * is not a String becomes null.
 */
fun Marker.createMarkerOptions(): MarkerOptions = MarkerOptions.Builder()
    .position(position)
    .title(title)
    .snippet(snippet)
    .draggable(isDraggable)
    .visible(isVisible)
    .tag(tag as? String)
    .build()

/**
 * The marker id becomes the tag, and visibility is not copied, so the result is always visible.
 */
fun org.osmdroid.views.overlay.Marker.createMarkerOptions(): MarkerOptions {

    return MarkerOptions.Builder()
        .position(position.toLatLng())
        .title(title)
        .snippet(snippet)
        .draggable(isDraggable)
        .tag(id)
        .build()
}
