/*
 * Callback contract for reacting when a location chart becomes full.
 */
package ru.gs.sscclient.ui.rfid.locate

interface ChartStateChangeListener {
    fun onChartFull()
}
