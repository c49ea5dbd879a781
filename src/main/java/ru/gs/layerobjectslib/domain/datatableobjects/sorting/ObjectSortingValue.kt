package ru.gs.layerobjectslib.domain.datatableobjects.sorting

/** Sorting by one attribute: its title shown to the user and its key sent to the server. */
data class ObjectSortingValue(
    override val name: String,
    override val key: String
) : SortingValue
