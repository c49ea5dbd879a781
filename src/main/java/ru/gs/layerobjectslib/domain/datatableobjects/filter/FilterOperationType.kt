/*
 * Comparison operators, each carrying the text that filters place into a condition.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

enum class FilterOperationType constructor(val type: String) {
    IN("IN"),
    LIKE("like"),
    EQ("="),
    GT(">"),
    LT("<"),
    YES("true"),
    NO("false")
}
