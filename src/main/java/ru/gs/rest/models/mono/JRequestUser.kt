/*
 * User data for a request; every field except tracking must be supplied, and tracking defaults to
 * true.
 */
package ru.gs.rest.models.mono

data class JRequestUser(
        val fio: String?,
        val login: String?,
        val password: String?,
        val tracking: Boolean = true,
        val roleId: Int?,
        val userTypeId: Long?,
        val organizationId: Int?,
        val phone: String?,
        val email: String?,
        val additionalOrganizations: List<Int>,
        val tags: List<Long>,
        val avatarFileName : String?
)
