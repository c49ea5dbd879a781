/*
 * Works out an accurate UTC time for the app by asking an NTP server, or a geolocation-based
 * source when there is no network or NTP fails, and then keeps the result's delta for later reads.
 * A single shared instance is built with create(), configured through the chained with* calls, and
 * started with syncTime(). withContext must come first, since every later path reads the weak
 * context reference it sets. A successful sync stores the delta in memory, and on disk when
 * caching is on, and then pushes true to the completion subject; a failed sync pushes false. now()
 * answers from the memory copy first, then the disk cache, then the plain system clock.
 */
package com.draralor.accuratetime.time

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build

import com.draralor.accuratetime.time.model.Time
import com.draralor.accuratetime.time.model.TimeFrom
import com.draralor.accuratetime.time.receivers.DeviceBootReceiver
import com.draralor.accuratetime.time.receivers.NetworkChangeStateReceiver
import com.draralor.accuratetime.time.timeproviders.DiskCacheTime
import com.draralor.accuratetime.time.timeproviders.GeoLocationTime
import com.draralor.accuratetime.time.timeproviders.NtpException
import com.draralor.accuratetime.time.timeproviders.NtpServerTime
import com.draralor.accuratetime.time.timeproviders.VariableCacheTime

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.lang.ref.WeakReference

import kotlin.jvm.JvmStatic

class AccurateTime private constructor() {

    /**
     * Held weakly so this object does not keep the Context alive; once it is collected, get()
     * returns null and each path falls back or gives up.
     */
    private lateinit var refContext: WeakReference<Context>

    private var geoObservable: GeoLocationTime? = null
    private var ntpObservable: NtpServerTime? = null
    // A run points NTP at this machine with -Daccuratetime.ntp.host=host[:port]
    private var ntpHost: String = System.getProperty("accuratetime.ntp.host") ?: "time.google.com"

    private var variableCacheTime: VariableCacheTime? = null
    private var cacheObservable: DiskCacheTime? = null

    /**
     * When true, a successful sync also writes the delta to disk so now() can still use it after
     * the in-memory copy is gone.
     */
    private var isNeedCache: Boolean = false

    /**
     * Подписка на результат с бирж NTP или GPS
     */
    private var disposable: Disposable? = null

    /**
     * A BehaviorSubject replays its latest value, so a late subscriber to isSyncComplete still
     * learns whether the last sync passed (true) or failed (false).
     */
    private var isSyncCompleteSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Set to true on a failed sync and never reset within this class.
     */
    private var syncTimeWithError: Boolean = false

    private var networkChangeStaterReceiver: NetworkChangeStateReceiver? = null
    private var bootCompletedBroadcastReceiver: DeviceBootReceiver? = null

    /**
     * Must run before syncTime or now, because both read the lateinit refContext and would throw
     * if it was never set. Each call registers a fresh pair of receivers and overwrites the
     * fields, so dispose can only unregister the latest pair.
     */
    fun withContext(context: Context): AccurateTime {
        this.refContext = WeakReference(context)

        // LISTENING INTERNET CONNECTION HANGES //////////////////////////////////////////////////////////////////////////////////////////////
        val filterNetworkChangeStater = IntentFilter()
        filterNetworkChangeStater.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        networkChangeStaterReceiver = NetworkChangeStateReceiver()
        // API 33 and later get the overload that takes an export flag, with RECEIVER_NOT_EXPORTED;
        // older versions use the overload without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(networkChangeStaterReceiver, filterNetworkChangeStater, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(networkChangeStaterReceiver, filterNetworkChangeStater)
        }

        // LISTENING REBOOTE
        val filterBootCompleteBroadCast = IntentFilter()
        filterBootCompleteBroadCast.addAction(Intent.ACTION_BOOT_COMPLETED)
        filterBootCompleteBroadCast.addAction("android.intent.action.QUICKBOOT_POWERON")
        filterBootCompleteBroadCast.addAction(Intent.CATEGORY_DEFAULT)
        filterBootCompleteBroadCast.addAction(Intent.ACTION_REBOOT)
        filterBootCompleteBroadCast.addAction("com.htc.intent.action.QUICKBOOT_POWEROFF")
        filterBootCompleteBroadCast.addAction(Intent.ACTION_SHUTDOWN)
        bootCompletedBroadcastReceiver = DeviceBootReceiver()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(bootCompletedBroadcastReceiver, filterBootCompleteBroadCast, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(bootCompletedBroadcastReceiver, filterBootCompleteBroadCast)
        }
        return this
    }

    /**
     * Overrides the host given by the system property or the default; it takes effect on the next
     * syncTime, since NtpServerTime is built per sync.
     */
    fun withNtpHost(host: String): AccurateTime {
        this.ntpHost = host
        return this
    }

    fun withCache(isNeedCache: Boolean): AccurateTime {
        this.isNeedCache = isNeedCache
        return this
    }

    /**
     * Запускайет алгоритм 1. получения разницы NTP и System.currentTimeMillis -> 2. сохранения кэшь со сдвигом времени в DIskStorage
     */
    fun syncTime() {
        // The result is kept so reSyncTime can cancel a sync that is still running before it
        // starts a new one.
        disposable = getUtcTimeObservable()
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { throwable ->
                log(TAG, "syncTime error ${throwable.message}")

                // Only an NtpException leads to a second try through geolocation, so a failed NTP
                // call on a live network still gets a chance.
                refContext.get()?.let { context ->
                    when (throwable) {
                        is NtpException -> {
                            getGeoObservable(context)
                        }

                        else -> {
                            // Any other error is replaced by this exception, which then reaches
                            // onError and marks the sync as failed.
                            throw  Exception("Не смог получить время из  ntp и gps")
                        }
                    }
                }
            }
            .subscribeWith(object : DisposableSingleObserver<Time>(){
                override fun onSuccess(t: Time) {
                    log(TAG, "onSuccess ${t.formatUtcTime()}")
                    refContext.get()?.let { context ->
                        if (isNeedCache) {
                            // The disk cache object exists just long enough to write the delta;
                            // clearing the field afterwards makes now() build a new one and read
                            // the stored value back.
                            cacheObservable = DiskCacheTime(context).apply {
                                saveDeltaTime(t)
                            }
                            cacheObservable = null // гарбидж коллектор высвободит память
                        }
                        // Сохраняем относительно SystemClock и это live пока не перезагрузка девайса
                        variableCacheTime = VariableCacheTime(deltaTime = t.delta, from = t.from)
                    }

                    /**
                     * Закрываем подписку, если она ещё не закрыта
                     */
                    if (!isDisposed) dispose()

                    isSyncCompleteSubject.onNext(true)
                }

                override fun onError(e: Throwable) {
                    log(TAG, "onError ${e.message}")

                    syncTimeWithError = true
                    e.printStackTrace()

                    // The observer disposes itself after either outcome, so reSyncTime finds a
                    // disposed subscription and moves on to a new sync.
                    if (!isDisposed) dispose()

                    isSyncCompleteSubject.onNext(false)
                }
            })
    }

    /**
     * Повторно запускаем синхронизацию времени с биржами
     */
    fun reSyncTime() {
        // Cancels a sync still in flight so that two results cannot race each other into the
        // caches and the subject.
        disposable?.let { dis ->
            if (!dis.isDisposed) {
                dis.dispose()
            }
        }
        syncTime()
    }

    /**
     * Example: before any sync, with nothing on disk, both caches are empty, so the result is
     * System.currentTimeMillis() tagged TimeFrom.SYSTEM.
     */
    fun now(): Time {
        variableCacheTime?.let {
            log(TAG, "now() беру время из переменной")
            return it.getUtcTime()
        }

        // The disk cache is created lazily here; if the context is gone it stays null and the
        // system clock fallback is used.
        if (cacheObservable == null) {
            refContext.get()?.let { context ->
                cacheObservable = DiskCacheTime(context)
            }
        }

        cacheObservable?.getTime()?.let {
            log(TAG, "now() беру время из preferences = ${it.formatUtcTime()}")
            return it
        }

        /**
         * Если за колбеком пустота, т.е. не отработал syncTime
         */
        return Time(
            millis = System.currentTimeMillis(),
            from = TimeFrom.SYSTEM
        )
    }

    /**
     * With a network NTP is used, and without one geolocation is used; subscribeOn(mainThread)
     * applies only to the geolocation branch. A collected context yields a Single that fails with
     * NullContextException.
     */
    private fun getUtcTimeObservable(): Single<Time> {
        refContext.get()?.let { context ->
            return if (isNetworkConnected()) {
                getNtpObservable()
            } else
                getGeoObservable(context)
                    .subscribeOn(AndroidSchedulers.mainThread())
        } ?: return Single.create<Time> { emitter -> emitter.onError(NullContextException()) }
    }

    private fun getNtpObservable(): Single<Time> {
        ntpObservable = NtpServerTime(ntpHost)
        return ntpObservable!!.getUtcTime()
    }

    private fun getGeoObservable(context: Context): Single<Time> {
        geoObservable = GeoLocationTime(context)
        return geoObservable!!.getUtcTime()
    }

    /**
     * Counts as offline when the context is gone or there is no active network.
     */
    private fun isNetworkConnected(): Boolean {
        refContext.get()?.let {
            val connectivityManager =
                it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            connectivityManager.activeNetworkInfo?.let { info ->
                return info.isConnected
            }
        }
        return false
    }

    companion object {
        @JvmStatic
        fun create(): AccurateTime {
            // Each call replaces the shared instance, so configuration and results from an earlier
            // instance are no longer seen by the static calls.
            instance = AccurateTime()
            return instance ?: throw Exception("AccurateTime is not init")
        }

        /**
         * The static now, isSyncComplete and dispose all throw or do nothing until create() has
         * run; reSyncTime only logs in that case.
         */
        fun now() : Time {
            return instance?.now() ?: throw Exception("AccurateTime is not init")
        }

        fun isSyncComplete() : Observable<Boolean> {
            return instance?.isSyncCompleteSubject ?: throw Exception("AccurateTime is not init")
        }

        fun reSyncTime() {
            instance?.reSyncTime() ?: run { log(TAG, "Во время reSync небыл создан instance") }
        }

        /**
         * Only unregisters the current instance's receivers; the sync subscription and the cached
         * times are left as they are. The context must be the one the receivers were registered
         * with.
         */
        fun dispose(context: Context) {
            instance?.let {
                context.unregisterReceiver(it.networkChangeStaterReceiver)
                context.unregisterReceiver(it.bootCompletedBroadcastReceiver)
            }
        }

        private var TAG = "AccurateTime"
        private var instance: AccurateTime? = null
    }
}
