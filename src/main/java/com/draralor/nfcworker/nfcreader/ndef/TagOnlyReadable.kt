/*
 * A TagResult with one Boolean, filled from canMakeReadOnly by TagTypeParser.
 */
package com.draralor.nfcworker.nfcreader.ndef

data class TagOnlyReadable(val isOnlyReadable: Boolean): TagResult()
