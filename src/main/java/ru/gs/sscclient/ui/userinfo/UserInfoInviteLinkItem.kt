/*
 * Holds four nullable strings: user, organization, invite author and link.
 */
package ru.gs.sscclient.ui.userinfo

data class UserInfoInviteLinkItem(
  val userName: String?,
  val orgName: String?,
  val inviteAuthor: String?,
  val inviteLink: String?
)
