/*
 * Immutable value holding a layer object's two ids and two flags.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects

data class ObjectReviewPackage(
    val layerId: Long,
    val objectId: Long,
    val isDraft: Boolean,
    val isCanMoveBack: Boolean
)
