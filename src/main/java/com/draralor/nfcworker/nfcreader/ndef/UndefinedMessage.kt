/*
 * An NdefMessageResult that keeps raw payload bytes. Its equality and hashCode compare the array
 * contents rather than the array reference.
 */
package com.draralor.nfcworker.nfcreader.ndef

data class UndefinedMessage(val payload: ByteArray) : NdefMessageResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UndefinedMessage

        if (!payload.contentEquals(other.payload)) return false

        return true
    }

    override fun hashCode(): Int {
        return payload.contentHashCode()
    }
}
