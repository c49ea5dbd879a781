/*
 * Contract for objects that fill their data from a server, either a default one or a given
 * RestServer, and may throw.
 */
package ru.gs.rest.json

import ru.gs.rest.server.RestServer

interface TransmittableJson {
    @Throws(Exception::class)
    fun fillDataFromServer(): Boolean

    @Throws(Exception::class)
    fun fillDataFromServer(restServer: RestServer): Boolean

    fun getRestPath(): String?

    fun getInnerTag(): String?
}
