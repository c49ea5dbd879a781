/*
 * Removes one media file from the object the HTML generator currently holds and rebuilds the view;
 * the file is found either among pending local additions or among the object's stored files.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaDescription
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

internal class DeleteFileAction(
    private val htmlGenerator: HtmlGenerator,
    private val id: Long?,
    private val viewModel: DataTableObjectDetailsViewModel,
    private val path: String
) {

    suspend operator fun invoke() {
        val dataTableObjectDetails = htmlGenerator.dataTableObjectDetails
        // Files not yet uploaded have no server id and are matched by their local path
        val file: MediaDescription = if (id == null) {
            dataTableObjectDetails.localChanges.addedFiles.firstOrNull() { it.url == path }
        } else
        {
            // Stored files are matched by id; if neither search finds a match, the action returns
            // without touching the repository or the view.
            dataTableObjectDetails.files.firstOrNull() { it.id == id }
        }?: return

        viewModel.dataTableObjectsRepository.removeMedia(dataTableObjectDetails, file)

        htmlGenerator.rebuildView()
    }
}
