/*
 * Writes a message to the Android debug log under the given tag.
 */
package com.draralor.accuratetime.time

import android.util.Log

fun log(tag: String, msg: String) {
    Log.d(tag, msg)
}
