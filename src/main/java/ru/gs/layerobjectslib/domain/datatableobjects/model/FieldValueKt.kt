/*
 * Turns a stored field value into display text based on the attribute's type. Dates and date-times
 * are formatted in the system time zone. Booleans are replaced with configured texts, and
 * reference-like values are resolved to their names. Any other text has its tags stripped or its
 * escaped quotes undone. The list overload finds the attribute by key name and throws
 * IllegalStateException when none matches.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import ru.gs.layerobjectslib.common.cropSeconds
import ru.gs.layerobjectslib.common.cropTime
import ru.gs.layerobjectslib.common.toTimestamp
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.datatables.model.Attribute

fun FieldValue.getHumanValue(fieldMeta: Attribute): String? {
	val nonNullValue = value
	if (nonNullValue == null) {
		return null
	} else {
		return when (fieldMeta.type) {
			"date" -> nonNullValue.toTimestamp { it.toLocalDateTime(TimeZone.currentSystemDefault()).cropTime() }
			"dateTime" -> nonNullValue.toTimestamp { it.toLocalDateTime(
				TimeZone.currentSystemDefault()
			).cropSeconds() }
			"boolean" ->
				nonNullValue.replace(
					"true",
					GlobalLibConfiguration.textsProvider.humanBoolTrue
				).replace(
					"false",
					GlobalLibConfiguration.textsProvider.humanBoolFalse
				)
			"reference", "systemorg", "systemcluster" -> {
				val refs = fieldMeta.fieldValues ?: emptyList()
				// A value equal to a reference's code gives that reference's name, or empty text
				// if the name is null. A value already equal to some name is kept. Anything else
				// is returned unchanged.
				refs.find { ref -> ref.value == nonNullValue }
					?.run { nonNullValue.replace(nonNullValue, valueName ?: "") }
					?: refs.find { ref -> ref.valueName == nonNullValue }?.run { nonNullValue }
					?: return nonNullValue
			}
			else -> if (fieldMeta.escapeHtmlSymbols) {
				// Strips tag-shaped text, so "<b>x</b>" becomes "x".
				nonNullValue.replace("<[^>]*>".toRegex(), "")
			} else {
				// Turns each backslash-quote pair into a plain quote.
				nonNullValue.replace("\\\"", "\"")
			}
		}
	}
}

fun FieldValue.getHumanValue(fieldsMeta: List<Attribute>): String? {
	val attribute = fieldsMeta.find { it.keyName == this.keyName }
		?: error("cannot find Attribute by field:$keyName")

	return this.getHumanValue(attribute)
}
