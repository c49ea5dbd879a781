/*
 * Carries the inputs of one user request, namely the account, the user's fields and the tag
 * changes, which UserRequestUseCase copies into a JUserRequest.
 */
package ru.gs.sscclient.domain.accountinfo

data class UserRequestParams(
    val accId: Long,
    val userId: Long?,
    val avatarName: String?,
    val login: String?,
    val fio: String?,
    val email: String,
    val phone: String,
    val password: String,
    val departmentId: Int?,
    val roleId: Int?,
    val isBlocked: Boolean?,
    val haveMonitoring: Boolean,
    val userTypeId: Long?,
    val additionalDepartments: List<Int>,
    val addedTags: List<Long>,
    val removedTags: List<Long>
)
