package ru.gs.layerobjectslib

import android.util.Log
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/** The text as a URL query value (UTF-8), or null when it can't be encoded. */
fun encodeURL(value: String): String? =
    try {
        URLEncoder.encode(value, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        null
    }

fun logError(tag: String, message: String, throwable: Throwable? = null) {
    Log.e(tag, message, throwable)
}

fun logInfo(tag: String, message: String) {
    Log.i(tag, message)
}
