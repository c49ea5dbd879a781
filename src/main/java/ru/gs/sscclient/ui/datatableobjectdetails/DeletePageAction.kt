/*
 * Removes one link from the object the HTML generator currently holds and rebuilds the view; the
 * link is looked up either among pending local URL additions or among the object's stored URLs.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaDescription
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

internal class DeletePageAction(
    private val htmlGenerator: HtmlGenerator,
    private val id: Long?,
    private val viewModel: DataTableObjectDetailsViewModel,
    private val url: String
) {

    suspend operator fun invoke() {
        val dataTableObjectDetails = htmlGenerator.dataTableObjectDetails
        // Links not yet uploaded have no server id and are matched by their url
        val link: MediaDescription = if (id == null) {
            dataTableObjectDetails.localChanges.addedUrls.firstOrNull() { it.url == url }
        } else
        {
            // Stored links are matched by id; when nothing matches, the action returns early, so
            // no removal or rebuild happens.
            dataTableObjectDetails.urls.firstOrNull() { it.id == id }
        } ?: return

        viewModel.dataTableObjectsRepository.removeMedia(dataTableObjectDetails, link)

        htmlGenerator.rebuildView()
    }
}
