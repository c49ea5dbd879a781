/*
 * One filter row: the chosen operation, its entered value, and the custom field it applies to.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import ru.gs.sscclient.activities.task.fieldblocks.custom.CustomFieldMeta

data class CustomFieldFilterable(
    var operation: String? = null,
    var value: String? = null,
    var customFieldMeta: CustomFieldMeta
)
