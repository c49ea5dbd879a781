/*
 * Pairs an RFID string with all object entries listed under it.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class RFIDObjects(val rfid: String, val objects: List<ObjectWithRFID>)
