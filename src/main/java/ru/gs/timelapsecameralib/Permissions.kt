package ru.gs.timelapsecameralib

import android.Manifest
import androidx.fragment.app.Fragment

/**
 * What recording needs. The track's location permission is optional: without it no points are kept.
 */
val VIDEO_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

fun Fragment.shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean =
    permissions.any { shouldShowRequestPermissionRationale(it) }
