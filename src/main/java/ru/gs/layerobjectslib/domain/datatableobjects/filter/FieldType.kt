/*
 * Lists the field types a filter can have, each with its string code.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

enum class FieldType constructor(val type: String) {
    Integer("int"),
    StringLiteral("string"),
    Float("num"),
    Date("date"),
    DateTime("dateTime"),
    Bool("Boolean"),
    Systemorg("systemorg"),
    Systemcluster("systemcluster")
}
