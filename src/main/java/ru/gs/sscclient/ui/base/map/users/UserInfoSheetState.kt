/*
 * Holds the user shown in the info sheet and whether that sheet is visible.
 */
package ru.gs.sscclient.ui.base.map.users

data class UserInfoSheetState(val mapMobileUser: MapUser, val visible: Boolean)
