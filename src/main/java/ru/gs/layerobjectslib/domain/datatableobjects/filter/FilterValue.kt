/*
 * Contract for one filter entry: key, display name, a value read as text, a chosen operation, and
 * the query fragment built from them.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

interface FilterValue {
    val id: Long
    val filterKey: String
    val filterValueName: String
    val type: FieldType

    fun getValue(): String
    fun getAllOperationTypes(): List<FilterOperationType>

    val currentOperation: FilterOperationType

    fun removeValue()

    fun updateCurrentOperationWith(operation: FilterOperationType)

    fun updateValueFrom(string: String)

    fun getComponentOfUrl(): String

    fun copy(): FilterValue
}
