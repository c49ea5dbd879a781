/*
 * Turns JSON messages sent from the JavaScript side of the HTML object view into calls on an
 * ObjectEventsHandler, and applies the resulting local edits through a LayerObjectItemManipulator.
 * parse decodes the text and passes the object to chooseHandlerMethod, which dispatches on the
 * required "method" string and, for button events, again on "name". Error and log messages are
 * handled first and need no loaded item; every other method requires manipulator.layerObjectItem
 * to be non-null. Adding or deleting files, photos and links changes the item's localChanges, then
 * calls rebuildView so the page shows the change. Exceptions thrown while decoding or dispatching
 * are caught in parse and reported through handler.showError.
 */
package ru.gs.layerobjectslib.htmlgen

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.gs.layerobjectslib.models.FieldValueImpl
import ru.gs.layerobjectslib.models.ObjectFile
import ru.gs.layerobjectslib.models.ObjectFileType

/**
 * manipulator supplies both the current item and the view actions such as rebuildView, and handler
 * receives the user-facing actions each event maps to.
 */
class JsEventsParser(
    val manipulator: LayerObjectItemManipulator,
    private val handler: ObjectEventsHandler
) {

    /**
     * Returns the text stored under key, or null when the key is absent or holds JSON null; a
     * nested object or array under the key makes jsonPrimitive throw, and parse reports that. A
     * JSON number comes back as its literal text, e.g. 42 gives "42", which is why typeId and id
     * can later be converted with toInt or toLong.
     */
    private fun JsonObject.findStringField(key: String): String? {
        return if (containsKey(key)) this[key]!!.jsonPrimitive.contentOrNull else null
    }

    /**
     * Same lookup, but an absent or null value is an error; the exception names the key and
     * reaches handler.showError through parse.
     */
    private fun JsonObject.getRequiredString(key: String): String {
        val result = findStringField(key)
        if (result == null) {
            throw Exception("Not nullable field $key is null. (json from JS bridge)")
        } else return result
    }


    /**
     * Entry point for one message from the bridge; failures in decoding or in any handler call are
     * caught here and shown as an error rather than propagated to the caller.
     */
    fun parse(jsonString: String) {

        // The bridge can deliver the literal text undefined when the JS value was missing; it is
        // not JSON, so it is reported on its own before parsing is attempted.
        if (jsonString == "undefined") {
            handler.showError("Something went wrong", "undefined come from JS bridge")
            return
        }

        try {
            // jsonObject throws if the text is valid JSON but its top level is not an object, e.g.
            // an array, and the catch below reports that.
            val json = Json.parseToJsonElement(jsonString).jsonObject
            chooseHandlerMethod(json = json, jsonString = jsonString)
        } catch (e: Exception) {
            // The raw input is printed to standard output for debugging, alongside the error shown
            // to the user.
            println("jsonString $jsonString")
            handler.showError("$e")
        }
    }

    private fun chooseHandlerMethod(json: JsonObject, jsonString: String) {
        val method = json.getRequiredString("method")

        // showError and logEvent are checked before the item lookup, so they still work when no
        // layerObjectItem is loaded.
        if (method == "showError") {
            handler.showError(
                message = json.getRequiredString("message"),
                details = json.findStringField("details")
            )
            return
        }

        if (method == "logEvent") {
            // A message longer than 140 characters is cut to its first 140; an absent message
            // stays null.
            handler.logEvent(
                event = json.getRequiredString("event"),
                message = json.findStringField("message")?.take(140)
            )
            return
        }

        // From here on an item is required; a missing item throws, which parse reports, even when
        // the method name is unknown.
        val layerObjectItem = manipulator.layerObjectItem
            ?: throw Exception("layerObjectItem must be initialized at this place")

        when (json.getRequiredString("method")) {
            "layerInfoPressed" -> {
                handler.openLayerInfo(
                    layerObjectItem = layerObjectItem
                )
            }
            "showDiff" -> {
                val keyName = json.getRequiredString("keyName")
                // The readable field name comes from the layer metadata; the diff is refused if
                // the key has no meta entry.
                val humanFieldValue = layerObjectItem.layerInfo.fieldsMeta
                    .find { it.keyName == keyName }
                    ?.humanName ?: throw Exception("keyName $keyName not found in meta collection")

                // With no stored layerObject the item is treated as new, so the original value is
                // a placeholder with a null value instead of a lookup in fields.
                val originalValue = if (layerObjectItem.layerObject == null) {
                    FieldValueImpl(keyName, null)
                } else layerObjectItem.fields.find { it.keyName == keyName }
                    ?: throw Exception("keyName $keyName not found in fields collection")

                // A diff needs a local change for the key; asking for the diff of an unchanged
                // field throws.
                val changedValue = layerObjectItem.localChanges.changedFields.find { it.keyName == keyName }
                    ?: throw Exception("keyName $keyName not found in local changedFields collection")

                handler.showDiff(
                    humanFieldName = humanFieldValue,
                    originalValue = originalValue,
                    changedValue = changedValue
                )
            }
            "fieldPressed" -> {
                val keyName = json.getRequiredString("keyName")
                val fieldValue = layerObjectItem.fields.find { it.keyName == keyName }
                    ?: throw Exception("keyName $keyName not found in fields collection")
                handler.editField(
                    layerObjectItem = layerObjectItem,
                    fieldValue = fieldValue
                )
            }

            "buttonPressed" -> {
                // Button events carry the button id in "name"; an id not listed below throws.
                when (val buttonName = json.getRequiredString("name")) {
                    "setGeometry" -> handler.editGeometry(
                        layerObjectItem = layerObjectItem
                    )

                    "removeGeometry" -> {
                        // The handler is told first, then the manipulator clears the geometry on
                        // the item, then the view is rebuilt to show the change.
                        handler.removeGeometry()
                        manipulator.removeGeometry()
                        manipulator.rebuildView()
                    }

                    "rfidEdit" -> {
                        val keyName = json.getRequiredString("keyName")

                        val fieldValue = layerObjectItem.fields.find { it.keyName == keyName }
                            ?: throw Exception("keyName $keyName not found in fields collection")
                        handler.rfidEdit(fieldValue)
                    }
                    "rfidLocate" -> {
                        val keyName = json.getRequiredString("keyName")

                        val fieldValue = layerObjectItem.fields.find { it.keyName == keyName }
                            ?: throw Exception("keyName $keyName not found in fields collection")
                        handler.rfidLocate(fieldValue)
                    }
                    "addPhoto" -> {
                        // The handler gets a callback instead of returning a result; when it calls
                        // back with the chosen file, the file is appended to addedFiles and the
                        // view rebuilt. If the handler never calls it, nothing changes.
                        handler.addPhoto(
                            layerObjectItem = layerObjectItem,
                            photoAdded = { localFile ->
                                layerObjectItem.localChanges.addedFiles.add(localFile)
                                manipulator.rebuildView()
                            }
                        )
                    }
                    "addFile" -> {
                        handler.addFile(
                            layerObjectItem = layerObjectItem,
                            fileAdded = { localFile ->
                                layerObjectItem.localChanges.addedFiles.add(localFile)
                                manipulator.rebuildView()
                            }
                        )
                    }
                    "addLink" -> {
                        // Links follow the same callback pattern as files but are stored in
                        // addedPages.
                        handler.addLink(
                            layerObjectItem = layerObjectItem,
                            linkAdded = { urlDescription ->
                                layerObjectItem.localChanges.addedPages.add(urlDescription)
                                manipulator.rebuildView()
                            }
                        )

                    }
                    "createTask" -> handler.createTask(
                        layerObjectItem = layerObjectItem
                    )

                    "openTasksList" -> handler.openTasksList(
                        layerObjectItem = layerObjectItem
                    )

                    "deleteObject" -> handler.deleteObject(
                        layerObjectItem = layerObjectItem
                    )

                    else -> throw Exception("Unknown buttonName ($buttonName) from JS bridge")
                }

            }
            "filePressed" -> {
                // typeId arrives as text; "3" gives 3, while non-numeric text makes toInt throw
                // NumberFormatException, which parse reports.
                val typeId = json.getRequiredString("typeId").toInt()
                val type = ObjectFileType.fromId(typeId)
                // id is optional, but when present it must be numeric for toLong.
                val id = json.findStringField("id")?.toLong()
                val name = json.getRequiredString("name")
                val url = json.getRequiredString("url")
                val urlAbsolute = json.getRequiredString("urlAbsolute")

                handler.openFile(
                    file = ObjectFile(
                        id = id,
                        name = name,
                        urlPath = url,
                        type = type,
                        urlAbsolute = urlAbsolute
                    )
                )

            }
            "deleteFile" -> {
                val url = json.getRequiredString("url")
                val id = json.findStringField("id")?.toLong()

                val localChanges = layerObjectItem.localChanges

                // A missing id marks a file attached in this session and not yet saved: every
                // entry in addedFiles whose urlName equals url is dropped. A file with an id is
                // instead recorded in removedFiles, so the deletion stays pending in localChanges.
                if (id == null) {
                    localChanges.addedFiles.removeAll { it.urlName == url }
                    handler.deleteFile(
                        id = null,
                        path = url,
                        isLocal = true
                    )
                } else {
                    localChanges.removedFiles.add(id)
                    handler.deleteFile(
                        id = id,
                        path = url,
                        isLocal = false
                    )
                }
                // Rebuilt in both branches so the deleted file disappears from the page.
                manipulator.rebuildView()
            }
            "deletePage" -> {
                val url = json.getRequiredString("url")
                val id = json.findStringField("id")?.toLong()

                val localChanges = layerObjectItem.localChanges

                // Same split as deleteFile: e.g. {"id":"17"} appends 17 to removedPages, while no
                // id removes the local pages whose urlName equals url.
                if (id == null) {
                    localChanges.addedPages.removeAll { it.urlName == url }
                    handler.deletePage(
                        id = null,
                        url = url,
                        isLocal = true
                    )
                } else {
                    localChanges.removedPages.add(id)
                    handler.deletePage(
                        id = id,
                        url = url,
                        isLocal = false
                    )
                }
                manipulator.rebuildView()
            }
            "linkPressed" -> {
                val url = json.getRequiredString("url")
                handler.openUrl(url)
            }


            else -> {
                // Reached only for method names no branch handles; the whole input is included in
                // the message.
                throw Exception("invalid json from JS bridge:\n${jsonString}")
            }
        }
    }


}
