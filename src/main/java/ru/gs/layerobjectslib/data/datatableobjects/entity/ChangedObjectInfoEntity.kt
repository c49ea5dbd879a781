/*
 * Pairs an object id with a flag marking draft records.
 */
package ru.gs.layerobjectslib.data.datatableobjects.entity

data class ChangedObjectInfoEntity(
    val objectId: Long,
    val isDraft: Boolean
)
