/*
 * Holds one attached table object: its id, its number (0 meaning none), and its title.
 */
package ru.gs.sscclient.activities.task.fieldblocks.custom.fields

data class ItemDataTableObjectField(val objectId: Long, val num: Float, val title: String)
