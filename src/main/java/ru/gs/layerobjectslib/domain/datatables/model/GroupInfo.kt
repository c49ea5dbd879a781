package ru.gs.layerobjectslib.domain.datatables.model

/** The catalog group a data table is shown under. */
data class GroupInfo(
    val id: Int,
    val name: String
)
