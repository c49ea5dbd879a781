/*
 * Pairs a name with a failure message.
 */
package ru.gs.sscclient.model.importuser

data class UiFailureItem(
    val name: String,
    val message: String,
)
