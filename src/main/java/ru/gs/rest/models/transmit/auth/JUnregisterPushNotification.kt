/*
 * Removes a device's push registration by POSTing the same regId/fqn body as registration, but to
 * "mobile/unregister". The reply is ignored.
 */
package ru.gs.rest.models.transmit.auth

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.RestServer

class JUnregisterPushNotification(private val fcmRegisterDataDTO: FcmRegisterDataDTO) : SendableJson() {

    // The response body is not used.
    override fun fillWithJsonData(j: JSONObject) {
    }

    /**
     * Returns true once requestPost completes, so a true result says nothing about the reply.
     * Exceptions propagate.
     */
    @Throws(Exception::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        restServer.requestPost(this)
        return true
    }

    override fun getRestPath(): String {
        return "mobile/unregister"
    }

    override fun getInnerTag(): String? {
        return null
    }

    /**
     * Produces {"regId": <regId>, "fqn": <fqn>} from the DTO. The keys and their order match the
     * registration request.
     */
    @Throws(JSONException::class)
    override fun getJSONStringer(): JSONStringer {
        val jsonStringer = JSONStringer()
        jsonStringer.`object`().key("regId").value(this.fcmRegisterDataDTO.regId).key("fqn").value(this.fcmRegisterDataDTO.fqn)
        jsonStringer.endObject()
        return jsonStringer
    }

}
