/*
 * Wraps one organization name string in a data class compared by value.
 */
package ru.gs.sscclient.ui.userinfo

data class UserInfoMainOrganization(
  val organizationName: String
)
