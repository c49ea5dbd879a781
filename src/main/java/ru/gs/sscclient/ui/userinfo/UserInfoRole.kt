/*
 * Wraps one role string in a data class compared by value.
 */
package ru.gs.sscclient.ui.userinfo

data class UserInfoRole(
  val role: String
)
