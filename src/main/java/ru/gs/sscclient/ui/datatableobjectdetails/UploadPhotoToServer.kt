/*
 * Uploads newly added local files before changes are applied. With no paths, the callback gets the
 * current details at once; otherwise UploadPhotoCollector calls it after filling in uuids.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

internal suspend fun HtmlGenerator.uploadPhotoToServer(
    filePaths: List<String>,
    callback: (DataTableObjectDetails) -> Unit,
    model: DataTableObjectDetailsViewModel
) {
    if (filePaths.isEmpty()) {
        callback(dataTableObjectDetails)
    } else {
        // collect suspends the caller's coroutine until the use-case flow completes.
        model.uploadPhotoToServerUseCase.invoke(filePaths).collect(
            UploadPhotoCollector(
                this,
                callback
            )
        )
    }
}
