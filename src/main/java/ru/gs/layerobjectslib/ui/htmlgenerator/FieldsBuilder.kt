/*
 * Renders an object's field values as HTML rows for a web page. htmlFor picks the attributes
 * visible in the current mode, keeps only values whose key matches one of them, and joins one row
 * per value with newlines. Each row shows the title, a clickable marker for modified values, the
 * escaped value or a grey placeholder, and on RFID-capable devices an optional RFID button. The
 * page must define the JavaScript functions showDiff, fieldButtonPressed and fieldPressed that the
 * markup calls.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator

import android.text.TextUtils
import ru.gs.layerobjectslib.app.isDeviceSupportRfid
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValueImpl
import ru.gs.layerobjectslib.domain.datatableobjects.model.getHumanValue
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.CommonRenderingConfiguration
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.RenderingConfiguration

class FieldsBuilder {
    fun htmlFor(
        dataTableObjectDetails: DataTableObjectDetails,
        renderingConfiguration: RenderingConfiguration,
        commonRenderingConfiguration: CommonRenderingConfiguration,
    ): String {
        val dataTableInfo = dataTableObjectDetails.dataTableInfo

        // This one flag decides the visibility filter, whether null values are skipped, the RFID
        // button variant and whether rows can be clicked.
        val isEditMode = renderingConfiguration.uiModeEditing

        val visibleFields = dataTableInfo.attributes.filter {
            if (isEditMode) it.visibleForEdit else it.visibleForBrowse
        }
        val visibleFieldNames = visibleFields.map { it.keyName }
        // Only visible attributes typed "rfid" can get the scan button added below.
        val rfidFieldNames = visibleFields.filter { it.type == "rfid" }.map { it.keyName }
        val textsProvider = GlobalLibConfiguration.textsProvider

        // Rows follow the order of dataTableObjectDetails.fields, not the attribute list. Browse
        // mode drops null values, while edit mode keeps them. Every value must be a
        // FieldValueImpl, or the cast below throws.
        return dataTableObjectDetails.fields
            .filter { visibleFieldNames.contains(it.keyName) }
            .filter { isEditMode || it.value != null }
            .joinToString("\n") { fieldValue ->
                val field = visibleFields.find { it.keyName == fieldValue.keyName }!!

                // Если поле было модифицировано, то добавляется маркер "изменённое поле"
                // На этот маркер можно нажать, и отобразится список произошедших изменений
                val fieldDisplayName = field.title +
                        (fieldValue as FieldValueImpl).let {
                            // The marker stops click propagation, so tapping it calls showDiff for
                            // this key without also firing the enclosing row's onclick.
                            if (it.modified)
                                " <span style=\"color:${commonRenderingConfiguration.colorsConfiguration.buttonHex}\"" +
                                " onclick=\"event.stopPropagation(); showDiff('${it.keyName}')\">•</span>"
                            else ""
                        }

                // The value is HTML-escaped and its newlines become <br/>, so "a<b\nc" renders as
                // "a&lt;b<br/>c". A null value shows the italic noValue text instead.
                val currentHumanValue = fieldValue.getHumanValue(field)

                // Содержимое текущего поля
                var currentRowItem = """
                <p class="header unselectable">$fieldDisplayName</p>                 
                <p class="value">${currentHumanValue?.let { TextUtils.htmlEncode(it) }?.replace("\n", "<br/>")
                    ?: "<span style=\"color:grey;\"><i>${textsProvider.noValue}</i></span>"}</p>
            """.trimIndent()

                // Если, поле является rfid-полем, и:
                // 1. Текущий режим не редактирование
                // 2. Текущий режим --- это редактирование, но у поля пустое текущее значение
                // ... то добавляется кнока для rfid-сканирования, только если устройство поддерживает это

                if (isDeviceSupportRfid() && ((fieldValue.keyName in rfidFieldNames && !isEditMode) ||
                            fieldValue.keyName in rfidFieldNames && isEditMode && currentHumanValue.isNullOrEmpty())
                ) {
                    // This branch runs only for rfid fields: always in browse mode, but in edit
                    // mode only while the current value is null or empty. The id rfidEdit or
                    // rfidLocate is sent to fieldButtonPressed with the field key.
                    val rfidBtnId = if (isEditMode) "rfidEdit" else "rfidLocate"
                    val rfidText = if (isEditMode) "edit rfid" else "find rfid"
                    val rfidBtnMarkup = """
                    <div style="float:left;">
                        $currentRowItem
                    </div>
                    <div style="float:right; margin-top:8px">
                        <button class="btn" onclick="event.stopPropagation(); fieldButtonPressed('$rfidBtnId','${field.keyName}')">
                            <span class="unselectable">$rfidText</span>
                        </button>
                    </div>
                    <div style="clear:both"></div>
                """.trimIndent()
                    // The plain row floats left beside the button floating right, and the clearing
                    // div makes the row's height cover both.
                    currentRowItem = rfidBtnMarkup
                }

                // Если режим редактирования, то строку поля можно нажать и отредактировать
                val onclick = if (isEditMode && field.type != null) "class=\"rowItem rowItemSelectable\" " +
                        "onclick=\"fieldPressed('${field.keyName}')\""
                else "class=\"rowItem\""

                """                  
                <div $onclick>
                    $currentRowItem
                </div>
                """.trimIndent()
            }
    }
}
