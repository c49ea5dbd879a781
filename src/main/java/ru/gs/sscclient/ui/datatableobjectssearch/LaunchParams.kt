/*
 * Carries the layer and object ids, optional titles, and the offline flag.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

data class LaunchParams(
  val layerId: Long,
  val objectId: Long,
  val objectTitle: String?,
  val layerTitle: String?,
  val offlineModeActive: Boolean
)
