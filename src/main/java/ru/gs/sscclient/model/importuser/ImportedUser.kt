/*
 * Holds one user record prepared for import; userId defaults to a random value from 0 to 9999 per
 * instance, and haveMonitoring to true.
 */
package ru.gs.sscclient.model.importuser

import java.util.Random

data class ImportedUser(
    val userId: Int = Random().nextInt(10000),
    val fio: String?,
    val login: String?,
    val password: String?,
    val haveMonitoring: Boolean = true,
    val roleId: Int?,
    val userTypeId: Long?,
    val organizationId: Int?,
    val phone: String?,
    val email: String?,
    val additionalOrganizations: List<Int>,
    val tags: List<Long>,
    val photoPath: String?,
    val inviteUrl: String?
)
