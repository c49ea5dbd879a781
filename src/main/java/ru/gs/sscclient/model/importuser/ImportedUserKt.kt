/*
 * Turns a ContactRepository contact into an ImportedUser with no login, password, role, user type
 * or invite URL, and empty organization and tag lists.
 */
package ru.gs.sscclient.model.importuser

import ru.gs.sscclient.arch.data.contacts.ContactRepository

/**
 * The name falls back to the contact's organization when null, and a null myOrgId becomes
 * organization 0.
 */
fun ContactRepository.Contact.toImportedUser(myOrgId: Int?, path: String?): ImportedUser {
    val login: String? = null
    val pwd: String? = null
    val roleId: Int? = null
    val typeId: Long? = null
    // userId and haveMonitoring keep their defaults
    return ImportedUser(
        fio = this.name ?: this.organization,
        login = login,
        password = pwd,
        roleId = roleId,
        userTypeId = typeId,
        organizationId = myOrgId ?: 0,
        phone = this.phoneNumber,
        email = this.email,
        additionalOrganizations = emptyList(),
        tags = emptyList(),
        photoPath = path,
        inviteUrl = null
    )
}
