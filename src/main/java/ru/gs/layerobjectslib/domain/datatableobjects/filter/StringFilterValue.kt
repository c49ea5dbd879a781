/*
 * Filter value for text attributes, rendered either as a lowercased LIKE pattern (the default) or
 * as an IN list with one quoted value. copy carries over both the value and the operation.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

open class StringFilterValue(
    filterKey: String,
    filterValueName: String
) : FilterValueImpl<String>(
    filterKey = filterKey,
    filterValueName = filterValueName,
) {
    override val type: FieldType = FieldType.StringLiteral

    override var currentOperation: FilterOperationType = FilterOperationType.LIKE

    override val operationTypes: List<FilterOperationType>
        get() = listOf(FilterOperationType.LIKE, FilterOperationType.IN)

    override fun getComponentOfUrl(): String {
            // A null typed value gives an empty fragment, which the configuration drops when
            // joining.
            val value = getTypedValue() ?: return ""
            // For key name and value "Abc" under LIKE this gives (strToLowerCase(name) <op>
            // '%abc%'), where <op> is currentOperation.type.
            return if (currentOperation == FilterOperationType.IN) {
                "($filterKey ${currentOperation.type} ('$value'))"
            } else {
                "(strToLowerCase($filterKey) ${currentOperation.type} '%${value.lowercase()}%')"
            }
    }

    override fun updateValueFrom(string: String) {
        setValue(string)
    }

    override fun copy(): FilterValue =
        StringFilterValue(
            filterKey = filterKey,
            filterValueName = filterValueName,
        ).apply {
            updateValueFrom(this@StringFilterValue.getValue())
            currentOperation = this@StringFilterValue.currentOperation
        }

}
