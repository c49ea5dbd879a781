/*
 * Fetches the flexible configuration for the user by building the endpoint from the user's server
 * URL and sending the user's token.
 */
package ru.gs.sscclient.arch.remote.flexible

import ru.gs.sscclient.arch.data.commonexternal.User
import ru.gs.sscclient.arch.data.flexible.repository.FlexibleRemote
import ru.gs.sscclient.arch.remote.RestFactory

class FlexibleRemoteImpl(
        val user: User
): FlexibleRemote {
    override suspend fun getFlexible(): String {
        val url = user.serverUrl + "/rest/configuration/flexible"
        // The response body is returned as text, and no parsing happens here.
        return RestFactory.apiServiceWithToken.getRequestSuspend(url, token = user.token).string()
    }
}
