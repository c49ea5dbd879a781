/*
 * Deletes the user at users/{userId} by calling requestDelete on the given RestServer.
 */
package ru.gs.rest.models.transmit.users

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.RestServer

class JDeleteUser(val userId: Long) : SendableJson(){

    override fun fillDataFromServer(restServer: RestServer): Boolean {
        // The reply is not read, so true comes back whenever requestDelete returns rather than
        // throws.
        restServer.requestDelete(this)
        return true
    }

    override fun fillWithJsonData(j: JSONObject) {
    }

    override fun getJSONStringer(): JSONStringer {
        return JSONStringer()
    }

    override fun getInnerTag(): String? {
        return null
    }

    override fun getRestPath(): String {
        return "users/" + userId
    }


}
