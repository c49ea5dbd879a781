/*
 * Describes a data table's structure and builds display titles for its objects. titleFrom and
 * subTitleFrom both go through extractTitleWith, which fills a TitleFormat template with the
 * object's human-readable field values. A missing format or a blank result falls back to "id=<id>"
 * for titles and "-" for subtitles. systemCode is derived from the runtime subtype.
 */
package ru.gs.layerobjectslib.domain.datatables.model

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.layerobjectslib.domain.datatableobjects.model.getHumanValue

interface DataTableInfo {
    val id: Long
    val attributes: List<Attribute>
    val title: String
    val keyName: String
    val groupInfo: GroupInfo?
    val access: Access
    val titleFields: TitleFormat?
    val subtitleFields: TitleFormat?
    val systemCode: String
        get() =
            this.let {
                // The LayerInfo check runs before the DictionaryInfo check, so an object
                // implementing both reports "LAYER".
                when (it) {
                    is LayerInfo -> "LAYER"
                    is DictionaryInfo -> "DICTIONARY"
                    else -> "DATATABLE"
                }
            }
    val idFieldName: String // Название поля, в котором хранится уникальный код объекта

    fun subTitleFrom(dataTableObject: DataTableObject): String {
        // With no subtitle format this returns "-" without reading any fields.
        val subTitleFormat: TitleFormat = subtitleFields ?: return "-"

        return extractTitleWith(subTitleFormat, dataTableObject.fields).trim().ifEmpty { "-" }
    }

    fun titleFrom(dataTableObject: DataTableObject): String {
        val defaultTitle = "id=${dataTableObject.id}"

        val titleFormat: TitleFormat = titleFields ?: return defaultTitle

        return extractTitleWith(titleFormat, dataTableObject.fields).trim().ifEmpty { defaultTitle }
    }

    private fun extractTitleWith(
        titleFormat: TitleFormat,
        fields: List<FieldValue>,
    ): String =
        try {
            val titleFieldNames = titleFormat.fields
            var formatString = titleFormat.format
            // This iterates over the original format even after reassignment, so digits inside
            // substituted values are never read as indexes. Any digit in the format, braced or
            // not, is taken as a single-digit field index (0–9).
            formatString.forEach { symbol ->
                if (symbol.isDigit()) {
                    val index = symbol.digitToInt()
                    val name = titleFieldNames[index]
                    val fieldValue = fields.firstOrNull { it.keyName == name }
                    val value = if (fieldValue != null) {
                        fieldValue.getHumanValue(attributes).orEmpty()
                    } else ""
                    // For example, with format "{0} ({1})", fields ["name", "code"], name "Park"
                    // and no code field, the result is "Park ()".
                    formatString = formatString.replace("{$index}", value)
                }
            }
            // An index past the field list throws and yields "", so the caller uses its default.
            formatString
        } catch (e: Exception) {
            ""
        }
}
