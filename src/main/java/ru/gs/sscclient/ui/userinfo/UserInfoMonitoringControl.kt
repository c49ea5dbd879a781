/*
 * Declares a singleton object that has no members or state.
 */
package ru.gs.sscclient.ui.userinfo

@Suppress("CanBeParameter")
object UserInfoMonitoringControl
