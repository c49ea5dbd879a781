package ru.gs.sscclient.arch.data.receive

import com.google.gson.annotations.SerializedName

/**
 * Whether a login is still free for registration ("rest/registration/checklogin").
 */
data class CheckingLoginAnswer(
    @SerializedName("isLoginAvailableForRegistration")
    val isLoginAvailableForRegistration: Boolean
)
