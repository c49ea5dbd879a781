/*
 * Reads the state of a user import identified by ticket: progress counts, per-row failures and the
 * users listed in the reply.
 */
package ru.gs.rest.models.transmit.users.importUsers

import org.json.JSONObject
import ru.gs.rest.json.ReceivableItemJson
import ru.gs.rest.models.multi.JUser

class JGetImportUserResult(val ticket: String) : ReceivableItemJson() {
    private var innerTag: String? = null
    var processed = 0
    var total = 0
    var failures: List<FailuresItem>? = null

    data class FailuresItem(val name: String, val message: String)

    /**
     * Null until a reply with a non-empty users array has been read.
     */
    var users: List<JUser>? = null

    override fun getInnerTag(): String? {
        return innerTag
    }

    override fun fillWithJsonData(j: JSONObject?) {
        if (j == null) {
            return
        }
        // Missing counts read as 0. Fields are never reset, so a reply lacking failures or users
        // keeps the values from an earlier call.
        processed = j.optInt("processed")
        total = j.optInt("total")

        var isContains = j.has("failures")
        // A present but empty failures array yields an empty list, and each entry must carry name
        // and message or getString throws.
        if (isContains) { // failures
            val localFailureList = ArrayList<FailuresItem>()
            val localFailures = j.getJSONArray("failures")
            val size = localFailures.length()
            for (i in 0 until size) {
                val localJson = localFailures.getJSONObject(i)
                val name = localJson.getString("name")
                val message = localJson.getString("message")
                localFailureList.add(FailuresItem(name, message))
            }
            failures = localFailureList
        }

        // users
        isContains = j.has("users")
        if (isContains) {
            val localUsers = j.getJSONArray("users")
            // Unlike failures, an empty users array leaves users null.
            if (localUsers.length() != 0) {
                val localUserList = ArrayList<JUser>()
                val size = localUsers.length()
                for (i in 0 until size) {
                    val localJson = localUsers.getJSONObject(i)
                    val jUser = JUser()
                    jUser.fillWithJsonData(localJson)
                    localUserList.add(jUser)
                }
                users = localUserList
            }
        }
    }

    override fun getRestPath(): String {
        return "users/import/$ticket?showUsersWhenDone=true"
    }
}
