/*
 * A TagResult with one Boolean, filled from Ndef isWritable by TagTypeParser.
 */
package com.draralor.nfcworker.nfcreader.ndef

data class TagWritable(val isWritable: Boolean): TagResult()
