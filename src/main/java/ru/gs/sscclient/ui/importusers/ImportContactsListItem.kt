/*
 * Sealed row model for the import list. Each subclass derives the shared id used for diffing from
 * its own data: the user id, the title's hash, or the failure list's hash.
 */
package ru.gs.sscclient.ui.importusers

import ru.gs.sscclient.model.importuser.ImportedUser
import ru.gs.sscclient.model.importuser.UiFailureItem

sealed class ImportContactsListItem(
    val id: Int
) {

    data class UserItem(
        val importedUser: ImportedUser
    ) : ImportContactsListItem(id = importedUser.userId.toInt())

    data class OrganizationHeaderItem(
        val title: String
    ) : ImportContactsListItem(id = title.hashCode())

    data class SuccessBannerItem(
        val failuresItems: List<UiFailureItem>
    ) : ImportContactsListItem(
        id = failuresItems.hashCode()
    )
}
