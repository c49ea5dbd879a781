/*
 * A filter value for one field, keyed by `filterKey`, that keeps an optional typed value and shows
 * it as text through `value`, empty when nothing is set. Each instance gets a random `id`, and
 * `equals` and `hashCode` use the key plus that id. So two values for the same field stay
 * distinct, and a `copy` is never equal to its source.
 */
package ru.gs.layerobjectslib.layerobjectsfilter

import kotlin.random.Random

open class FilterValueImpl<ValueType>(
    override val filterKey: String,
    override val filterValueName: String,
): FilterValue {

    override val id: Long = Random.nextLong()

    /**
     * Reading this before `updateCurrentOperationWith` has run throws
     * `UninitializedPropertyAccessException`.
     */
    override lateinit var currentOperation: FilterOperationType

    override val type: FieldType = FieldType.StringLiteral

    override fun removeValue() {
        // Other classes count a value as not applied when its text is empty, so clearing it here
        // takes it out of counts and queries.
        typedValue = null
    }

    protected open val operationTypes: List<FilterOperationType> = listOf()

    protected var typedValue: ValueType? = null

    override val value: String
        get() = typedValue?.toString() ?: ""

    override fun getAllOperationTypes(): List<FilterOperationType> = operationTypes

    override fun updateCurrentOperationWith(operation: FilterOperationType) {
        this.currentOperation = operation
    }

    override fun updateValueFrom(string: String) {
        TODO("Not yet implemented")
    }

    override val componentOfUrl: String
        get() = ""

    /**
     * The copy keeps the key and name but gets a new random id, no typed value and no current
     * operation.
     */
    override fun copy(): FilterValue = FilterValueImpl<ValueType>(this.filterKey, this.filterValueName)

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (other !is FilterValueImpl<*>) { return false }
        if (this.filterKey != other.filterKey) { return false }
        if (this.id != other.id) { return false }
        return true
    }

    override fun hashCode(): Int =
        this.filterKey.hashCode() * 31 + this.id.hashCode()
}
