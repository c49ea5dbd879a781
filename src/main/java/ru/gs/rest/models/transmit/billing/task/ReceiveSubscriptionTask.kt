/*
 * Fetches one subscription task by its id with a GET to tariffservice/subscriptions/tasks/{taskId}
 * and parses the whole returned JSON object into a JSubscriptionTaskResult kept in result.
 * fillDataFromServer builds the path, requests it and hands the response straight to
 * fillWithJsonData.
 */
package ru.gs.rest.models.transmit.billing.task

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import ru.gs.rest.exceptions.RestException
import ru.gs.rest.json.ReceivableItemJson
import ru.gs.rest.server.RestServer

class ReceiveSubscriptionTask(
    private val taskId: String
) : ReceivableItemJson() {

    var result: JSubscriptionTaskResult? = null

    @Throws(JSONException::class, RestException::class)
    override fun fillWithJsonData(j: JSONObject) {
        val data = JSubscriptionTaskResult()
        data.fillWithJsonData(j)
        // Assigned only after parsing succeeds, so a parse exception leaves the previous result,
        // or null, in place.
        result = data
    }

    @Throws(IOException::class, JSONException::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val jsonData = restServer
            .requestGet(getRestPath(), false)
            .jsonObject
        fillWithJsonData(jsonData)
        return true
    }

    override fun getRestPath(): String = "tariffservice/subscriptions/tasks/${taskId}"

    override fun getInnerTag(): String? = null

}
