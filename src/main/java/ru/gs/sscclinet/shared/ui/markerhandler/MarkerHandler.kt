/*
 * Contract for showing, hiding and restyling a location marker according to a Location's state.
 */
package ru.gs.sscclinet.shared.ui.markerhandler

import android.location.Location

interface MarkerHandler {
    fun hide()
    fun show()
    fun redraw(location: Location, isCorrect: Boolean)
    fun livelyAndTransparent(location: Location)
    fun lively(location: Location)
    fun dead(location: Location)
}
