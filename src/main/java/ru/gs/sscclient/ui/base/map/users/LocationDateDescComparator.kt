/*
 * Sorts users by location time, newest first; a missing location or date counts as time 0.
 */
package ru.gs.sscclient.ui.base.map.users

internal class LocationDateDescComparator : Comparator<MapUser> {
    override fun compare(a: MapUser, b: MapUser): Int =
        compareValues(b.userLocation?.date?.time ?: 0L, a.userLocation?.date?.time ?: 0L)
}
