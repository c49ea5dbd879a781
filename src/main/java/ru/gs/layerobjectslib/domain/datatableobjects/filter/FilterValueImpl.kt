/*
 * Base for typed filter values: it keeps the value in a nullable typed field that subclasses set
 * by parsing text, and it shows that value as text, empty when null. Each instance draws a random
 * id at creation, and equality and hashing use the key together with that id, so a copy normally
 * differs from its source even with the same key and value.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

import kotlin.random.Random

open class FilterValueImpl<ValueType>
constructor(
    override val filterKey: String,
    override val filterValueName: String
) : FilterValue {
    private var typedValue: ValueType? = null
    override val id: Long = Random.nextLong()
    override val type = FieldType.StringLiteral
    /**
     * Subclasses override this with an initialized default; in this base class, reading it before
     * updateCurrentOperationWith is called throws.
     */
    override lateinit var currentOperation: FilterOperationType
    protected open val operationTypes: List<FilterOperationType> = listOf()

    override fun getValue(): String {
        // A null value reads as "", which FilterSetupImpl treats as unfilled.
        return typedValue?.toString() ?: ""
    }

    override fun getAllOperationTypes(): List<FilterOperationType> {
        return operationTypes
    }

    override fun removeValue() {
        typedValue = null
    }

    override fun updateCurrentOperationWith(operation: FilterOperationType) {
        currentOperation = operation
    }

    override fun updateValueFrom(string: String) {
        TODO("Not yet implemented")
    }

    protected fun getTypedValue(): ValueType? {
        return typedValue
    }

    protected fun setValue(value: ValueType?) {
        typedValue = value
    }

    override fun getComponentOfUrl(): String {
        return ""
    }

    override fun copy(): FilterValue {
        return FilterValueImpl<ValueType>(filterKey, filterValueName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterValueImpl<*>) return false

        if (filterKey != other.filterKey) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        var result = filterKey.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
