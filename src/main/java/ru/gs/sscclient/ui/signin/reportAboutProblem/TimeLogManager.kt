/*
 * Tracks sign-in attempts per phone number, reports each one to a server, and then lets the user
 * send a problem report with contact details. sendPhoneToServer records an attempt in timeLogPost
 * and posts it through sendData. Once the same number reaches two attempts,
 * isTimeShowReportAboutProblemBtn returns true. setInputDataForPatch must run before putData or
 * saveName, because it initialises the lateinit timeLogPutInputData from the current timeLogPost
 * phone. A completed put saves the phone and name to the diagnostic prefs, and successLogin posts
 * a verification whose reply clears that state through deInit.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import ru.gs.mapinformer.reportAboutProblem.Device
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.arch.data.smsDiagnostics.Geo4meRest
import ru.gs.sscclient.utils.logs.FileLog

object TimeLogManager {
    /**
     * deInit removes three of these keys but leaves USER_NAME, so getName keeps returning the last
     * saved name.
     */
    val USER_PHONE_NUMBER = "USER_PHONE_NUMBER"
    val USER_NAME = "USER_NAME"
    val IS_DIAGNOSTICS_PROCESS = "IS_DIAGNOSTICS_PROCESS"
    val ID_FROM_POST_REQUEST = "ID_FROM_POST_REQUEST"

    val compositeDisposable: CompositeDisposable by lazy(LazyThreadSafetyMode.PUBLICATION) {
        CompositeDisposable()
    }
    val MAX_ATTEMPT_LOGIN_COUNT = 2

    var timeLogPost: TimeLogPost? = null
    var attemptLoginCount: Int = 0
    /**
     * Holds the last number attempted and is -1 before the first attempt, so the first call always
     * resets the counter.
     */
    var number: Long = -1L
    lateinit var timeLogPutInputData: TimeLogPutInputData

    fun clear() = compositeDisposable.clear()

    fun deInit() {
        timeLogPost = null
        resetAttemptCount()
        MyApp.getDiagnosticPrefs().edit().apply {
            remove(USER_PHONE_NUMBER)
            remove(IS_DIAGNOSTICS_PROCESS)
            remove(ID_FROM_POST_REQUEST)
            apply()
        }
    }

    @JvmStatic
    fun sendPhoneToServer(phone: String, server: String) {
        // Drops everything up to and including the first "+", so "+79001234567" becomes
        // 79001234567. A string without "+" is parsed whole, and any other non-digit character
        // makes toLong throw NumberFormatException.
        sendPhoneToServer(phone.substringAfter("+").toLong(), server)
    }

    fun sendPhoneToServer(phone: Long, server: String) {
        timeLogPost = null

        // The counter only counts attempts in a row for one number. Switching numbers resets it to
        // 0, and the increment below then makes it 1.
        if (phone != number) {
            number = phone
            attemptLoginCount = 0
        }

        // The date is sent as epoch milliseconds.
        val date = Calendar.getInstance().time.time
        val platform = Device.getInformation()

        timeLogPost = TimeLogPost(phone, platform, date, server, "mapmobile")
        attemptLoginCount++
        sendData()
    }

    fun resetAttemptCount() {
        attemptLoginCount = 0
    }

    @JvmStatic
    fun isTimeShowReportAboutProblemBtn() = attemptLoginCount >= MAX_ATTEMPT_LOGIN_COUNT

    fun setInputDataForPatch(
        name: String,
        feedbackChannel: String,
        comment: String,
        server: String,
        appType: String
    ) {
        // The phone comes from timeLogPost, so it is -1 when no attempt is recorded or after
        // putData has completed.
        timeLogPutInputData = TimeLogPutInputData(getPhoneNumber())
        timeLogPutInputData.apply {
            userName = name
            this.feedbackChannel = feedbackChannel
            this.comment = comment
            this.server = server
            this.appType = appType
        }
    }

    @JvmStatic
    fun isDiagnosticsProcessPref(): Boolean {
        // Returns true whenever a phone number is stored, which is from userGaveAgreement until
        // deInit.
        return MyApp.getDiagnosticPrefs().getLong(USER_PHONE_NUMBER, -1) != -1L
    }

    /**
     * Сохраняем номер телефона в префы
     */
    fun savePhoneNumber() {
        // Does nothing when timeLogPost is null. commit writes synchronously.
        timeLogPost?.apply {
            MyApp.getDiagnosticPrefs().edit()
                .putLong(USER_PHONE_NUMBER, phone)
                .commit()
        }
    }

    /**
     * Сохраняем имя пользователя в префы
     */
    fun saveName() {
        // Throws UninitializedPropertyAccessException if setInputDataForPatch has not run yet.
        MyApp.getDiagnosticPrefs().edit()
            .putString(USER_NAME, timeLogPutInputData.userName)
            .commit()
    }

    fun getPrefPhoneNumber(): Long {
        val prefNumber = MyApp.getDiagnosticPrefs().getLong(USER_PHONE_NUMBER, -1)
        FileLog.d("TLM PrefNumber  $prefNumber")
        return prefNumber
    }

    /**
     * Получаем номер телефона
     */
    fun getPhoneNumber(): Long {
        val number = timeLogPost?.phone ?: -1L
        FileLog.d("TLM Number " + number)
        return number
    }

    fun getName() = MyApp.getDiagnosticPrefs().getString(USER_NAME, "%username%")!!

    /**
     * Called from the putData onNext, before onComplete clears timeLogPost, so savePhoneNumber
     * still sees the phone.
     */
    fun userGaveAgreement() {
        FileLog.d("TimeLogManager save: userGaveAgreement")
        savePhoneNumber()
        saveName()
    }

    fun sendData() {
        FileLog.d("TLM POST: $timeLogPost")
        // The !! throws when timeLogPost is null; sendPhoneToServer sets it just before calling.
        // The request runs on a new thread and its callbacks run on the main thread, and the reply
        // is only logged.
        Geo4meRest().geo4MeApiService
            .sendTimeLog(timeLogPost!!)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .cache()
            .subscribe(object : Observer<TimeLogPostAnswer> {
                var disposable: Disposable? = null
                override fun onComplete() {
                    FileLog.d("TLM SubscriberPost:    onCompleted")
                    disposable?.dispose()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: TimeLogPostAnswer) {
                    FileLog.d("TLM SubscriberPost:     onNext $t")
                }

                override fun onError(e: Throwable) {
                    FileLog.d("TLM SubscriberPost:     onError $e")
                    disposable?.dispose()
                }
            })
    }

    fun putData(callback: TimeLogSend) {
        FileLog.d("TLM putData  $timeLogPutInputData")
        Geo4meRest().geo4MeApiService
            .putPersonData(timeLogPutInputData)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<PutAnswer> {
                var disposable: Disposable? = null
                override fun onComplete() {
                    FileLog.d("TLM SubscriberPut onCompleted")
                    callback.onSuccess()
                    // After a successful put, getPhoneNumber returns -1 until the next sign-in
                    // attempt.
                    timeLogPost = null
                    disposable?.dispose()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: PutAnswer) {
                    FileLog.d("TLM SubscriberPut  onNext $t.")
                    userGaveAgreement()
                }

                override fun onError(e: Throwable) {
                    FileLog.d("TLM SubscriberPut onError $e")
                    callback.onFailure(e)
                    disposable?.dispose()
                }
            })
    }

    @JvmStatic
    fun successLogin(phone: String, server: String) {
        // Parses the number the same way as the String overload of sendPhoneToServer.
        val number = phone.substringAfter("+").toLong()
        Geo4meRest().geo4MeApiService
            .timeLogVerifications(
                TimeLogVerifications(
                    number,
                    Device.getInformation(),
                    Calendar.getInstance().time.time,
                    server,
                    "mapmobile"
                )
            )
            .subscribeOn(Schedulers.newThread())
            .subscribe(object : Observer<TimeLogVerifications> {
                var disposable: Disposable? = null
                override fun onComplete() {
                    FileLog.d("TLM getSubscriberVer onCompleted")
                    disposable?.dispose()
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(t: TimeLogVerifications) {
                    // After the server confirms verification, this clears the post, the attempt
                    // counter and the stored phone prefs.
                    deInit()
                    FileLog.d("TLM getSubscriberVer onNext $t")
                }

                override fun onError(e: Throwable) {
                    FileLog.d("TLM getSubscriberVer onError $e")
                    disposable?.dispose()
                }
            })
        // The request is asynchronous, so this line may run before onNext calls deInit and may
        // still log the old stored number.
        FileLog.d("TLM successLogin " + number + " == " + getPrefPhoneNumber())
    }
}
