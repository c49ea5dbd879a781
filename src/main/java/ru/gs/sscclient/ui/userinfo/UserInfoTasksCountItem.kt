/*
 * Wraps one Int task count in a data class compared by value.
 */
package ru.gs.sscclient.ui.userinfo

@Suppress("CanBeParameter")
data class UserInfoTasksCountItem(
  val tasksCount: Int
)
