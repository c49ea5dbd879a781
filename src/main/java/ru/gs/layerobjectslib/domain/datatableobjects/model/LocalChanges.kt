/*
 * Collects unsaved edits to one data table object: added and removed files and URLs, and changed
 * field values. For a layer object, a geometry edit is stored as a changed field under its
 * geometry field name. changedGeometry parses that field's value, and a null value there marks the
 * geometry as removed. hasChanges reports whether any edit is pending. clear empties every list,
 * which also resets the geometry state derived from them.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

import ru.gs.layerobjectslib.models.Geometry

class LocalChanges(private val dataTableObject: DataTableObject) {

	val addedFiles = mutableListOf<LocalFileDescription>()
	val addedUrls = mutableListOf<LocalUrlDescription>()
	val removedFiles = mutableListOf<Long>()
	val removedUrls = mutableListOf<Long>()
	/**
	 * Entries are kept in the order they are added, and duplicates of a key are not merged.
	 * removeChangedField drops every entry that has the given key.
	 */
	private val mChangedFields = mutableListOf<FieldValue>()

	// Ids of removed files of the details that are photos
	fun removedPhotosFor(dataTableObjectDetails: DataTableObjectDetails): List<Long> {
		return dataTableObjectDetails.files
			.filter { it.type == MediaType.PHOTO && removedFiles.contains(it.id) }
			.map { it.id }
	}

	// Ids of removed files of the details that are not photos
	fun removedFilesWithoutPhotosFor(dataTableObjectDetails: DataTableObjectDetails): List<Long> {
		return dataTableObjectDetails.files
			.filter { it.type != MediaType.PHOTO && removedFiles.contains(it.id) }
			.map { it.id }
	}

	fun hasChanges(): Boolean {
		return (addedFiles.isNotEmpty()
				|| addedUrls.isNotEmpty()
				|| removedFiles.isNotEmpty()
				|| removedUrls.isNotEmpty()
				|| changedFields.isNotEmpty()
				|| changedGeometry != null
				|| isGeometryRemoved
				)
	}

	fun clear() {
		addedFiles.clear()
		addedUrls.clear()
		removedFiles.clear()
		removedUrls.clear()
		mChangedFields.clear()
	}

	/**
	 * Returns the backing list itself, so callers see any later additions and removals.
	 */
	val changedFields: List<FieldValue>
		get() {
			return mChangedFields
		}

	val changedFieldsWithoutGeometry: List<FieldValue>
		get() {
			return if (dataTableObject is LayerObject) {
				mChangedFields.filter { it.keyName != dataTableObject.geometryField }
			} else {
				mChangedFields
			}
		}


	fun addChangedFields(fields: List<FieldValue>) {
		mChangedFields.addAll(fields)
		checkGeometry()
	}

	fun addChangedFields(field: FieldValue) {
		mChangedFields.add(field)
		checkGeometry()
	}

	fun removeChangedField(fieldName: String) {
		mChangedFields.removeAll { it.keyName == fieldName }
	}

	private fun checkGeometry() {
	}

	val changedGeometry: Geometry?
		get() {
			return if (dataTableObject is LayerObject) {
				// Only the first changed entry with the geometry key counts. A null value there
				// yields null here and is reported by isGeometryRemoved instead.
				changedFields.find { it.keyName == dataTableObject.geometryField }?.value?.let {
					Geometry.parse(it)
				}
			} else null
		}

	val isGeometryRemoved: Boolean get() {
		return if (dataTableObject is LayerObject) {
			val field = changedFields.find { it.keyName == dataTableObject.geometryField }
			field != null && field.value == null
		} else false
	}
}
