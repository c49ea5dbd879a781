/*
 * Turns JSON strings from a web page's script bridge into calls on an ObjectEventsHandler. parse
 * rejects the literal "undefined", parses the text to an object, and chooseHandlerMethod
 * dispatches on its "method" field. showError and logEvent are answered straight away; every other
 * method reads manipulator.dataTableObjectDetails and resolves fields by keyName. A missing
 * required key, a failed lookup, a bad number or an unknown method throws, and parse catches any
 * Exception and reports it through handler.showError.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.domain.datatableobjects.model.ServerFileDescription

class JsEventsParser(private val manipulator: DataTableObjectDetailsManipulator, private val handler: ObjectEventsHandler) {

    /**
     * Returns null when the key is absent or holds JSON null; jsonPrimitive throws if the value is
     * an object or array. A JSON number comes back as its text, so {"id": 12} gives "12".
     */
    private fun JsonObject.getOptionalString(key: String): String? = this[key]?.jsonPrimitive?.contentOrNull

    /**
     * Throws when the key is absent or null; parse catches the exception and turns it into a
     * showError call.
     */
    private fun JsonObject.getRequiredString(key: String): String {
        return this.getOptionalString(key)
            ?: throw Exception("Not nullable field $key is null. (json from JS bridge)")
    }

    // Parses a JSON event from the JS bridge and dispatches it to the handler
    fun parse(jsonString: String) {
        // The exact text "undefined" is reported with its own message before any parsing is tried.
        if (jsonString == "undefined") {
            handler.showError("Something went wrong", "undefined come from JS bridge")
            return
        }
        try {
            // jsonObject throws if the top-level element is not an object, such as an array, and
            // that lands in the catch below.
            val json = Json.parseToJsonElement(jsonString).jsonObject
            chooseHandlerMethod(json, jsonString)
        } catch (e: Exception) {
            // The raw input goes only to stdout; the handler gets the exception text with no
            // details.
            println("jsonString $jsonString")
            handler.showError(e.toString(), null)
        }
    }

    private fun chooseHandlerMethod(json: JsonObject, jsonString: String) {
        // Every event needs a "method" key; without it this throws before any dispatch.
        val method = json.getRequiredString("method")
        // showError and logEvent return before the details are read, so they never touch the
        // manipulator.
        if (method == "showError") {
            val errorMessage = json.getRequiredString("message")
            val errorDetails = json.getOptionalString("details")
            handler.showError(errorMessage, errorDetails)
            return
        }
        if (method == "logEvent") {
            val event = json.getRequiredString("event")
            // An absent message stays null; a 200-character message reaches the handler as its
            // first 140 characters.
            val messageMaxLength = 140
            val message = json.getOptionalString("message")?.take(messageMaxLength)
            handler.logEvent(event, message)
            return
        }
        // Read once, so every branch below works on the same details object.
        val details = manipulator.dataTableObjectDetails
        when (method) {
            "showDiff" -> {
                val keyName = json.getRequiredString("keyName")
                // The diff needs the key in three places: title from attribute metadata, original
                // value from fields, changed value from localChanges. A miss in any of them
                // throws; with duplicate keys, the first match wins.
                val title = details.dataTableInfo.attributes.firstOrNull { it.keyName == keyName }?.title
                    ?: throw Exception("keyName $keyName not found in meta collection")
                val originalValue = details.fields.firstOrNull { it.keyName == keyName }
                    ?: throw Exception("keyName $keyName not found in fields collection")
                val changedValue = details.localChanges.changedFields.firstOrNull { it.keyName == keyName }
                    ?: throw Exception("keyName $keyName not found in local changedFields collection")
                handler.showDiff(title, originalValue, changedValue)
            }
            "fieldPressed" -> {
                // The first field with this keyName is used; an unknown key throws.
                val keyName = json.getRequiredString("keyName")
                val fieldValue = details.fields.firstOrNull { it.keyName == keyName }
                    ?: throw Exception("keyName $keyName not found in fields collection")
                handler.editField(details, fieldValue)
            }
            "dataTableInfoPressed" -> handler.openDataTableInfo(details)
            "linkPressed" -> {
                val url = json.getRequiredString("url")
                handler.openUrl(url)
            }
            "buttonPressed" -> {
                // Only rfidLocate and rfidEdit read a keyName; the other buttons pass the whole
                // details object.
                when (val buttonName = json.getRequiredString("name")) {
                    "rfidLocate" -> {
                        val keyName = json.getRequiredString("keyName")
                        val fieldValue = details.fields.firstOrNull { it.keyName == keyName }
                            ?: throw Exception("keyName $keyName not found in fields collection")
                        handler.rfidLocate(fieldValue)
                    }
                    "addPhoto" -> handler.addPhoto(details)
                    "addFile" -> handler.addFile(details)
                    "addLink" -> handler.addLink(details)
                    "deleteObject" -> handler.deleteObject(details)
                    "setGeometry" -> handler.editGeometry(details)
                    "openTasksList" -> handler.openTasksList(details)
                    "rfidEdit" -> {
                        val keyName = json.getRequiredString("keyName")
                        val fieldValue = details.fields.firstOrNull { it.keyName == keyName }
                            ?: throw Exception("keyName $keyName not found in fields collection")
                        handler.rfidEdit(fieldValue)
                    }
                    "removeGeometry" -> {
                        // The only button that changes manipulator state: the handler is told
                        // first, then the geometry is dropped and the view rebuilt.
                        handler.removeGeometry()
                        manipulator.removeGeometry()
                        manipulator.rebuildView()
                    }
                    "createTask" -> {
                        handler.createTask(details)
                    }
                    else -> throw Exception("Unknown buttonName ($buttonName) from JS bridge")
                }
            }
            "filePressed" -> {
                // typeId is read as text and converted with toInt, so "3" and 3 both work;
                // non-numeric text throws NumberFormatException.
                val type = json.getRequiredString("typeId").toInt().let { MediaType.fromId(it) }
                val name = json.getRequiredString("name")
                val relativePath = json.getRequiredString("url")
                // Whether id is present decides the kind: without one, a LocalFileDescription with
                // a null uuid; with one, for example "12", a ServerFileDescription with id 12 that
                // also requires urlAbsolute.
                val id = json.getOptionalString("id")?.toLong()
                val file = if (id == null) {
                    LocalFileDescription(uuid = null, name = name, url = relativePath, type = type)
                } else {
                    ServerFileDescription(id = id, name = name, type = type, url = relativePath, urlAbsolute = json.getRequiredString("urlAbsolute"))
                }
                handler.openFile(file)
            }
            "deleteFile" -> {
                val path = json.getRequiredString("url")
                // id is optional, so a file can be addressed by its path alone; a non-numeric id
                // throws.
                val id = json.getOptionalString("id")?.toLong()
                handler.deleteFile(id = id, path = path)
            }
            "deletePage" -> {
                val url = json.getRequiredString("url")
                val id = json.getOptionalString("id")?.toLong()
                handler.deletePage(id = id, url = url)
            }
            else -> throw Exception("invalid json from JS bridge:\n$jsonString")
        }
    }

}
