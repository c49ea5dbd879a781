/*
 * Pairs a custom field block with the value it started with, which may be null.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldBlock

internal data class SubfieldInfo(
    val field: CustomFieldBlock,
    val initialValue: String?,
)
