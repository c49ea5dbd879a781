/*
 * Fetches the base-layer list for the android device from a fixed REST path and parses the array
 * under "items", with JMapVariant supplied as the item factory.
 */
package ru.gs.rest.models.multi.basemap

import ru.gs.rest.json.ParsableJson
import ru.gs.rest.json.ReceivableArrayJson
import ru.gs.rest.server.RestServer

open class JMapVariantsList : ReceivableArrayJson() {
    override fun getInnerTag(): String = KEY
    override fun getRestPath(): String = PATH

    override fun getItems(): List<JMapVariant> {
        // The unchecked cast relies on createNewItem producing JMapVariant items.
        return super.getItems() as List<JMapVariant>
    }

    override fun createNewItem(): ParsableJson = JMapVariant()
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        fillWithJsonData(restServer.requestGet(getRestPath(), false))
        return true
    }

    companion object {
        private const val KEY = "items"
        private const val PATH = "baselayers?device=android&apiVersion=3.0"
    }
}
