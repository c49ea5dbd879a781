/*
 * Tag capacity result: bytes used, or null when unknown, and the maximum size.
 */
package com.draralor.nfcworker.nfcreader.ndef

data class TagSize(val used: Int?, val maxSize: Int) : TagResult()
