/*
 * Holds a list of subfield entries and an optional guid string.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields

internal data class Section(val subfields: List<SubfieldInfo>, val guid: String? = null)
