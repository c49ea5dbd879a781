/*
 * Float filter value that parses text into a Float, offers EQ, GT and LT with EQ as the default,
 * and emits a quoted-key comparison while a value is set.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

class FloatFilterValue(
    filterKey: String,
    filterValueName: String
) : FilterValueImpl<Float>(filterKey, filterValueName) {
    override val type: FieldType = FieldType.Float

    override val operationTypes: List<FilterOperationType>
        get() = listOf(
            FilterOperationType.EQ,
            FilterOperationType.GT,
            FilterOperationType.LT
        )

    override var currentOperation: FilterOperationType = FilterOperationType.EQ

    override fun updateValueFrom(string: String) {
        // Unparsable text, including "", clears the value.
        setValue(string.toFloatOrNull())
    }

    override fun getComponentOfUrl(): String {
        // No spaces surround the operator: key price with GT and 2.5 gives ("price">2.5).
        return getTypedValue()?.let { "(\"${filterKey}\"${currentOperation.type}${it})" } ?: ""
    }

    override fun copy(): FilterValue {
        val filterValue = FloatFilterValue(filterKey, filterValueName)
        filterValue.updateValueFrom(getValue())
        filterValue.currentOperation = currentOperation
        return filterValue
    }
}
