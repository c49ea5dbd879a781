/*
 * Fetches tariff settings by GET and wraps the whole response object in a new JTariffSettings,
 * stored in result.
 */
package ru.gs.rest.models.multi.billing.tariffs.settings

import org.json.JSONObject
import ru.gs.rest.json.ReceivableItemJson
import ru.gs.rest.server.RestServer

open class ReceiveTariffSettings : ReceivableItemJson() {
     var result: JTariffSettings? = null
    override fun getInnerTag(): String? = null

    override fun getRestPath(): String = restPath

    private val restPath = "tariffservice/settings"
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val data = restServer.requestGet(restPath, false)
        fillWithJsonData(data.jsonObject)
        return true
    }

    override fun fillWithJsonData(j: JSONObject) {
        // Each call replaces result with a fresh object rather than updating the previous one.
        result = JTariffSettings().apply { fillWithJsonData(j) }
    }
}
