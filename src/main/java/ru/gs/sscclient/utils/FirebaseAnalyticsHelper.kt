/*
 * Sends screen views, UI actions, sign-in and sign-up events, and user properties to Firebase
 * Analytics. Each call builds its parameter bundle on the caller's thread. It then launches the
 * Firebase call in the injected scope, so callers do not wait on it. The Firebase instance is
 * created from the application context on first use.
 */
package ru.gs.sscclient.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.mymodels.AppAccount

/**
 * [AnalyticsHelper] on Firebase Analytics; what it sends is sent from [externalScope].
 */
class FirebaseAnalyticsHelper @Inject constructor(
    private val externalScope: CoroutineScope,
    context: Context
) : AnalyticsHelper {

    /**
     * Every read of this is inside a coroutine launched in externalScope, so Firebase is first
     * touched there and not at construction.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context.applicationContext)
    }

    override fun sendScreenView(screenName: String, activity: Activity?) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // The screen class is left out when no activity is given.
            activity?.let { putString(FirebaseAnalytics.Param.SCREEN_CLASS, it.javaClass.simpleName) }
        }
        log(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    override fun logUiEvent(itemId: String, actionDescriprion: String) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, CONTENT_TYPE_UI_EVENT)
            // The action text goes under a custom parameter, next to the standard item and
            // content-type ones.
            putString(PARAM_UI_ACTION, actionDescriprion)
        }
        log(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    override fun setUserSignedIn() {
        log(FirebaseAnalytics.Event.LOGIN, Bundle())
        // A sign-in also sets the stored account's user id, server and organization, when an
        // account is stored.
        updateUserData()
    }

    override fun setUserRegistered(phoneNumber: String, uid: String) {
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, METHOD_PHONE)
        }
        log(FirebaseAnalytics.Event.SIGN_UP, params)
        externalScope.launch {
            firebaseAnalytics.setUserProperty(USER_PROPERTY_FIREBASE_UID, uid)
        }
    }

    override fun updateUserData() {
        // Without a stored account nothing is set. The organization property is null when the
        // account has no department id.
        val account = AppAccount.get() ?: return
        externalScope.launch {
            firebaseAnalytics.setUserId(account.userId.toString())
            firebaseAnalytics.setUserProperty(USER_PROPERTY_SERVER, account.serverUrl)
            firebaseAnalytics.setUserProperty(USER_PROPERTY_ORGANIZATION, account.departmentId?.toString())
        }
    }

    private fun log(event: String, params: Bundle) {
        externalScope.launch {
            firebaseAnalytics.logEvent(event, params)
        }
    }

    companion object {
        private const val CONTENT_TYPE_UI_EVENT = "ui event"
        private const val PARAM_UI_ACTION = "ui_action"
        private const val METHOD_PHONE = "phone"
        private const val USER_PROPERTY_FIREBASE_UID = "firebase_uid"
        private const val USER_PROPERTY_SERVER = "server"
        private const val USER_PROPERTY_ORGANIZATION = "organization_id"
    }
}
