/*
 * Runs the map user queries by building URLs under the account's server and passing the account
 * token to the shared REST service. The account and the URL are captured once, at construction, so
 * every call uses those values. Three calls are suspend functions that return parsed responses.
 * getUserById instead returns an RxJava Single of the raw body.
 */
package ru.gs.sscclient.arch.data.map.users

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.ResponseBody

import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.LastGaugesResponse
import ru.gs.sscclient.arch.remote.map.users.points.lastlocations.LastUsersLocation
import ru.gs.sscclient.arch.remote.map.users.styles.UsersListStyle
import ru.gs.sscclient.mymodels.AppAccount

class MapUsersRepository @Inject constructor():
    DefaultMapUsersRepository {

    private val account = AppAccount.get()
    private val serverUrl: String = account.serverUrl

    override suspend fun getLastUsersLocations(): LastUsersLocation{
        return RestFactory.apiServiceWithToken.getLastUsersLocation("$serverUrl/rest/users/locations", account.token)
    }

    override suspend fun getUsersListStyle(): UsersListStyle{
        // Only this call in the class force-unwraps the token, so a null token throws
        // NullPointerException here. It also sends the fixed style name USERS_TRACKING.
        return RestFactory.apiServiceWithToken.getUsersListStyle("$serverUrl/layers/system/style", "USERS_TRACKING" ,account.token!!)
    }

    override suspend fun getLastUsersGauges(): LastGaugesResponse{
        return RestFactory.apiServiceWithToken.getLastUsersGauges("$serverUrl/rest/users/gauges/values" ,account.token)
    }

    override fun getUserById(userId: Int): Single<ResponseBody> {
        // The user id goes into the path: for userId 42 the URL is serverUrl followed by
        // /rest/users/42.
        return RestFactory.apiServiceWithToken.getRequestRxSingle("$serverUrl/rest/users/${userId}", token = account.token)
    }

}
