/*
 * Defines the closed set of task fields that can be copied. Each field pairs a string resource for
 * its label with an order value, which is used to sort the dialog list.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask

import androidx.annotation.StringRes

import ru.gs.sscclient.R

sealed class Field(
    @StringRes val titleRes: Int,
    val order: Int,
) {

    /**
     * Order values run from 0 to 7 with no gaps.
     */
    data object TitleField : Field(R.string.title, 0)
    data object TextField : Field(R.string.task_text, 1)
    data object CategoryField : Field(R.string.news_category, 2)
    data object NewsTypeField : Field(R.string.news_type, 3)
    data object ServiceObjectField : Field(R.string.title_service_object, 4)
    data object GeometryField : Field(R.string.location, 5)
    data object CustomField : Field(R.string.additional_fields, 6)
    data object GalleryField : Field(R.string.mediafiles, 7)


}
