/*
 * Holds backend connection settings and builds request URLs from them.
 */
package ru.gs.layerobjectslib.data.network

class ServerInfoProvider(
    val serverUrl: String,
    val cerebellumVersion: BackendVersion,
    val mapSurferVersion: BackendVersion,
    val token: String,
    val langs: List<String>,
    val apiVersion: String = "1.4",
) {
    internal val serverHost: String
        get() = GlobalLibConfiguration.serverInfoProvider.serverUrl.substringAfterLast("/")

    internal fun getUrl(pathPart: String): String {
        // Values are inserted without encoding; for example, langs ru and en give lang=ru,en.
        return "$serverUrl$pathPart?token=$token&apiVersion=$apiVersion&lang=${langs.joinToString(",")}"
    }
}
