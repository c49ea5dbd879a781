/*
 * Turns raw fixes from the platform location providers into a filtered status stream and location
 * streams. onStart registers this object with LocationManager for network (unless GPS-only) and
 * GPS updates and replays their cached fixes; each fix then passes through onLocationChanged,
 * which checks mocking, connectivity, accuracy and distance to the task point. Good fixes go to
 * correctLocationObservable with a Correct status. Failures go through setPendingStatus, which a
 * Handler delays until the last correct fix has aged past maxDelayMills. Timed runnables later
 * clear lastCorrectLocation and fall back to a waiting status, and onStop unregisters the
 * listener.
 */
package ru.gs.cameralibrary.stockcamera

import android.content.Context
import android.content.pm.ApplicationInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import com.google.android.gms.maps.model.LatLng
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import ru.gs.cameralibrary.isOld

/**
 * Must be constructed on a thread with a Looper, because the Handler field is created during
 * construction, and while the context is still reachable, because locationManager is read from it
 * once in the initializer.
 */
class LocationKitchen(
        val refContext: WeakReference<Context>,
        private val areLocationsRequired: Boolean, // Требуем получение координат от провайдеров
        val maxErrorMeters: Int, // Максимальная погрешность координат в метрах
        val maxDelayMills: Long, // Время актуальности координат с учетом системного времени
        taskLatLng: LatLng?, // Точка задания
        val isRequiredToBeNearTheTask: Boolean, // Требуем близость к заданной точке
        val maximumTaskDistance: Int, // Максимальное расстояние от точки задания
        private val isGpsOnly: Boolean
) : LocationListener {
    /**
     * Only Correct, LowAccuracy and TooFarFromTaskPoint carry data; as data classes they compare
     * by value, so setCurrentStatus skips a repeat of them only when the payload is equal, while
     * object cases are skipped on every repeat.
     */
    sealed class LocationStatus {
        object WaitingForLocationServices: LocationStatus()
        object WithoutNetworkConnection : LocationStatus()
        object LocationServicesDisabled: LocationStatus()
        object WaitingForGps : LocationStatus()
        object GpsDisabled: LocationStatus()
        object Incorrect: LocationStatus()
        data class Correct(val location: Location) : LocationStatus()
        data class LowAccuracy(val accuracy: Double) : LocationStatus()
        data class TooFarFromTaskPoint(val distance: Double) : LocationStatus()
        object LocationMocked : LocationStatus()
    }

    /**
     * Used only as the reference point for distanceTo; null when no task point is given, which
     * makes isNearToTask pass.
     */
    private val taskLocation = taskLatLng?.run {
        Location("").apply {
            latitude = this@run.latitude
            longitude = this@run.longitude
        }
    }
    private val locationManager = refContext.get()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    var isAvailable = false
    var lastGotLocation: Location? = null
    var lastCorrectLocation: Location? = null
        private set

    var currentLocationStatus = if (isGpsOnly) LocationStatus.WaitingForGps else LocationStatus.WaitingForLocationServices
        private set
    private var pendingLocationStatus = currentLocationStatus
    /**
     * hasAvailableProviders is a getter, so it can be read here once locationManager above is set.
     * When locations are not required, the stream starts at Incorrect and later gets Correct for
     * accepted fixes.
     */
    val locationStatusObservable: BehaviorSubject<LocationStatus> =
        if (areLocationsRequired)
            if (!hasAvailableProviders) BehaviorSubject.createDefault(if (isGpsOnly) LocationStatus.GpsDisabled else LocationStatus.LocationServicesDisabled)
            else BehaviorSubject.createDefault(currentLocationStatus)
        else BehaviorSubject.createDefault(LocationStatus.Incorrect)
    val locationObservable = BehaviorSubject.create<Location>()
    val correctLocationObservable = BehaviorSubject.create<Location>()
    private val pendingHandler = Handler()
    /**
     * Reads pendingLocationStatus when it runs, so the latest queued status wins, not the one
     * current at posting time.
     */
    private val pendingStatusRunnable = Runnable { setCurrentStatus(pendingLocationStatus) }
    private val defaultStatusRunnable = Runnable { setCurrentStatus(if (isGpsOnly) LocationStatus.WaitingForGps else LocationStatus.WaitingForLocationServices) }
    private val removeCorrectLocation = Runnable { lastCorrectLocation = null }

    private val hasNetworkConnection: Boolean
        get() {
            // A network that is still connecting counts as connected.
            val cm = refContext.get()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetworkInfo
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting
        }

    @Throws(SecurityException::class)
    fun onStart() {
        if (isAvailable) {
            // isOld(...) != false also covers a null fix, so the reset to waiting happens only
            // when neither stored fix can still be used.
            if ((lastGotLocation == null || lastGotLocation?.isOld(maxDelayMills) != false) &&
                    (lastCorrectLocation == null || lastCorrectLocation?.isOld(maxDelayMills) != false)) {
                if (hasAvailableProviders && areLocationsRequired) setCurrentStatus(if (isGpsOnly) LocationStatus.WaitingForGps else LocationStatus.WaitingForLocationServices)
            }
            if (!isGpsOnly && locationManager.allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, this)
                // Without a cached network fix GPS is still asked for below.
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.run { onLocationChanged(this) }
            }
            if (locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, this)
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.run { onLocationChanged(this) } ?: return
            }
        }
    }

    fun onStop() {
        // Handler runnables already posted stay queued and can still change the status after this
        // call.
        locationManager.removeUpdates(this)
        locationManager.removeUpdates(this)
    }

    // В отладочной сборке подмена координат разрешена
    private fun isMocked(location: Location) = when {
        (refContext.get()?.applicationInfo?.run { flags and ApplicationInfo.FLAG_DEBUGGABLE } ?: 0) != 0 -> false
        else -> location.isFromMockProvider
    }

    /**
     * In GPS-only mode only GPS counts; otherwise an enabled network provider is enough.
     */
    private val hasAvailableProviders
        get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || (!isGpsOnly && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))

    /**
     * Accuracy is a radius in metres; a value equal to maxErrorMeters passes.
     */
    private fun isAccuracySatisfactory(location: Location) = location.accuracy <= maxErrorMeters

    private fun isNearToTask(location: Location) = !isRequiredToBeNearTheTask || taskLocation?.run {
        distanceTo(location) <= maximumTaskDistance
    } ?: true


    private fun setCurrentStatus(status: LocationStatus) {
        if (currentLocationStatus != status) {
            currentLocationStatus = status
            locationStatusObservable.onNext(status)
        }
    }

    private fun setPendingStatus(status: LocationStatus) {
        pendingLocationStatus = status
        pendingHandler.removeCallbacks(pendingStatusRunnable)
        // Delay is the remaining life of the last correct fix: with maxDelayMills 10000 and a fix
        // 4000 ms old, the status appears after 6000 ms. With no correct fix the whole uptime is
        // subtracted, so the delay is usually negative and the status applies at once.
        val delayMills = maxDelayMills - ((SystemClock.elapsedRealtimeNanos() - (lastCorrectLocation?.elapsedRealtimeNanos
                ?: 0)) / 1000000)
        if (delayMills <= 0) setCurrentStatus(status) else pendingHandler.postDelayed(pendingStatusRunnable, delayMills)
    }

    private fun setIfNearToTask(location: Location) {
        taskLocation?.run { if (distanceTo(location) > maximumTaskDistance) setPendingStatus(LocationStatus.TooFarFromTaskPoint(distanceTo(location).toDouble())) }
    }

    private fun setCorrectLocation(location: Location) {
        lastCorrectLocation = location
        correctLocationObservable.onNext(location)
        setCurrentStatus(LocationStatus.Correct(location))
    }

    override fun onLocationChanged(location: Location) {
        if (areLocationsRequired) {
            if (isMocked(location)) {
                setPendingStatus(LocationStatus.LocationMocked)
            } else {
                if (!hasNetworkConnection) {
                    setPendingStatus(LocationStatus.WithoutNetworkConnection)
                    // Fixes not newer than the last one by elapsed realtime are dropped. Offline,
                    // good fixes are still stored and published as correct, but the status stays
                    // WithoutNetworkConnection.
                    if ((lastGotLocation?.elapsedRealtimeNanos ?: 0) < location.elapsedRealtimeNanos) {
                        lastGotLocation = location
                        if (isAccuracySatisfactory(location) && isNearToTask(location)) {
                            lastCorrectLocation = location
                            correctLocationObservable.onNext(location)
                        }
                    }
                } else {
                    if ((lastGotLocation?.elapsedRealtimeNanos ?: 0) < location.elapsedRealtimeNanos) {
                        lastGotLocation = location
                        if (!isAccuracySatisfactory(location)) {
                            // Low accuracy is reported only when there is no correct fix or the
                            // last one is stale, so a fresh correct fix is not overridden by a
                            // worse one.
                            if (lastCorrectLocation?.run { isOld(maxDelayMills) } != false) setPendingStatus(LocationStatus.LowAccuracy(location.accuracy.toDouble()))
                        } else if (!isNearToTask(location)) {
                            if (taskLocation != null) setPendingStatus(LocationStatus.TooFarFromTaskPoint(taskLocation.distanceTo(location).toDouble()))
                            else setPendingStatus(LocationStatus.TooFarFromTaskPoint(-1.0))
                        } else {
                            setCorrectLocation(location)
                        }
                        // Cancelled first so that only the timer of the newest fix can restore the
                        // waiting status.
                        pendingHandler.removeCallbacks(defaultStatusRunnable)
                        // Remaining life of this fix: maxDelayMills 10000 and a fix 3000 ms old
                        // give 7000 ms, after which lastCorrectLocation is cleared and the status
                        // returns to waiting. A fix already older than maxDelayMills sets waiting
                        // at once and drops any queued status.
                        val delayMills = getDefaultStatusDelayMills(location)
                        if (delayMills <= 0) {
                            pendingHandler.removeCallbacks(pendingStatusRunnable)
                            setCurrentStatus(if (isGpsOnly) LocationStatus.WaitingForGps else LocationStatus.WaitingForLocationServices)
                        } else {
                            pendingHandler.removeCallbacks(removeCorrectLocation)
                            pendingHandler.postDelayed(removeCorrectLocation, delayMills)
                            pendingHandler.postDelayed(defaultStatusRunnable, delayMills)
                        }
                    }
                }
            }
        } else if (!isMocked(location)) {
            // When locations are not required, only the mock check applies; each non-mocked fix is
            // taken as correct and is cleared once its remaining life runs out.
            lastGotLocation = location
            setCorrectLocation(location)
            pendingHandler.removeCallbacks(removeCorrectLocation)
            pendingHandler.postDelayed(removeCorrectLocation, getDefaultStatusDelayMills(location))
        }
        // Every fix reaches this stream, including mocked, stale and rejected ones.
        locationObservable.onNext(location)
    }

    // Проверка на актуальность данных
    fun getDefaultStatusDelayMills(location: Location) = maxDelayMills - (SystemClock.elapsedRealtimeNanos() - location.elapsedRealtimeNanos) / 1000000

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    /**
     * The waiting status goes through the pending delay, so a still-fresh correct fix keeps its
     * status until it ages.
     */
    override fun onProviderEnabled(provider: String) {
        pendingHandler.removeCallbacks(defaultStatusRunnable)
        setPendingStatus(if (isGpsOnly) LocationStatus.WaitingForGps else LocationStatus.WaitingForLocationServices)
    }

    override fun onProviderDisabled(provider: String) {
        // Acts only once no usable provider remains: outside GPS-only mode, turning off the
        // network provider while GPS stays on changes nothing.
        if (!hasAvailableProviders) {
            pendingHandler.removeCallbacks(defaultStatusRunnable)
            setPendingStatus(if (isGpsOnly) LocationStatus.GpsDisabled else LocationStatus.LocationServicesDisabled)
        }
    }
}
