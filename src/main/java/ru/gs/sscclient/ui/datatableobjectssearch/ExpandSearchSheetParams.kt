/*
 * Holds an object id together with whether offline mode is active.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

data class ExpandSearchSheetParams(
  val isOfflineModeActive: Boolean,
  val objectId: Long
)
