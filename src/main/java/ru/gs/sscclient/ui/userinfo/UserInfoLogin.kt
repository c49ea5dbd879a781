/*
 * Wraps one login string in a data class compared by value.
 */
package ru.gs.sscclient.ui.userinfo

data class UserInfoLogin(
  val login: String
)
