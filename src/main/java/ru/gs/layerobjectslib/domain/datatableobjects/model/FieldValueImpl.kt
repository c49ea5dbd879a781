/*
 * Holds a field's key name and its mutable value, with a modified flag that defaults to false.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

class FieldValueImpl(
	override val keyName: String,
	override var value: String?,
	var modified: Boolean = false
) : FieldValue {

	private fun blankToNull(v: String?): String? =
		if (v.isNullOrBlank()) null else v
}
