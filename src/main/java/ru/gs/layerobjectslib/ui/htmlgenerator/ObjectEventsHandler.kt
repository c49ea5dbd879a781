/*
 * Declares the callbacks JsEventsParser calls, one per page event. Most receive the current
 * DataTableObjectDetails or a FieldValue the parser has already resolved by keyName, so
 * implementations get domain objects rather than JSON. deleteFile and deletePage take a nullable
 * id next to a path or url. When the parser reports its own exceptions, it passes null details to
 * showError.
 */
package ru.gs.layerobjectslib.ui.htmlgenerator

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaDescription

interface ObjectEventsHandler {
    fun editField(dataTableObjectDetails: DataTableObjectDetails, fieldValue: FieldValue)
    /**
     * humanFieldName is the attribute's title; both values come from the same keyName.
     */
    fun showDiff(humanFieldName: String, originalValue: FieldValue, changedValue: FieldValue)
    fun openDataTableInfo(dataTableObjectDetails: DataTableObjectDetails)
    fun rfidLocate(fieldValue: FieldValue)
    fun addPhoto(dataTableObjectDetails: DataTableObjectDetails)
    fun addFile(dataTableObjectDetails: DataTableObjectDetails)
    fun addLink(dataTableObjectDetails: DataTableObjectDetails)
    fun deleteObject(dataTableObjectDetails: DataTableObjectDetails)
    fun editGeometry(dataTableObjectDetails: DataTableObjectDetails)
    fun removeGeometry()
    fun openTasksList(dataTableObjectDetails: DataTableObjectDetails)
    fun rfidEdit(fieldValue: FieldValue)
    fun openFile(file: MediaDescription)
    fun deleteFile(id: Long?, path: String)
    fun deletePage(id: Long?, url: String)
    fun openUrl(url: String)
    fun createTask(dataTableObjectDetails: DataTableObjectDetails)
    fun logEvent(event: String, message: String? = null)
    fun showError(message: String, details: String?=null)
}
