package ru.gs.sscclient.analytics

import android.app.Activity

/**
 * Sends what the user does and sees to the analytics service.
 */
interface AnalyticsHelper {

    /**
     * A screen was shown.
     */
    fun sendScreenView(screenName: String, activity: Activity?)

    /**
     * An action of the user; [actionDescriprion] is one of [AnalyticsActions].
     */
    fun logUiEvent(itemId: String, actionDescriprion: String)

    fun setUserSignedIn()

    fun setUserRegistered(phoneNumber: String, uid: String)

    /**
     * Sends the data of the current account as the user's properties.
     */
    fun updateUserData()
}
