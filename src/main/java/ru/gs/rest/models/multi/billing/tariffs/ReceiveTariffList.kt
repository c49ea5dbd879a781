/*
 * Fetches the tariff list by GET on "tariffservice/tariffs" and parses the array under "items",
 * with JTariff as the item factory.
 */
package ru.gs.rest.models.multi.billing.tariffs

import ru.gs.rest.json.ParsableJson
import ru.gs.rest.json.ReceivableArrayJson
import ru.gs.rest.server.RestServer

open class ReceiveTariffList : ReceivableArrayJson() {
    private val innerTag = "items"
    private val restPath = "tariffservice/tariffs"

    override fun getInnerTag(): String = innerTag

    /**
     * The unchecked cast depends on createNewItem returning JTariff.
     */
    override fun getItems(): List<JTariff> = super.getItems() as List<JTariff>

    override fun createNewItem(): ParsableJson = JTariff()
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        fillWithJsonData(restServer.requestGet(getRestPath(), false))
        return true
    }

    override fun getRestPath(): String = restPath
}
