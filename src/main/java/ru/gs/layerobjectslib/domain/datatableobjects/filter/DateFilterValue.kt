package ru.gs.layerobjectslib.domain.datatableobjects.filter

open class DateFilterValue(
    filterKey: String,
    filterValueName: String
) : FilterValueImpl<Long>(filterKey, filterValueName) {
    override val type: FieldType = FieldType.Date

    override val operationTypes: List<FilterOperationType>
        get() = listOf(
            FilterOperationType.EQ,
            FilterOperationType.GT,
            FilterOperationType.LT
        )

    override var currentOperation: FilterOperationType = FilterOperationType.EQ

    override fun updateValueFrom(string: String) {
        setValue(string.toLongOrNull())
    }

    override fun getComponentOfUrl(): String {
        // The key is quoted and spaced from the operator. With key "d", GT and 100 this gives
        // "(\"d\" > 100)"; with no value it gives "".
        return getTypedValue()?.let { "(\"${filterKey}\" ${currentOperation.type} ${it})" } ?: ""
    }

    /**
     * The value is copied through its string form, so an empty source stays empty. The copy gets a
     * new random id and keeps the date-time type of a DateTimeFilterValue.
     */
    override fun copy(): FilterValue {
        val filterValue = if (this is DateTimeFilterValue) DateTimeFilterValue(filterKey, filterValueName)
            else DateFilterValue(filterKey, filterValueName)
        filterValue.updateValueFrom(getValue())
        filterValue.currentOperation = currentOperation
        return filterValue
    }
}
