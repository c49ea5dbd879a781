/*
 * Error that keeps the EPC codes whose lookup failed, wrapping the cause.
 */
package ru.gs.sscclient.domain.rfid

class LoadRFIDInfoException(
    val epc: List<String>,
    exception: Exception
) : Exception(exception)
