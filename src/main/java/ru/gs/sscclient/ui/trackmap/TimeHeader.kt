/*
 * Wraps a single time string, and equality comes from that string.
 */
package ru.gs.sscclient.ui.trackmap

data class TimeHeader(
    val time: String,
)
