package com.draralor.nfcworker.nfcreader.ndef

/**
 * Something read from an NFC tag: a fact about the tag itself or a record of its NDEF message.
 */
abstract class NfcResult

abstract class TagResult : NfcResult()

abstract class NdefMessageResult : NfcResult()

data class TagType(val type: String) : TagResult()

data class TagFormat(val format: String) : TagResult()

data class TextMessage(val text: String, val languageCode: String) : NdefMessageResult()

/**
 * Two upper-case hex digits, e.g. 0x0A gives "0A".
 */
fun byteToHex(byte: Byte): String = String.format("%02X", byte.toInt() and 0xff)
