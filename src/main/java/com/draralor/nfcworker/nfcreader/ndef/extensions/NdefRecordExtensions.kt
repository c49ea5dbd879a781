package com.draralor.nfcworker.nfcreader.ndef.extensions

import android.nfc.NdefRecord
import com.draralor.nfcworker.nfcreader.ndef.TextMessage
import com.draralor.nfcworker.nfcreader.ndef.UndefinedMessage
import java.nio.charset.Charset

/**
 * A well-known Text record (NFC Forum RTD "T").
 */
fun NdefRecord.isText(): Boolean = tnf == NdefRecord.TNF_WELL_KNOWN && type.contentEquals(NdefRecord.RTD_TEXT)

/**
 * Decodes a Text record: a status byte (bit 7 UTF-16, bits 0-5 the language code length), the
 * language code, then the text.
 */
fun NdefRecord.getText(): TextMessage {
    val status = payload[0].toInt()
    val charset = if (status and 0x80 == 0) Charsets.UTF_8 else Charset.forName("UTF-16")
    val languageLength = status and 0x3f
    val language = String(payload, 1, languageLength, Charsets.US_ASCII)
    val text = String(payload, 1 + languageLength, payload.size - 1 - languageLength, charset)
    return TextMessage(text, language)
}

fun NdefRecord.getUndefined(): UndefinedMessage = UndefinedMessage(payload)
