/*
 * Requests fine and coarse location together and keeps the base check, so either grant alone, such
 * as coarse only, makes isAllowed true.
 */
package ru.gs.cameralibrary.stockcamera.runtimepermissions

import android.Manifest
import android.content.Context
import ru.gs.cameralibrary.R

class LocationPermission(context: Context) :
    ApplicationPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                                  Manifest.permission.ACCESS_COARSE_LOCATION), context)
{
    override fun getExplanation() = explanation

    private val explanation = context.resources.getString(R.string.location_permission_explanation)

    /**
     * Differs from GpsLocationPermission's name, so the two keep separate asked-before flags.
     */
    override fun toString() = "LocationPermission"
}
