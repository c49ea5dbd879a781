/*
 * Immutable sign-in input; AuthenticateUseCase treats a null login or password as an empty string.
 */
package ru.gs.sscclient.domain.auth

data class AuthPackage(
    val url: String,
    val login: String?,
    val password: String?,
    val inviteCode: String? = null
)
