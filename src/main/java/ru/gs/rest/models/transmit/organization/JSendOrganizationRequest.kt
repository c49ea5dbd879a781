/*
 * Creates or updates an organization and parses the reply into a JDepartment stored in response.
 * With an id it sends a PATCH to organizations/{id}; without one it sends a POST to organizations.
 * The body carries only the non-null fields, each trimmed: name at the top level, and email,
 * phone, address and max_users_count inside a nested info object.
 */
package ru.gs.rest.models.transmit.organization

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.JDepartment
import ru.gs.rest.server.RestServer

class JSendOrganizationRequest(
    private val id: Long?,
    private val name: String?,
    private val email: String?,
    private val phone: String?,
    private val address: String?,
    private val maxUsersCount: String?
): SendableJson() {

    var response: JDepartment? = null

    @Throws(JSONException::class)
    override fun fillWithJsonData(j: JSONObject?) {
        val data = JDepartment()
        data.fillWithJsonData(j)
        response = data
    }

    @Throws(Exception::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        // The HTTP verb here and getRestPath both switch on id, so the two must stay in step.
        fillWithJsonData(
            (if (id != null) restServer.requestPatch(this, false)
            else restServer.requestPost(this, false))
            .getData(getInnerTag())
        )
        return true
    }

    @Throws(JSONException::class)
    override fun getJSONStringer(): JSONStringer {
            JSONStringer().run {
                // Each run returns the stringer unchanged when its field is null, so null fields
                // are left out rather than sent as JSON null, while info is always written, even
                // if empty. Example: only phone = " 123 " gives {"info":{"phone":"123"}}.
                return `object`()
                    .run { name?.let { key("name").value(it.trim()) } ?: this }
                    .key("info").`object`()
                    .run { email?.let { key("email").value(it.trim()) } ?: this }
                    .run { phone?.let { key("phone").value(it.trim()) } ?: this }
                    .run { address?.let { key("address").value(it.trim()) } ?: this }
                    .run { maxUsersCount?.let { key("max_users_count").value(it.trim()) } ?: this }
                    .endObject()
                    .endObject()
            }
        }

    override fun getRestPath(): String = if (id != null) "organizations/$id" else "organizations"

    override fun getInnerTag(): String? = null
}
