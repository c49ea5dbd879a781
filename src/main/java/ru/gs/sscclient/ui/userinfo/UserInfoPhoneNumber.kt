package ru.gs.sscclient.ui.userinfo

/**
 * Equality is by value, so items with the same phone number compare equal.
 */
data class UserInfoPhoneNumber(
  val phoneNumber: String
)
