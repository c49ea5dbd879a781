/*
 * Holds optional organization fields, all nullable strings defaulting to null, including the user
 * count.
 */
package ru.gs.sscclient.ui.editorganization

data class DataForSave(
    val name: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val maxUsersCount: String? = null,
    val address: String? = null
)
