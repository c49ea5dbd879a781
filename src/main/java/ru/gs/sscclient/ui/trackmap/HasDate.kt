package ru.gs.sscclient.ui.trackmap

interface HasDate : Comparable<HasDate> {
    fun getDateInMills(): Long

    /**
     * A date of 0 on either side makes the two compare equal.
     */
    override fun compareTo(other: HasDate) =
        if (getDateInMills() != 0L && other.getDateInMills() != 0L)
            this.getDateInMills().compareTo(other.getDateInMills())
        else
            0
}
