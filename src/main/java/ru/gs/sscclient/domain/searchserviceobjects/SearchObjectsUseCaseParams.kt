/*
 * Carries the table id and search text for one object search.
 */
package ru.gs.sscclient.domain.searchserviceobjects

data class SearchObjectsUseCaseParams(
    val dataTableId: Long,
    val query: String
)
