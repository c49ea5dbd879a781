/*
 * Pairs the queried EPC codes with the fetched objects, which may be null.
 */
package ru.gs.sscclient.domain.rfid

import ru.gs.layerobjectslib.domain.datatableobjects.model.RFIDObjects

data class LoadLayerObjectsByRFIDUseCaseResult(
    val epc: List<String>,
    val data: List<RFIDObjects>?
)
