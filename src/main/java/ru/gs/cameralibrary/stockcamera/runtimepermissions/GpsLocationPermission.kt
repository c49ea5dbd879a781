/*
 * Wraps the single fine location permission and its explanation. With one permission, the base
 * any-granted check is the same as requiring it.
 */
package ru.gs.cameralibrary.stockcamera.runtimepermissions

import android.Manifest
import android.content.Context
import ru.gs.cameralibrary.R

class GpsLocationPermission(context: Context) :
    ApplicationPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), context)
{
    override fun getExplanation() = explanation

    private val explanation = context.resources.getString(R.string.gps_permission_explanation)

    override fun toString() = "GpsLocationPermission"
}
