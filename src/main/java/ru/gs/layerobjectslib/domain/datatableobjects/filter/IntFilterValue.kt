/*
 * Integer filter value that parses text into an Int, offers EQ, GT and LT with EQ as the default,
 * and emits a quoted-key comparison while a value is set.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

open class IntFilterValue(
    filterKey: String,
    filterValueName: String
) : FilterValueImpl<Int>(filterKey, filterValueName) {
    override val type: FieldType = FieldType.Integer

    override val operationTypes: List<FilterOperationType>
        get() = listOf(
            FilterOperationType.EQ,
            FilterOperationType.GT,
            FilterOperationType.LT
        )

    override var currentOperation: FilterOperationType = FilterOperationType.EQ

    override fun updateValueFrom(string: String) {
        // Text outside the Int range or not a whole number, such as "1.5", clears the value.
        setValue(string.toIntOrNull())
    }

    override fun getComponentOfUrl(): String {
        // Key age with LT and 30 gives ("age"<30); with no value the fragment is empty.
        return getTypedValue()?.let { "(\"${filterKey}\"${currentOperation.type}${it.toString()})" } ?: ""
    }

    override fun copy(): FilterValue {
        val filterValue = IntFilterValue(filterKey, filterValueName)
        filterValue.updateValueFrom(getValue())
        filterValue.currentOperation = currentOperation
        return filterValue
    }
}
