/*
 * Tag serial bytes as a TagResult; hex joins each byte's byteToHex text with colons.
 */
package com.draralor.nfcworker.nfcreader.ndef

data class TagSerial(val serial: ByteArray) : TagResult() {
    val hex get() = serial.joinToString(":") { byteToHex(it) }

    /**
     * Compares array contents, since the data-class default would compare only the array
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagSerial

        if (!serial.contentEquals(other.serial)) return false

        return true
    }

    override fun hashCode(): Int {
        return serial.contentHashCode()
    }
}
