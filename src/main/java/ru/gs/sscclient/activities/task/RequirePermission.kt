/*
 * Callback contract for continuing work once camera or external-storage read permission has been
 * granted.
 */
package ru.gs.sscclient.activities.task

interface RequirePermission {
    fun onCameraPermissionGranted()
    fun onReadExternalStoragePermissionGranted(requestCode: Int, mediaType: String)
}
