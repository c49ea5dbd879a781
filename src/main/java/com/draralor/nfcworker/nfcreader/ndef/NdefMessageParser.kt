/*
 * Turns an NDEF message into NfcResult values by passing its record array to getRecords. That
 * method converts each record in turn, sending records that pass isText through getText and all
 * others through getUndefined.
 */
package com.draralor.nfcworker.nfcreader.ndef

import android.nfc.NdefMessage
import android.nfc.NdefRecord

import com.draralor.nfcworker.nfcreader.ndef.extensions.getText
import com.draralor.nfcworker.nfcreader.ndef.extensions.getUndefined
import com.draralor.nfcworker.nfcreader.ndef.extensions.isText

class NdefMessageParser {
    companion object {
        @JvmStatic
        fun parse(message: NdefMessage): List<NfcResult> {
            return getRecords(message.records)
        }

        @JvmStatic
        fun getRecords(records: Array<NdefRecord>): List<NfcResult> {
            val elements: MutableList<NfcResult> = mutableListOf()
            // The output has one entry per record, in record order; an empty array yields an empty
            // list.
            for (record in records) {
                if (record.isText()) {
                    elements.add(record.getText())
                } else {
                    elements.add(record.getUndefined())
                }
            }
            return elements
        }
    }
}
