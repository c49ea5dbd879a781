/*
 * Wraps a single Long last-authentication value in a data class.
 */
package ru.gs.sscclient.ui.userinfo

data class UserInfoLastAuthItem(
  val lastAuthentication: Long
)
