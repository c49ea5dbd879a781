/*
 * Groups the Bluetooth scan, advertise and connect permissions with their explanation text. It
 * requires all three for isAllowed and for a request result to count as granted, where the base
 * class accepts any one.
 */
package ru.gs.cameralibrary.stockcamera.runtimepermissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import ru.gs.cameralibrary.R
import kotlin.sequences.Sequence

/**
 * Механизм проверки разрешения на сканирование bluetooth - устройств
 * */
class BluetoothPermission(context: Context) :
    ApplicationPermission(arrayOf(Manifest.permission.BLUETOOTH_SCAN,
                                  Manifest.permission.BLUETOOTH_ADVERTISE,
                                  Manifest.permission.BLUETOOTH_CONNECT), context) {
    override fun getExplanation() = explanation

    private val explanation = context.getString(R.string.permission_rationale_bluetooth)

    /**
     * Forms the asked-before key, "PermissionAskedBefore_BluetoothPermission".
     */
    override fun toString() = "BluetoothPermission"

    override fun checkPermissionResult(results: Sequence<Int>): Boolean =
        results.all { it == PackageManager.PERMISSION_GRANTED }
}
