/*
 * Turns one layer object into an HTML fragment with one row per field. htmlFor keeps the field
 * metadata that is visible in the current mode (editing or browsing) and keeps the object's fields
 * that match it. It formats each value by its metadata type and wraps it in header and value
 * paragraphs, adding an RFID button and a row click handler where they apply. The extensions below
 * turn epoch-millisecond strings into day-month-year text. The markup calls the page's JavaScript
 * functions showDiff, fieldButtonPressed and fieldPressed.
 */
package ru.gs.layerobjectslib.htmlgen

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.gs.layerobjectslib.app.isDeviceSupportRfid
import ru.gs.layerobjectslib.htmlgen.configuration.CommonRenderingConfiguration
import ru.gs.layerobjectslib.htmlgen.configuration.RenderingConfiguration
import ru.gs.layerobjectslib.models.LayerInfo
import ru.gs.layerobjectslib.models.LayerObject

class FieldsBuilder {
    fun htmlFor(
        obj: LayerObject,
        layerInfo: LayerInfo,
        renderingConfiguration: RenderingConfiguration,
        commonRenderingConfiguration: CommonRenderingConfiguration
    ): String {
        val uiMode = renderingConfiguration.uiModeEditing
        // The uiModeEditing flag decides the mode: editing uses visibleForEdit and browsing uses
        // visibleForBrowse.
        val objFieldsMeta = layerInfo.fieldsMeta.filter { if(uiMode) it.visibleForEdit else it.visibleForBrowse }
        val objFieldsKeyNames = objFieldsMeta.map { it.keyName }
        val dateFieldsKeyNames = objFieldsMeta.filter { it.typeName == "date" }.map { it.keyName }
        val dateTimeFieldsKeyNames = objFieldsMeta.filter { it.typeName == "dateTime" }.map { it.keyName }
        val rfidsFieldsKeyNames = objFieldsMeta.filter { it.typeName == "rfid" }.map { it.keyName }

        // Inside this run block, noValue, humanBoolTrue and humanBoolFalse resolve against
        // textsProvider.
        return renderingConfiguration.textsProvider.run {
            // Browsing drops fields with a null value, while editing keeps them so they render as
            // the grey noValue placeholder. If no field is left, the result is an empty string.
            val objFields = obj.fields
                .filter{ objFieldsKeyNames.contains(it.keyName) }
                .filter { if (uiMode) true else it.value != null }
                .joinToString(separator = "\n") { objField ->
                    val meta = objFieldsMeta.find { it.keyName == objField.keyName }!!
                    val humanName = run {
                        val result = meta.humanName
                        // A modified field gets a bullet that calls showDiff. stopPropagation
                        // keeps the click from also firing the row's fieldPressed handler.
                        if (objField.modified) {
                            "$result <span style=\"color:${commonRenderingConfiguration.colorsConfiguration.buttonHex}\" onclick=\"event.stopPropagation(); showDiff('${objField.keyName}')\">•</span>"
                        } else result
                    }

                    val value = run {

                        if (dateFieldsKeyNames.contains(objField.keyName)) {
                            // The value is parsed as epoch milliseconds and converted in the
                            // device's default time zone. Text that is not a number shows as "Not
                            // parsable to Long: …".
                            objField.value?.timestampToString { it.toLocalDateTime(TimeZone.currentSystemDefault()).cropTime() }
                        } else if(dateTimeFieldsKeyNames.contains(objField.keyName)) {
                            objField.value?.timestampToString { it.toLocalDateTime(TimeZone.currentSystemDefault()).cropSeconds() }
                        }
                        else if(meta.typeName == "boolean") {
                            // This replaces substrings, so any "true" or "false" inside the value
                            // is localized.
                            objField.value?.replace("true", humanBoolTrue)?.replace("false", humanBoolFalse)
                        }
                        else if(meta.referenceField || meta.typeName == "systemorg" || meta.typeName == "systemcluster") {
                            // The value is looked up first among the option values and then among
                            // the option names. For example, "3" with the option (value "3",
                            // valueName "Open") shows "Open". A value already equal to a name
                            // stays as it is, and an unmatched value shows raw.
                            objField.value?.let { objFieldValue ->
                                meta.fieldValues.find { it.value == objFieldValue }
                                    ?.let{ objFieldValue.replace(objFieldValue, it.valueName) }
                                    ?: meta.fieldValues.find { it.valueName == objFieldValue }
                                        ?.let{ objFieldValue.replace(objFieldValue, it.valueName) }
                                    ?: objFieldValue
                            }
                        }
                        else {
                            // With escaping, tags are stripped first and any leftover angle
                            // brackets are escaped. Without it, only escaped quotes are unescaped.
                            // In both cases newlines then become <br/>.
                            if (meta.escapeHtmlSymbols) objField.value?.replace("<[^>]*>".toRegex(), "")?.replace("<", "&lt;")?.replace(">", "&gt;")
                            else objField.value?.replace("\\\"", "\"")
                        }
                    }?.replace("\n","<br/>")

                    var htmlCode = """
                <p class="header unselectable">$humanName</p>                 
                <p class="value">${value ?: "<span style=\"color:grey;\"><i>${renderingConfiguration.textsProvider.noValue}</i></span>"}</p>
            """.trimIndent()

                    val isRfidField = rfidsFieldsKeyNames.contains(objField.keyName)

                    val rfidMode = renderingConfiguration.uiModeEditing

                    // The RFID button appears only on devices that support it. In browsing it
                    // always offers locate. In editing it offers edit only when the formatted
                    // value is null or empty.
                    if(isDeviceSupportRfid() &&
                        (isRfidField && !rfidMode || isRfidField && rfidMode && value.isNullOrEmpty())) {
                        htmlCode = """
                    <div style="float:left;">
                        $htmlCode
                    </div>
                    <div style="float:right; margin-top:8px">
                        <button class="btn" onclick="event.stopPropagation(); fieldButtonPressed('${if(rfidMode) "rfidEdit" else "rfidLocate"}','${meta.keyName}')">
                            <span class="unselectable">${if (rfidMode) "edit rfid" else "find rfid"}</span>
                        </button>
                    </div>
                    <div style="clear:both"></div>
                """.trimIndent()
                    }

                    """                  
                <div ${if(!renderingConfiguration.uiModeEditing) "class=\"rowItem\"" else "class=\"rowItem rowItemSelectable\" onclick=\"fieldPressed('${meta.keyName}')\""}>
                    $htmlCode
                </div>
                """.trimIndent()
                }
            objFields
        }
    }

    /**
     * On success the converter output is returned. Otherwise a diagnostic string is returned
     * instead of throwing.
     */
    internal fun String.timestampToString(converter: (Instant) -> String): String =
        toLongOrNull()?.let { converter(Instant.fromEpochMilliseconds(it)) } ?: "Not parsable to Long: $this"

    // Formats as "dd-MM-yyyy HH:mm", dropping the seconds part if present
    internal fun LocalDateTime.cropSeconds(): String {
        // The ISO date part "yyyy-MM-dd" is split into [yyyy, MM, dd] so it can be reversed.
        val date = toString().substringBefore("T").split("-")
        var result = toString().replaceBefore("T", "${date[2]}-${date[1]}-${date[0]}").replace("T", " ")
        // Two colons mean seconds are present, possibly with a fraction. Everything from the last
        // colon on is removed, so "…HH:mm:ss.SSS" becomes "…HH:mm".
        if (result.count { it == ':' } == 2) {
            result = result.removeRange(result.lastIndexOf(':'), result.length).toString()
        }
        return result
    }

    /**
     * This keeps "dd-MM-yyyy " with its trailing space, because only the text after the last space
     * is removed.
     */
    internal fun LocalDateTime.cropTime(): String = cropSeconds().replaceAfterLast(' ', "")
}
