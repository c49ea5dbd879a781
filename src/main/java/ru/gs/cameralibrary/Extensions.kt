/*
 * Small Android helpers: a Bluetooth LE feature check, theme-less color lookups through
 * ResourcesCompat, path bounds, dp conversion by system density, and checks on a Location's
 * provider and age.
 */
package ru.gs.cameralibrary

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.location.Location
import android.os.Build
import android.os.SystemClock
import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils

fun isBleAvailable(context: Context): Boolean {
    return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
}

/**
 * The JvmName keeps this from clashing in Java with the top-level isBleAvailable, since both
 * compile to a static method taking one Context.
 */
@JvmName("isBleAvailableOf")
fun Context.isBleAvailable(): Boolean = isBleAvailable(this)

fun Resources.getCompatColor(@ColorRes colorRes: Int): Int {
    return ResourcesCompat.getColor(this, colorRes, null)
}

fun Path.computeBounds(): RectF {
    return RectF().also {
        computeBounds(it, false)
    }
}

/**
 * Uses the system display density rather than a Context's, so 4.dp on a density-2.0 screen gives
 * 8.0.
 */
val Int.dp: Float
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return toFloat() * density
    }

val Float.dp: Float
    get() {
        val density: Float = Resources.getSystem().displayMetrics.density
        return this * density
    }

fun Resources.colorToHSL(@ColorRes color: Int): FloatArray {
    val colorInt = ResourcesCompat.getColor(this, color, null)
    return FloatArray(3).also {
        ColorUtils.colorToHSL(colorInt, it)
    }
}

val Location.isProviderCorrect: Boolean
    get() = provider != "is_not_correct"

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
fun Location.isOld(maxDelayMills: Long): Boolean {
    val currentTime = SystemClock.elapsedRealtimeNanos()
    val locationTime = elapsedRealtimeNanos
    val diff = currentTime - locationTime
    // age of the fix converted from nanoseconds to milliseconds
    return maxDelayMills - (diff / 1000000L) <= 0
}
