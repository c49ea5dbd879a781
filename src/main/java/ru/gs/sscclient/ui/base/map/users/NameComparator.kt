/*
 * Sorts users by name in ascending natural order.
 */
package ru.gs.sscclient.ui.base.map.users

internal class NameComparator : Comparator<MapUser> {
    override fun compare(a: MapUser, b: MapUser): Int = compareValues(a.name, b.name)
}
