/*
 * Date filter that reports the DateTime field type; parsing, operations and copying come from
 * DateFilterValue.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

class DateTimeFilterValue(
    filterKey: String,
    filterValueName: String
) : DateFilterValue(filterKey, filterValueName) {
    override val type: FieldType = FieldType.DateTime
}
