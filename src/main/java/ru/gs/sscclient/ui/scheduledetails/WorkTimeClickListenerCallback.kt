/*
 * A callback that reports a work time as separate day, hour and minute counts.
 */
package ru.gs.sscclient.ui.scheduledetails

interface WorkTimeClickListenerCallback {
    fun onWorkTimeClickListenerCallback(days: Int, hours: Int, minutes: Int)
}
