/*
 * Wraps a tag's technology class names as a TagResult, with equality based on content and a short
 * display form.
 */
package com.draralor.nfcworker.nfcreader.ndef

data class TagTechnologies(val techList: Array<String>) : TagResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TagTechnologies

        if (!techList.contentEquals(other.techList)) return false

        return true
    }

    override fun hashCode(): Int {
        return techList.contentHashCode()
    }

    override fun toString(): String {
        // Drops the first 17 characters of each name, so "android.nfc.tech.NfcA" shows as "NfcA".
        return techList.joinToString(", ") { it.substring("android.nfc.tech.".length) }
    }
}
