/*
 * Starts a bulk user import: fillDataFromServer POSTs every JRequestUser in list as one users
 * array to users/import?with-invite-url=true and keeps the ticket from the reply. That ticket is
 * the value JGetImportUserResult takes to build its users/import/{ticket} path, so this call must
 * come first. The reply is read at the top level, because innerTag is never assigned.
 */
package ru.gs.rest.models.transmit.users.importUsers

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.mono.JRequestUser
import ru.gs.rest.server.RestServer

class JImportUser(val list: List<JRequestUser>) : SendableJson() {
    private var innerTag: String? = null
    var ticket: String? = null

    override fun fillWithJsonData(j: JSONObject) {
        // getString throws when the reply has no ticket, so ticket is only set from a reply that
        // carries one.
        ticket = j.getString("ticket")
    }

    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val json = restServer.requestPost(this)
        fillWithJsonData(json.getData(innerTag))
        return true
    }

    override fun getJSONStringer(): JSONStringer {
        val stringer = JSONStringer()
        stringer.`object`()
        stringer.key("users").array()
        list.forEach { user ->
            stringer.`object`()
            // Each nullable field is written only when set. Tracking, organization_ids and tags
            // are always present, the last two possibly as empty arrays.
            if (user.login != null)
                stringer.key("login").value(user.login)
            if (user.fio != null)
                stringer.key("fio").value(user.fio)
            if (user.password != null)
                // The password goes as given, without the trimming JUserRequest applies.
                stringer.key("paswd").value(user.password)
            if (user.organizationId != null)
                stringer.key("organization_id").value(user.organizationId)
            if (user.roleId != null)
                stringer.key("role_id").value(user.roleId)
            if (user.avatarFileName != null)
                stringer.key("avatar_file_name").value(user.avatarFileName)
            if (user.email != null)
                stringer.key("email").value(user.email)
            if (user.phone != null)
                stringer.key("phone").value(user.phone)
            stringer
                .key("tracking").value(user.tracking)
                .key("organization_ids")
            stringer.array()
            // organization_ids holds only additionalOrganizations; organizationId is sent
            // separately and, unlike in JUserRequest, not appended here.
            for (localOrganizationId in user.additionalOrganizations) {
                stringer.value(localOrganizationId)
            }
            stringer.endArray()
            if (user.userTypeId != null)
                stringer.key("type").`object`().key("id").value(user.userTypeId).endObject()
            stringer
                .key("tags")
            stringer.array()
            for (value in user.tags) {
                stringer.`object`()
                    .key("id").value(value)
                    .endObject()
            }
            stringer.endArray()
            stringer.endObject()
        }
        stringer.endArray()
        stringer.endObject()
        return stringer
    }

    override fun getRestPath(): String {
        return "users/import?with-invite-url=true"
    }

    override fun getInnerTag(): String? {
        return innerTag
    }
}
