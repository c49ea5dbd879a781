/*
 * Flat holder of layer fields; as a data class it is compared and copied by value.
 */
package ru.gs.layerobjectslib.models

data class LayerInfoLite (
    val id: Long,
    val name: String,
    val groupId: Long,
    val groupName: String,
    val isService: Boolean,
    val layerType: String?,
    val style: String,
    val typeName: String,
)
