/*
 * Holds a tag's EPC, its RSSI values in a circular array, and a mutable last scan time and count.
 */
package ru.gs.sscclient.ui.rfid

import java.time.LocalDateTime
import ru.gs.sscclinet.shared.domain.collections.CircularArray

data class RFIDTag (
        val epc: String,
        val rssi: CircularArray<Double>,
        var lastScanTime: LocalDateTime,
        var count: Int)
