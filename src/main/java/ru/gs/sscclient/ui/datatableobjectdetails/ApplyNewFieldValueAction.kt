/*
 * Writes a new value, which may be null, into a named field of the object the HTML generator
 * currently holds, through the repository, then rebuilds the generator's view to show it.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

internal class ApplyNewFieldValueAction(
    private val viewModel: DataTableObjectDetailsViewModel,
    private val htmlGenerator: HtmlGenerator,
    private val fieldName: String,
    private val newValue: String?,
) {

    suspend operator fun invoke() {
        val dataTableObjectDetails = htmlGenerator.dataTableObjectDetails

        viewModel.dataTableObjectsRepository.changeObjectField(dataTableObjectDetails,fieldName, newValue)

        htmlGenerator.rebuildView()
    }
}
