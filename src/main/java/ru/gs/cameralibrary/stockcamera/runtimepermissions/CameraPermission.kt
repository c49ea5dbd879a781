/*
 * Asks only for the camera on Android 13 (TIRAMISU) and later, and for the camera plus external
 * storage read and write on earlier versions. Every permission in the array must be granted.
 */
package ru.gs.cameralibrary.stockcamera.runtimepermissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import ru.gs.cameralibrary.R
import kotlin.sequences.Sequence

/**
 * Механизм проверки разрешения на камеру и сохранения в память разных версий
 * */
class CameraPermission(context: Context) :
    ApplicationPermission(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.CAMERA)
    else arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), context) {
    override fun getExplanation() = explanation

    private val explanation = context.resources.getString(R.string.camera_permission_explanation)

    override fun toString() = "CameraPermission"

    /**
     * For example, on API 30 the grants [granted, granted, denied] give false, where the base
     * any-check would give true.
     */
    override fun checkPermissionResult(results: Sequence<Int>): Boolean =
        results.all { it == PackageManager.PERMISSION_GRANTED }

}
