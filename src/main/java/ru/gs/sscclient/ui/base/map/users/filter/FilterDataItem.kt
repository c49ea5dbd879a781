/*
 * Holds one filter option; the default id is random, so equality also depends on id.
 */
package ru.gs.sscclient.ui.base.map.users.filter

import java.util.Random

data class FilterDataItem(
    val id: Long = Random().nextLong(),
    val name: String,
    val isSelected: Boolean = false
)
