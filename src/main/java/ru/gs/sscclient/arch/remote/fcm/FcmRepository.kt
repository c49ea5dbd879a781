/*
 * Declares register and unregister operations, both taking the same registration data object.
 */
package ru.gs.sscclient.arch.remote.fcm

import ru.gs.rest.models.transmit.auth.FcmRegisterDataDTO

interface FcmRepository {
    fun register(registerData: FcmRegisterDataDTO)
    fun unregister(registerData: FcmRegisterDataDTO)
}
