package ru.gs.sscclient.ui.trackmap

interface HasDate : Comparable<HasDate> {
    val dateInMills: Long

    /**
     * A date of 0 sorts after every non-zero date; two dates of 0 compare equal.
     */
    override fun compareTo(other: HasDate) =
        if (dateInMills != 0L && other.dateInMills != 0L)
            this.dateInMills.compareTo(other.dateInMills)
        else
            (dateInMills == 0L).compareTo(other.dateInMills == 0L)
}
