package ru.gs.layerobjectslib.domain

/** Tells the library whether a server request can be tried now or the local data must serve. */
interface NetworkConnectionUtils {
    fun hasNetworkConnection(): Boolean
}
