/*
 * Registers or unregisters this device's Firebase messaging token with the app server and keeps a
 * stored listening-mode flag in step with the result. The two public suspend entry points hand an
 * internal function to perform, which runs it, writes the flag to general preferences and turns
 * any exception into false. Each internal path checks FcmManager.isListeningModeWorking to decide
 * whether to act, requires Google Play Services, awaits the token by bridging the Firebase task
 * into a coroutine, and wraps it with fqn in FcmRegisterDataDTO. The DTO is sent through
 * FcmRepositoryImpl only when AppAccount.get() returns an account. unRegisterFromFirebase
 * separately deletes the Firebase installation.
 */
package ru.gs.sscclient.fcm

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import ru.gs.rest.models.transmit.auth.FcmRegisterDataDTO
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.arch.remote.fcm.FcmRepositoryImpl
import ru.gs.sscclient.db.models.NotUnSubscribedUser
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber

class FcmRegistrationManager {

    companion object {
        /**
         * These values are set once, when the companion is first touched, so the app context and
         * preferences must already be available before any call here.
         */
        private val appContext = MyApp.getAppContext()
        private val fqn = "android://${appContext.packageName}"
        private val generalPreference = MyApp.getGeneralPreference()
        /**
         * Each returns true only if the internal function returned without throwing.
         */
        suspend fun registerOnServer() = perform(::registerOnServerInternal)
        suspend fun unregisterFromServer() = perform(::unregisterFromServerInternal)

        // On success the listening-mode flag is set by register and cleared by unregister, on failure it is reset.
        private suspend fun perform(sendToServerFunc: suspend () -> Unit): Boolean {
            var result = false
            // The flag is read before sending; on success the stored value follows the operation
            // performed. Any exception, including missing Play Services or a
            // token failure, ends in false.
            val wasListeningMode = generalPreference
                .getBoolean(FcmManager.PROPERTY_NOTIFICATION_LISTENING_MODE, false)
            try {
                // A normal return counts as success even when nothing was sent, for example when
                // the listening-mode check skips the work or the account is null and only an error
                // is logged.
                sendToServerFunc()
                generalPreference.edit()
                    .putBoolean(FcmManager.PROPERTY_NOTIFICATION_LISTENING_MODE, sendToServerFunc == ::registerOnServerInternal)
                    .apply()
                result = true
            } catch (e: Exception) {
                // Coroutine cancellation also arrives as an Exception, so it is logged here and
                // reported as false like any other failure.
                FileLog.e(e)
                generalPreference.edit()
                    .putBoolean(FcmManager.PROPERTY_NOTIFICATION_LISTENING_MODE, false)
                    .apply()
            }
            return result
        }

        fun unRegisterFromFirebase() {
            // delete() returns a Task that is not awaited, so this returns before the installation
            // is actually removed.
            FirebaseInstallations.getInstance().delete()
        }

        private suspend fun registerOnServerInternal() {
            FileLog.d("starting registerOnServer")
            // Registration runs only when listening mode is not already working; otherwise the
            // function returns at once.
            if (FcmManager.isListeningModeWorking().not()) {
                if (GoogleApiAvailability
                        .getInstance()
                        .isGooglePlayServicesAvailable(appContext) != ConnectionResult.SUCCESS
                ) {
                    // Thrown so that perform catches it, clears the flag and returns false.
                    throw IllegalStateException("Google Play Services doesn't exist")
                }
                // Suspends until one listener fires; the success listener resumes with the token,
                // and the failure listener rethrows the task's exception into perform.
                val token = suspendCoroutine<String> {
                    FirebaseMessaging.getInstance().token
                        .addOnSuccessListener { token ->
                            it.resume(token)
                            FileLog.e("registerOnServerInternal addOnSuccessListener")
                        }
                        .addOnFailureListener { e ->
                            FileLog.e("registerOnServerInternal addOnFailureListener", e)
                            it.resumeWithException(e)
                        }
                }
                val registerData = FcmRegisterDataDTO(token, fqn)
                FileLog.i("FcmRegistrationManager: register on server $registerData")
                // The account itself is not used; it only gates the server call, and without it an
                // error is logged and no exception is raised.
                AppAccount
                    .get()
                    ?.let {
                        FcmRepositoryImpl().register(registerData)
                        FileLog.i("FcmRegistrationManager: register complete with success")
                    }
                    ?: FileLog.e("FcmRegistrationManager#registerOnServer: account is null")
            }
        }

        private suspend fun unregisterFromServerInternal() {
            AppAccount
                .get()
                ?.let {
                    Timber.tag(TAG).d("unregisterFromServerInternal: %s", it.login)
                    // Unregistering happens only while listening mode is working, the reverse of
                    // the register check.
                    if (FcmManager.isListeningModeWorking()) {
                        if (GoogleApiAvailability
                                .getInstance()
                                .isGooglePlayServicesAvailable(appContext) != ConnectionResult.SUCCESS
                        ) {
                            throw IllegalStateException("Google Play Services doesn't exist")
                        }

                        val userFromDB = NotUnSubscribedUser()
                        userFromDB.login = it.login
                        userFromDB.password = it.password
                        userFromDB.serverUrl = it.serverUrl

                        // The same task-to-coroutine bridge as in registration, without logging.
                        val token = suspendCoroutine<String> {
                            FirebaseMessaging.getInstance()
                                .token
                                .addOnSuccessListener { token ->
                                    it.resume(token)
                                }
                                .addOnFailureListener { e ->
                                    it.resumeWithException(e)
                                }
                        }
                        val registerData = FcmRegisterDataDTO(token, fqn)
                        FileLog.i("FcmRegistrationManager: unregister from server: $registerData")
                        // The account is fetched again here, and the inner it shadows the outer
                        // account.
                        AppAccount
                            .get()
                            ?.let {
                                FcmRepositoryImpl().unregister(registerData)
                                FileLog.i("FcmRegistrationManager: unregister complete with success")
                            }
                            ?: FileLog.e("FcmRegistrationManager#unregisterFromServerInternal: account is null")
                    }
                }
                ?: Timber.tag(TAG).d("unregisterFromServerInternal")
        }

        /**
         * Used as the Timber tag on the unregister path.
         */
        const val TAG = "FcmRegistrationManager"
    }
}
