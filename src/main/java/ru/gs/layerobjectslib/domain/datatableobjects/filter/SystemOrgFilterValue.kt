/*
 * Filter value for reference attributes. It inherits value handling from IntFilterValue, permits
 * only the IN operation and keeps the fieldValues list of ReferenceValue items it was built with.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

import ru.gs.layerobjectslib.domain.datatables.model.ReferenceValue

open class SystemOrgFilterValue(
    filterKey: String,
    filterValueName: String,
    val fieldValues: List<ReferenceValue>
) : IntFilterValue(
    filterKey = filterKey,
    filterValueName = filterValueName,
) {
    override val type: FieldType = FieldType.Systemorg

    override var currentOperation: FilterOperationType = FilterOperationType.IN

    override val operationTypes: List<FilterOperationType>
        get() = listOf(FilterOperationType.IN)

    override fun getComponentOfUrl(): String {
            val value = getTypedValue()
            // The key is written in double quotes and the typed value goes into parentheses
            // unchanged, so key org with value v gives ("org" <op> (v)), and no value gives an
            // empty fragment.
            return if (value != null) {
                "(\"$filterKey\" ${currentOperation.type} (${value}))"
            } else ""
    }
    /**
     * The copy gets the same fieldValues list reference, together with the value and the
     * operation, and keeps the cluster type of a SystemClusterFilterValue.
     */
    override fun copy(): FilterValue =
        (if (this is SystemClusterFilterValue) SystemClusterFilterValue(filterKey, filterValueName, fieldValues)
        else SystemOrgFilterValue(
            filterKey = filterKey,
            filterValueName = filterValueName,
            fieldValues = fieldValues
        )).apply {
            updateValueFrom(this@SystemOrgFilterValue.getValue())
            currentOperation = this@SystemOrgFilterValue.currentOperation
        }
}
