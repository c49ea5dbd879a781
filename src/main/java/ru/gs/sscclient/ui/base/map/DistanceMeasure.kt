/*
 * Computes straight-line distances between coordinates with Location.distanceTo and formats them
 * as metre or kilometre text. The companion variants measure from the last known device location
 * supplied by MyApp and return null when there is none.
 */
package ru.gs.sscclient.ui.base.map

import android.content.Context
import android.location.Location
import ru.gs.sscclient.MyApp

class DistanceMeasure(private val context: Context) {

    /**
     * Builds two Location objects only so it can call distanceTo, which returns the distance in
     * metres as a Float.
     */
    fun getDistanceToPointText(lat: Double, lon: Double, lat2: Double, lon2: Double): String {
        val locationA = Location("")
        locationA.latitude = lat
        locationA.longitude = lon

        val locationB = Location("")
        locationB.latitude = lat2
        locationB.longitude = lon2
        return getStringForDistance(locationA.distanceTo(locationB))
    }

    companion object {
        fun getDistanceToMeText(lat: Double, lon: Double): String? {
            val locationA = Location("")
            locationA.latitude = lat
            locationA.longitude = lon

            var location = MyApp.getLastKnownLocation()
            return if (location != null) {
                getStringForDistance(locationA.distanceTo(location))
            } else {
                null
            }
        }

        fun getDistanceToMe(lat: Double, lon: Double): Float? {
            val locationA = Location("")
            locationA.latitude = lat
            locationA.longitude = lon

            var location = MyApp.getLastKnownLocation()
            return if (location != null) {
                locationA.distanceTo(location)
            } else {
                null
            }
        }

        /**
         * Below 1000 m it shows metres with one decimal, below 10 km kilometres with one decimal,
         * and otherwise whole kilometres. For example, 850f gives "850.0 м", 2500f gives "2.5 км"
         * and 12300f gives "12 км". String.format uses the default locale, so the decimal
         * separator may be a comma.
         */
        fun getStringForDistance(fDistance: Float): String {
            if (fDistance < 1000.0F){
                return String.format("%.1f м", fDistance)
            }else{
                val f = fDistance /1000.0F
                return if(f < 10.0F){
                    String.format("%.1f км", f)
                }else{
                    String.format("%.0f км", f)
                }
            }
        }
    }
}
