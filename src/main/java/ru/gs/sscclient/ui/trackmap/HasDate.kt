package ru.gs.sscclient.ui.trackmap

interface HasDate : Comparable<HasDate> {
    val dateInMills: Long

    /**
     * A date of 0 on either side makes the two compare equal.
     */
    override fun compareTo(other: HasDate) =
        if (dateInMills != 0L && other.dateInMills != 0L)
            this.dateInMills.compareTo(other.dateInMills)
        else
            0
}
