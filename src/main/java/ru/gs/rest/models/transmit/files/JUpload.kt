/*
 * Uploads the image file at photoPath through the server's image-send request to files/upload and
 * keeps the file name the server reports. fillDataFromServer takes the response data with no inner
 * tag and passes it to fillWithJsonData, which reads the required name key.
 */
package ru.gs.rest.models.transmit.files

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.RestServer

class JUpload(
    private val photoPath: String
): SendableJson() {

    var serverFileName: String? = null

    @Throws(Exception::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val data = restServer
            .requestSendImage(getRestPath(), photoPath)
            .getData(getInnerTag())
        fillWithJsonData(data)
        return true
    }

    @Throws(JSONException::class)
    override fun fillWithJsonData(j: JSONObject) {
        // getString throws JSONException when name is absent, leaving serverFileName unchanged.
        serverFileName = j.getString("name")
    }

    /**
     * The upload request is built from the path and the file, not from this stringer, so an empty
     * one is enough.
     */
    override fun getJSONStringer(): JSONStringer = JSONStringer()

    override fun getRestPath(): String = "files/upload"

    override fun getInnerTag(): String? = null
}
