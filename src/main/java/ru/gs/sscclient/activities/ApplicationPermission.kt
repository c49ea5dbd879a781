/*
 * Maps each feature that needs runtime access to the Android permissions it requests and to a
 * localized explanation for the user, and answers whether that access is held. Live checks through
 * ContextCompat and results from a request callback both go through checkPermissionResult. A flag
 * per entry in the app's default preferences records whether a request has already been made.
 */
package ru.gs.sscclient.activities

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import java.util.Objects
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R

enum class ApplicationPermission(
    val permissions: Array<String>,
    val explanation: String
) {
    /**
     * Explanation texts are read from resources when the enum class initialises, so MyApp's
     * instance must already exist, and a null string fails immediately in requireNonNull.
     */
    MonitoringPermission(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        Objects.requireNonNull(
            MyApp.getInstance()
                .getString(R.string.monitoring_permission_explanation)
        )
    ),
    LocationPermission(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        Objects.requireNonNull(
            MyApp.getInstance()
                .getString(R.string.location_permission_explanation)
        )
    ),
    ReadExternalStoragePermission(
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        Objects.requireNonNull(
            MyApp.getInstance()
                .getString(R.string.read_external_storage_permission_explanation)
        )
    ),
    ReadContactsPermission(
        arrayOf(Manifest.permission.READ_CONTACTS),
        Objects.requireNonNull(
            MyApp.getInstance()
                .getString(R.string.read_contacts_permission_explanation)
        )
    ),
    CameraPermission(
        arrayOf(Manifest.permission.CAMERA),
        Objects.requireNonNull(
            MyApp.getInstance()
                .getString(R.string.camera_permission_explanation)
        )
    );

    /**
     * The key uses the entry's name, e.g. PermissionAskedBefore_CameraPermission, and reads false
     * when nothing was stored.
     */
    fun isPermissionHasBeenAskedBefore(): Boolean {
        return MyApp.getInstance()
            .defaultPreferences
            .getBoolean("PermissionAskedBefore_$this", false)
    }

    fun setPermissionHasBeenAskedBefore(value: Boolean) {
        MyApp.getInstance().defaultPreferences
            .edit()
            .putBoolean("PermissionAskedBefore_$this", value)
            .apply()
    }

    /**
     * For the location entries, holding only coarse access is enough to return true.
     */
    fun isAllowed(): Boolean {
        return checkPermissionResult(permissions.asSequence().map {
            ContextCompat.checkSelfPermission(MyApp.getInstance(), it)
        })
    }

    /**
     * Rejects results for a different permission list: both the size and the set must match, while
     * order may differ, so [COARSE, FINE] still matches LocationPermission.
     */
    fun checkRequestResult(permissions: Array<out String>, grantResults: IntArray): Boolean {
        if (permissions.size != this.permissions.size) return false
        if (permissions.toSet() != this.permissions.toSet()) return false
        return checkPermissionResult(grantResults.asSequence())
    }

    // Counts as granted when at least one of the results is granted
    protected open fun checkPermissionResult(results: Sequence<Int>): Boolean {
        return results.any { it == PackageManager.PERMISSION_GRANTED }
    }
}
