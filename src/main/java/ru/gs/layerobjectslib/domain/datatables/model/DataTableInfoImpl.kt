/*
 * Plain data holder for DataTableInfo; it implements neither subtype, so systemCode is
 * "DATATABLE".
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class DataTableInfoImpl(
    override val id: Long,
    override val attributes: List<Attribute>,
    override val title: String,
    override val keyName: String,
    override val groupInfo: GroupInfo?,
    override val access: Access,
    override val titleFields: TitleFormat?,
    override val subtitleFields: TitleFormat?,
    override val idFieldName: String,
) : DataTableInfo
