/*
 * Pairs a registration id with an fqn string as one immutable value.
 */
package ru.gs.sscclient.arch.remote.fcm

data class FcmRegisterRequest(val regId: String, val fqn: String)
