/*
 * Holds the regId and fqn values sent by the push registration requests.
 */
package ru.gs.rest.models.transmit.auth

data class FcmRegisterDataDTO(
        val regId: String,
        val fqn: String
)
