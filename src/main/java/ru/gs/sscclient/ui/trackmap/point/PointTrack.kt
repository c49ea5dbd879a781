/*
 * An ArrayList of TrackPoint whose overridden members all just call the ArrayList versions, so it
 * behaves like a plain list of track points.
 */
package ru.gs.sscclient.ui.trackmap.point

import java.util.ArrayList

import ru.gs.sscclient.ui.trackmap.TrackPoint

/**
 * Adding checks to these overrides changes the behaviour of every PointTrack.
 */
class PointTrack(): ArrayList<TrackPoint>() {
    override fun contains(element: TrackPoint): Boolean = super.contains(element)

    override val size: Int
        get() = super.size

    override fun indexOf(element: TrackPoint): Int = super.indexOf(element)

    override fun lastIndexOf(element: TrackPoint): Int = super.lastIndexOf(element)

    override fun remove(element: TrackPoint): Boolean = super.remove(element)

    override fun removeAt(index: Int): TrackPoint = super.removeAt(index)
}
