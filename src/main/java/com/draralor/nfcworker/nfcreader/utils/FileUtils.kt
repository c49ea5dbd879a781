package com.draralor.nfcworker.nfcreader.utils

object FileUtils {
    const val NFC_TAG_EXTENSION = ".nfctag"

    /**
     * A file written from a read NFC tag, named *.nfctag.
     */
    @JvmStatic
    fun isNfcTagFile(path: String?): Boolean = path?.endsWith(NFC_TAG_EXTENSION, ignoreCase = true) == true
}
