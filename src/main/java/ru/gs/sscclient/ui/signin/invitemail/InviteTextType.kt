/*
 * Lists the three invite text variants InviteMailViewModel can select.
 */
package ru.gs.sscclient.ui.signin.invitemail

sealed class InviteTextType {
    object InviteToOrganization: InviteTextType()
    object InviteToServer: InviteTextType()
    object InviteWithAuth: InviteTextType()
}
