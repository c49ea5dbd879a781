/*
 * Implements each repository call by wrapping the given registration data in a request object and
 * calling its fillDataFromServer once. Neither method returns anything to the caller.
 */
package ru.gs.sscclient.arch.remote.fcm

import ru.gs.rest.models.transmit.auth.FcmRegisterDataDTO
import ru.gs.rest.models.transmit.auth.JRegisterPushNotification
import ru.gs.rest.models.transmit.auth.JUnregisterPushNotification

class FcmRepositoryImpl  : FcmRepository {

    override fun register(registerData : FcmRegisterDataDTO) {
        JRegisterPushNotification(registerData).fillDataFromServer()
    }

    /**
     * Works like register, but builds the unregister request type instead.
     */
    override fun unregister(registerData : FcmRegisterDataDTO) {
        JUnregisterPushNotification(registerData).fillDataFromServer()
    }
}
