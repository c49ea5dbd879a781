/*
 * Boolean filter value that parses its text strictly into true or false and emits a key=value
 * condition only while a value is set. Its operations are NO and YES, with YES as the default.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

class BooleanFilterValue(
    filterKey: String,
    filterValueName: String
) : FilterValueImpl<Boolean>(filterKey, filterValueName) {
    override val type: FieldType = FieldType.Bool

    override val operationTypes: List<FilterOperationType>
        get() = listOf(FilterOperationType.NO, FilterOperationType.YES)

    override var currentOperation: FilterOperationType = FilterOperationType.YES

    override fun updateValueFrom(string: String) {
        // Only the exact texts "true" and "false" parse; anything else, such as "TRUE" or "",
        // clears the value to null.
        setValue(string.toBooleanStrictOrNull())
    }

    override fun getComponentOfUrl(): String {
        // Unlike the numeric filters, the key is unquoted and the current operation is not used:
        // key active holding true gives (active=true).
        return getTypedValue()?.let { "(${filterKey}=${it})" } ?: ""
    }

    override fun copy(): FilterValue {
        val filterValue = BooleanFilterValue(filterKey, filterValueName)
        // An empty source yields "", which parses to null, so the copy stays empty; the copy draws
        // its own random id.
        filterValue.updateValueFrom(getValue())
        filterValue.currentOperation = currentOperation
        return filterValue
    }
}
