/*
 * Contract for map user data: last locations, last gauge values and the users list style as
 * suspend calls, plus a lookup of one user returned as an RxJava Single of the raw response body.
 */
package ru.gs.sscclient.arch.data.map.users

import io.reactivex.Single

import okhttp3.ResponseBody

import ru.gs.sscclient.arch.remote.map.users.gauges.lastgauges.LastGaugesResponse
import ru.gs.sscclient.arch.remote.map.users.points.lastlocations.LastUsersLocation
import ru.gs.sscclient.arch.remote.map.users.styles.UsersListStyle

interface DefaultMapUsersRepository {
    suspend fun getLastUsersLocations(): LastUsersLocation
    suspend fun getLastUsersGauges(): LastGaugesResponse
    suspend fun getUsersListStyle(): UsersListStyle
    fun getUserById(userId: Int): Single<ResponseBody>
}
