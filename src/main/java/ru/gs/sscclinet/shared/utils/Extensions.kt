/*
 * Small shared helpers: a check for whether the app's process is in the background, removal of an
 * osmdroid map overlay by type, conversions between Google Maps and osmdroid coordinate types,
 * typed iteration and mapping over org.json arrays, and shortcuts for snackbars, toasts,
 * visibility and SearchView submission. Each helper stands alone, and none keeps state between
 * calls.
 */
package ru.gs.sscclinet.shared.utils

import android.app.ActivityManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.snackbar.Snackbar
import org.json.JSONArray
import org.json.JSONObject
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Overlay

/**
 * Returns false when the system gives no process list, and false when no entry has this package's
 * name.
 */
fun Context.isInBackground(): Boolean {
    val runningAppProcesses = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses ?: return false

    // True as soon as any entry with this package's name has an importance other than foreground.
    return runningAppProcesses.any { it.processName == applicationContext.packageName && it.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
}

/**
 * Removes only the first overlay that is an instance of the given class, so any later overlays of
 * the same type stay on the map.
 */
fun MapView.removeExistingEventOverlay(overlayType: Class<*>) {
    val existingEventOverlay = overlays.firstOrNull { overlayType.isInstance(it) }

    if (existingEventOverlay != null) {
        overlays.removeAt(overlays.indexOf(existingEventOverlay))
    }
}

fun LatLng.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude)
fun GeoPoint.toLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * osmdroid's BoundingBox takes north, east, south, west, so the northeast corner supplies the
 * first pair and the southwest corner the second.
 */
fun LatLngBounds.toBoundingBox(): BoundingBox = BoundingBox(
    northeast.latitude,
    northeast.longitude,
    southwest.latitude,
    southwest.longitude,
)

/**
 * Entries that are not a T are skipped without any error.
 */
inline fun <reified T> JSONArray.forEach(action: (T) -> Unit) {
    for (i in 0 until length()) {
        if (get(i) is T) action(get(i) as T)
    }
}

/**
 * Builds a new array from the object entries only. Other entries are dropped, so the result can be
 * shorter and indices can shift.
 */
fun JSONArray.map(transform: (JSONObject) -> JSONObject) = JSONArray().also { jsonArray ->
    for (i in 0 until length()) optJSONObject(i)?.let { jsonArray.put(transform(it)) }
}

/**
 * The default requireView() throws if the fragment has no view yet, or no longer has one.
 */
fun Fragment.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG, view: View = requireView()) {
    Snackbar.make(view, message, duration).show()
}

fun AppCompatActivity.showSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG, view: View = findViewById(android.R.id.content)) {
    Snackbar.make(view, message, duration).show()
}

fun showToast(context: Context, @StringRes resId: Int, duration: Int = Toast.LENGTH_LONG) {
    showToast(context, context.getString(resId), duration)
}

fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(context, message, duration).show()
}

fun AppCompatActivity.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    showToast(this, message, duration)
}

fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_LONG) {
    showToast(requireContext(), message, duration)
}

/**
 * INVISIBLE still keeps the view's layout space, unlike GONE.
 */
fun <T : View> T.showIfOrInvisible(condition: T.() -> Boolean) {
    visibility = if (condition()) View.VISIBLE else View.INVISIBLE
}

fun SearchView.onQueryTextSubmit(listener: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Blank or null queries never reach the listener. Returning true marks the submit as
        // handled, so the SearchView skips its default action.
        override fun onQueryTextSubmit(query: String?): Boolean {
            if (!query.isNullOrBlank()) {
                listener(query)
            }

            return true
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            return true
        }
    })
}

/**
 * Returns the receiver unchanged. Reading it on a when makes the when an expression, so the
 * compiler requires it to be exhaustive.
 */
val <T> T.checkAllMatched: T
    get() = this
