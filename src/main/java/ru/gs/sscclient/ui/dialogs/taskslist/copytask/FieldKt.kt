/*
 * Lists every Field object once, sorted by order, so TitleField comes first and GalleryField last.
 */
@file:JvmName("FieldKt")

package ru.gs.sscclient.ui.dialogs.taskslist.copytask

val values: List<Field> = listOf(
    Field.TitleField,
    Field.TextField,
    Field.CategoryField,
    Field.NewsTypeField,
    Field.ServiceObjectField,
    Field.GeometryField,
    Field.CustomField,
    Field.GalleryField,
)
    .sortedBy { it.order }
