/*
 * Creates or updates one user through the REST server. A userId of -1 chooses creation, and any
 * other value, null included, chooses update. That one test is repeated in getInnerTag,
 * fillDataFromServer, getJSONStringer and getRestPath, so the four must stay in step. Create POSTs
 * and reads the reply under "user", while update PATCHes users/{userId} and reads the reply at the
 * top level. Either way the reply is parsed into a JUser kept for getResponse.
 */
package ru.gs.rest.models.transmit.users

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.JUser
import ru.gs.rest.server.RestServer

class JUserRequest(
    private val userId: Long?,
    private val avatarName: String?,
    private val fio: String?,
    private val login: String?,
    private val email: String,
    private val phone: String,
    private val password: String,
    private val departmentId: Int?,
    private val roleId: Int?,
    private val isBlocked: Boolean?,
    private val haveMonitoring: Boolean,
    private val userTypeId: Long?,
    private val additionalDepartments: List<Int>,
    private val addedTags: List<Long>,
    private val removedTags: List<Long>
) : SendableJson() {

    private var response: JUser? = null

    /**
     * Null until fillDataFromServer or fillWithJsonData has run.
     */
    fun getResponse() = response

    override fun getInnerTag(): String? {
        return if (userId == null || userId != -1L) null else "user"
    }

    override fun fillWithJsonData(j: JSONObject) {
        response = JUser().apply { fillWithJsonData(j) }
    }

    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val json = if (userId == null || userId != -1L)
            restServer.requestPatch(this)
        else
            restServer.requestPost(this)
        fillWithJsonData(json.getData(getInnerTag()))
        return true
    }

    override fun getJSONStringer(): JSONStringer {
        return JSONStringer().apply {
            this.`object`()
            if (avatarName != null) {
                // The marker DELETED sends avatar_file_name as null, while a null avatarName
                // leaves the key out.
                if (avatarName == "DELETED")
                    key("avatar_file_name").value(null)
                else
                    key("avatar_file_name").value(avatarName)
            }
            if (fio != null)
                key("fio").value(fio.trim())
            if (login != null)
                key("login").value(login.trim())
            key("phone").value(phone.trim())
            key("email").value(email.trim())
            if (roleId != null)
                key("role_id").value(roleId)
            if (isBlocked != null)
                key("blocked").value(isBlocked)
            key("tracking").value(haveMonitoring)
            // Blank passwords are left out of the body; on create a blank password also selects
            // the invite-URL path in getRestPath.
            if (password.isNotBlank())
                key("paswd").value(password.trim())
            if (departmentId != null) {
                key("organization_id").value(departmentId)
                // The main department goes last in organization_ids: departmentId 5 with
                // additional [7, 9] sends [7, 9, 5]. Without departmentId only the additional ids
                // are sent, and with neither the key is absent.
                if (additionalDepartments.isNotEmpty()) {
                    key("organization_ids").array()
                    additionalDepartments.forEach { value(it) }
                    value(departmentId)
                    endArray()
                } else {
                    key("organization_ids").array().value(departmentId).endArray()
                }
            } else if (additionalDepartments.isNotEmpty()) {
                key("organization_ids").array()
                additionalDepartments.forEach { value(it) }
                endArray()
            }
            // Update sends tags as an object with add and remove arrays, each omitted when its
            // list is empty, so no changes yield an empty object. Create sends only addedTags as a
            // plain array and ignores removedTags.
            if (userId == null || userId != -1L) {
                this.key("tags").`object`()
                run {
                    if (addedTags.isNotEmpty()) {
                        key("add").array()
                        addedTags.forEach { tagId -> `object`().key("id").value(tagId).endObject() }
                        endArray()
                    }
                }
                run {
                    if (removedTags.isNotEmpty()) {
                        key("remove").array()
                        removedTags.forEach { tagId -> `object`().key("id").value(tagId).endObject() }
                        endArray()
                    }
                }
                endObject()
            } else {
                this.key("tags").array()
                addedTags.forEach { tagId -> `object`().key("id").value(tagId).endObject() }
                endArray()
            }
            if (userTypeId != null)
                this.key("type").`object`().key("id").value(userTypeId).endObject()
            this.endObject()
        }
    }

    override fun getRestPath(): String {
        return if (userId == null || userId != -1L)
            "users/$userId"
        else if (password.isNotBlank())
            "users"
        else
            "users?with-invite-url=true"
    }
}
