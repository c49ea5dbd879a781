package ru.gs.sscclient.arch.data.commonexternal

/**
 * What the arch repositories need of an account: its local id, the server address with scheme and
 * the credentials for its requests.
 */
data class User(
    val accId: Long,
    val serverUrl: String,
    val login: String?,
    val password: String?,
    val token: String
)
