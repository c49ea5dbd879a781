/*
 * Holds the unsaved edits for one object: added and removed files and pages, changed fields, and
 * the geometry state. The two geometry setters keep a replacement geometry and the removed flag
 * mutually exclusive. The helper methods split removedFiles into photo and non-photo ids by
 * checking an item's objectFiles.
 */
package ru.gs.layerobjectslib.models

class LocalChanges(val identifier: Long) {
    val addedFiles: MutableList<LocalFileInterface> = mutableListOf()
    val addedPages: MutableList<UrlDescription> = mutableListOf()
    
    val removedFiles: MutableList<Long> = mutableListOf()
    val removedPages: MutableList<Long> = mutableListOf()
    
    val changedFields: MutableList<FieldValue> = mutableListOf()

    var changedGeometry: Geometry? = null
        set(value) {
            // Setting a non-null geometry clears the removed flag, so the two states cannot both
            // be set.
            field = value
            if (field != null) {
                isGeometryRemoved = false
            }
        }

    var isGeometryRemoved: Boolean = false
        set(value) {
            // Setting true nulls the geometry. That nested setter sees null and does not write
            // back, so the two setters do not call each other in a loop.
            field = value
            if (value) {
                changedGeometry = null
            }
        }

    fun hasChanges(): Boolean {
        return addedFiles.isNotEmpty()
                || addedPages.isNotEmpty()
                || removedFiles.isNotEmpty()
                || removedPages.isNotEmpty()
                || changedFields.isNotEmpty()
                || changedGeometry != null
                || isGeometryRemoved
    }

    @Throws(Exception::class)
    fun removedPhotosFor(layerObjectItem: LayerObjectItem): List<Long> {
        val objectFiles = layerObjectItem.objectFiles
            ?: throw Exception("ObjectFiles not initialized")

        // Returns only removed ids that appear in objectFiles, in that list's order; removed ids
        // with no matching file are dropped.
        return objectFiles
            .filter { it.type == ObjectFileType.PHOTO && removedFiles.contains(it.identifier) }
            .map { it.identifier!! }
    }

    @Throws(Exception::class)
    fun removedFilesWithoutPhotosFor(layerObjectItem: LayerObjectItem): List<Long> {
        val objectFiles = layerObjectItem.objectFiles
            ?: throw Exception("ObjectFiles not initialized")

        return objectFiles
            .filter { it.type != ObjectFileType.PHOTO && removedFiles.contains(it.identifier) }
            .map { it.identifier!! }
    }
}
