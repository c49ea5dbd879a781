package ru.gs.sscclient.ui.trackmap

/**
 * Told when a track point row is tapped.
 */
fun interface LocationPointClickListener {
    fun onItemClicked(item: TrackPoint)
}
