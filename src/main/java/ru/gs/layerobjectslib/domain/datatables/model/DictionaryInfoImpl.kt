/*
 * Immutable data-class implementation of DictionaryInfo; its groupInfo is nullable, unlike
 * LayerInfoImpl's, so a dictionary may have no group.
 */
package ru.gs.layerobjectslib.domain.datatables.model

data class DictionaryInfoImpl(
    override val id: Long,
    override val attributes: List<Attribute>,
    override val title: String,
    override val keyName: String,
    override val groupInfo: GroupInfo?,
    override val access: Access,
    override val titleFields: TitleFormat?,
    override val subtitleFields: TitleFormat?,
    override val idFieldName: String,
) : DictionaryInfo
