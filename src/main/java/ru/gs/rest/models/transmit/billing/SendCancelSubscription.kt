/*
 * Reports a cancelled subscription to "tariffservice/subscriptions/canceled" with a PATCH request.
 * getJSONStringer builds the body from the constructor values. The reply is parsed into a
 * JSubscriptionOperationResult kept in result.
 */
package ru.gs.rest.models.transmit.billing

import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.exceptions.RestException
import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.RestServer

class SendCancelSubscription(private val clusterId: Int, private val product: String, private val purchaseToken: String) : SendableJson() {
    /**
     * Stays null until a response has been parsed successfully.
     */
    var result: JSubscriptionOperationResult? = null

    @Throws(JSONException::class, RestException::class)
    override fun fillWithJsonData(j: JSONObject) {
        // The parsed value reaches the property only after parsing succeeds, so a failure keeps
        // the previous value.
        val result = JSubscriptionOperationResult()
        result.fillWithJsonData(j)
        this.result = result
    }

    @Throws(IOException::class, JSONException::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val json = restServer.requestPatch(this, false)
        fillWithJsonData(json.jsonObject)
        return true
    }

    @Throws(JSONException::class)
    override fun getJSONStringer(): JSONStringer {
        // For clusterId 7, product "p" and token "t", the body is
        // {"clusterId":7,"purchaseOriginId":"t","purchaseId":"t","subscriptionId":"p","paymentSource":"google"}.
        // The token fills both purchase keys.
        val stringer = JSONStringer()
        stringer.`object`()
        stringer.key("clusterId").value(clusterId)
        stringer.key("purchaseOriginId").value(purchaseToken)
        stringer.key("purchaseId").value(purchaseToken)
        stringer.key("subscriptionId").value(product)
        stringer.key("paymentSource").value("google")
        stringer.endObject()
        return stringer
    }

    override fun getRestPath(): String? {
        return "tariffservice/subscriptions/canceled"
    }

    override fun getInnerTag(): String? {
        return null
    }
}
