package ru.gs.sscclient.ui.userinfo

/**
 * Equality is by value, so items with the same e-mail compare equal.
 */
data class UserInfoEmail(
  val email: String
)
