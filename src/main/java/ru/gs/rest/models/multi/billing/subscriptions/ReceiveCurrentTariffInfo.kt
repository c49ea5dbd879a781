/*
 * Requests the current tariffs with a GET on a fixed path and parses the response object.
 * fillDataFromServer takes the object from the response and passes it to fillWithJsonData. That
 * method reads the cluster id, builds a JCurrentTariff for each array element and may attach a
 * Payer.
 */
package ru.gs.rest.models.multi.billing.subscriptions

import org.json.JSONObject
import ru.gs.rest.json.ReceivableItemJson
import ru.gs.rest.server.RestServer

open class ReceiveCurrentTariffInfo : ReceivableItemJson() {
     var clusterId: Int = 0
    var tariffs: List<JCurrentTariff> ?= null
    /**
     * Set only when the tariff list is non-empty and the payer key holds a non-null value;
     * otherwise it is not reset, so an earlier value survives a later parse.
     */
    var payer: Payer? = null
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val jTariff = restServer.requestGet(getRestPath(), false).jsonObject
        fillWithJsonData(jTariff)
        return true
    }

    override fun getRestPath(): String = PATH
    override fun getInnerTag(): String? = null

    override fun fillWithJsonData(j: JSONObject) {
        clusterId = j.getInt(KEY_CLUSTER_ID)
        val tariffsArray = j.getJSONArray(KEY_TARIFFS)
        // Each array element must be a JSON object, because getJSONObject throws otherwise.
        val list = (0 until tariffsArray.length())
            .map { tariffsArray.getJSONObject(it) }
            .map({ JCurrentTariff().apply { fillWithJsonData(it) } })
        // The payer is only read when at least one tariff is present
        if (list.isNotEmpty()){
            j.run {
                if (has(KEY_PAYER) && !isNull(KEY_PAYER)){
                    payer = Payer().apply { fillWithJsonData(getJSONObject(KEY_PAYER)) }
                }
            }
        }
        tariffs = list
    }

    companion object {
        private const val KEY_CLUSTER_ID = "amClusterId"
        private const val KEY_TARIFFS = "tariffs"
        private const val KEY_PAYER = "payer"
        private const val PATH = "tariffservice/tariffs/current"
    }
}
