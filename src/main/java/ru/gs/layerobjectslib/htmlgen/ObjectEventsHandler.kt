/*
 * Declares the actions the host app performs in response to events from the HTML object view, as
 * dispatched by JsEventsParser. Most receive the current LayerObjectItem or the FieldValue looked
 * up for the event's keyName. The add methods report their result through a callback rather than a
 * return value. The delete methods say through isLocal whether the entry was only added locally
 * (id null) or exists under a server id.
 */
package ru.gs.layerobjectslib.htmlgen

import ru.gs.layerobjectslib.models.FieldValue
import ru.gs.layerobjectslib.models.LayerObjectItem
import ru.gs.layerobjectslib.models.LocalFile
import ru.gs.layerobjectslib.models.ObjectFile
import ru.gs.layerobjectslib.models.UrlDescription

interface ObjectEventsHandler {
    fun showError(message: String, details: String? = null)

    fun openLayerInfo(
        layerObjectItem: LayerObjectItem
    )

    fun logEvent(event: String, message: String? = null)

    /**
     * originalValue is nullable here, though JsEventsParser always passes an object, using a null
     * field value for unsaved items.
     */
    fun showDiff(
        humanFieldName: String,
        originalValue: FieldValue?,
        changedValue: FieldValue
    )

    fun editField(
        layerObjectItem: LayerObjectItem,
        fieldValue: FieldValue
    )

    fun editGeometry(
        layerObjectItem: LayerObjectItem
    )

    fun removeGeometry()

    fun rfidEdit(fieldValue: FieldValue)
    fun rfidLocate(fieldValue: FieldValue)

    fun addPhoto(
        layerObjectItem: LayerObjectItem,
        photoAdded: (LocalFile) -> Unit
    )

    fun addFile(
        layerObjectItem: LayerObjectItem,
        fileAdded: (LocalFile) -> Unit
    )

    fun addLink(
        layerObjectItem: LayerObjectItem,
        linkAdded: (UrlDescription) -> Unit
    )

    fun createTask(
        layerObjectItem: LayerObjectItem
    )

    fun openTasksList(
        layerObjectItem: LayerObjectItem
    )

    fun deleteObject(
        layerObjectItem: LayerObjectItem
    )

    fun openFile(
        file: ObjectFile
    )

    fun deleteFile(
        id: Long?,
        path: String,
        isLocal: Boolean
    )

    fun deletePage(
        id: Long?,
        url: String,
        isLocal: Boolean
    )

    fun openUrl(
        url: String
    )

}
