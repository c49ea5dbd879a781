/*
 * Builds a list of TagResult details for one Android Tag by walking its technology list and
 * dispatching on each class name. Only MifareClassic and Ndef entries add results, and every other
 * technology adds nothing. Results follow techList order, so an NDEF-formatted Mifare Classic tag
 * gives a TagSize from the Mifare branch beside the four Ndef results. Each technology wrapper is
 * fetched with its get(tag) call, and that call is reached only when the tag lists that
 * technology.
 */
package com.draralor.nfcworker.nfcreader.ndef

import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.MifareUltralight
import android.nfc.tech.Ndef
import android.nfc.tech.NfcA

class TagTypeParser(val tag: Tag) {
    fun get(): List<TagResult> {
        val techs = tag.techList
        val result: MutableList<TagResult> = mutableListOf()

        techs.forEach { tech ->
            result.addAll(
                when (tech) {
                    MifareClassic::class.java.name -> parseMifareClassic()
                    Ndef::class.java.name -> parseNdef()
                    else -> listOf()
                }
            )
        }

        return result
    }

    private fun parseMifareClassic(): List<TagResult> {
        // Not null here, because this runs only for tags listing MifareClassic. The size it
        // reports is total memory in bytes, with used space left unknown.
        val mfc = MifareClassic.get(tag)
        val type = when (mfc.type) {
            MifareClassic.TYPE_CLASSIC -> "Classic"
            MifareClassic.TYPE_PLUS -> "Plus"
            MifareClassic.TYPE_PRO -> "Pro"
            else -> "Unknown"
        }

        return listOf(
            TagSize(null, mfc.size)
        )
    }

    /**
     * Maps the Ultralight variant to a TagType label, so TYPE_ULTRALIGHT_C gives "Mifare
     * Ultralight C".
     */
    private fun parseMifareUltralight(): List<TagResult> {
        val ml = MifareUltralight.get(tag)
        val type = when (ml.type) {
            MifareUltralight.TYPE_ULTRALIGHT -> "Ultralight"
            MifareUltralight.TYPE_ULTRALIGHT_C -> "Ultralight C"
            else -> "Unknown"
        }

        return listOf(
            TagType("Mifare $type")
        )
    }

    private fun parseIsoDep(): List<TagResult> {
        return listOf(
            TagType("IsoDep")
        )
    }

    private fun parseNdef(): List<TagResult> {
        val ndef = Ndef.get(tag)
        val type = when (ndef.type) {
            Ndef.MIFARE_CLASSIC -> "Mifare classic"
            Ndef.NFC_FORUM_TYPE_1 -> "NFC Forum Type 1"
            Ndef.NFC_FORUM_TYPE_2 -> "NFC Forum Type 2"
            Ndef.NFC_FORUM_TYPE_3 -> "NFC Forum Type 3"
            Ndef.NFC_FORUM_TYPE_4 -> "NFC Forum Type 4"
            else -> "Unknown"
        }

        // No cached message (e.g. an empty tag) leaves the used size unknown
        val used = ndef.cachedNdefMessage?.byteArrayLength
        val totalSize = ndef.maxSize

        // Results come in a fixed order: format name, size, writable flag, then whether the tag
        // can be made read-only.
        return listOf(
            TagFormat(type),
            TagSize(used, totalSize),
            TagWritable(ndef.isWritable),
            TagOnlyReadable(ndef.canMakeReadOnly())
        )
    }

    private fun parseNdefFormatable(): List<TagResult> {
        return listOf(
            TagType("Ndef formatable")
        )
    }

    private fun parseNfcA(): List<TagResult> {
        val nfca = NfcA.get(tag)
        return listOf(
            TagType("NfcA")
        )
    }
}
