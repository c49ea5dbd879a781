/*
 * Describes one data table: its identifiers, attributes, access flags, title formats and optional
 * layer and geometry settings.
 */
package ru.gs.layerobjectslib.data.datatables.entity

/**
 * As a data class, equality compares every property, including the attributes list element by
 * element.
 */
data class DataTableEntity(
    val dbId: Long?,
    val id: Long,
    val systemCode: String,
    val attributes: List<AttributeEntity>,
    val title: String,
    val keyName: String,
    val idFieldName: String,
    val groupId: Int?,
    val groupName: String?,
    val read: Boolean,
    val edit: Boolean,
    val write: Boolean,
    val serviceObjects: Boolean,
    val importObjects: Boolean,
    val titleFields: TitleFormatEntity?,
    val subtitleFields: TitleFormatEntity?,
    val layerType: String?,
    val style: String?,
    val geometryField: String?,
    val geometryType: String?,
    val typeName: String?
)
