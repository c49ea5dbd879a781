package com.draralor.accuratetime.time.timeproviders

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import com.draralor.accuratetime.time.model.Time
import com.draralor.accuratetime.time.model.TimeFrom
import io.reactivex.Single

/**
 * The time of the next GPS fix (satellite time), moved on by the fix's age. Fails at once when
 * the location permission is missing. Updates come on the main looper, whatever thread subscribes.
 */
class GeoLocationTime(private val context: Context) {

    @SuppressLint("MissingPermission")
    fun getUtcTime(): Single<Time> = Single.create { emitter ->
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                locationManager.removeUpdates(this)
                val ageMillis = (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1_000_000L
                emitter.onSuccess(Time(location.time + ageMillis, TimeFrom.GPS))
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
            override fun onProviderEnabled(provider: String) {}
            override fun onProviderDisabled(provider: String) {}
        }
        try {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
            emitter.setCancellable { locationManager.removeUpdates(listener) }
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
