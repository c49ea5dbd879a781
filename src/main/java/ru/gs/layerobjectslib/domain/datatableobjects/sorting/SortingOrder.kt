/*
 * Sort direction; ObjectsSortingImpl starts at ASC and reports it through isASC.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.sorting

enum class SortingOrder {
    ASC,
    DESC
}
