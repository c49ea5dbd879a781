/*
 * Stores each media item as a local file of the generator's current object and refreshes the view.
 * Each item gets its own coroutine in the view model's scope, which calls addFile and then
 * rebuildView, so the view is rebuilt once per item.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.viewModelScope
import java.util.LinkedList
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator
import ru.gs.sscclient.mngrs.task.media.MediaItem

class PutFileIntoHtmlGeneratorAction(
    private val mediaItems: LinkedList<MediaItem>,
    private val mediaType: MediaType,
    private val viewModel: DataTableObjectDetailsViewModel,
) : (HtmlGenerator) -> Unit {

    override operator fun invoke(htmlGenerator: HtmlGenerator) {
        for (mediaItem in mediaItems) {
            val path = if (mediaType === MediaType.PHOTO) String.format(
                "file://%s",
                mediaItem.path
            ) else mediaItem.path
            val fileDescription = LocalFileDescription(
                null, mediaItem.name, path, mediaType
            )
            viewModel.viewModelScope.launch {
                viewModel.dataTableObjectsRepository.addFile(htmlGenerator.dataTableObjectDetails,
                    fileDescription)
                htmlGenerator.rebuildView()
            }
        }
    }
}
