/*
 * Detects RFID support by comparing the device manufacturer, ignoring case.
 */
package ru.gs.layerobjectslib.app

import android.os.Build
import java.util.Locale

fun isDeviceSupportRfid(): Boolean = Build.MANUFACTURER.lowercase(Locale.getDefault()) == "chainway"
