/*
 * Immutable data-class implementation of LayerInfo that takes every table and layer property as a
 * constructor value, with equality and copy generated by Kotlin.
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class LayerInfoImpl(
    override val id: Long,
    override val attributes: List<Attribute>,
    override val title: String,
    override val keyName: String,
    override val groupInfo: GroupInfo,
    override val access: Access,
    override val titleFields: TitleFormat?,
    override val subtitleFields: TitleFormat?,
    override val layerType: String,
    override val style: String,
    override val geometryField: String,
    override val geometryType: String?,
    override val idFieldName: String,
    override val typeName: String,
) : LayerInfo
