/*
 * Join words for combining configuration queries; FilterSetupImpl inserts the constant name
 * itself.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.filter

enum class FilterConditionType {
    OR, AND
}
