/*
 * Adds a link description to the object the HTML generator currently holds, through the view
 * model's repository, then asks the generator to rebuild its view so the new link appears.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalUrlDescription
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

internal class AddLinkAction(private val viewModel: DataTableObjectDetailsViewModel, private val htmlGenerator: HtmlGenerator, private val urlDescription: LocalUrlDescription) {

    suspend operator fun invoke() {
        val dataTableObjectDetails = htmlGenerator.dataTableObjectDetails

        viewModel.dataTableObjectsRepository.addUrl(dataTableObjectDetails,urlDescription)

        htmlGenerator.rebuildView()
    }
}
