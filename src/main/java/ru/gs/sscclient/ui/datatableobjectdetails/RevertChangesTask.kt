package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator

class RevertChangesTask(
    private val htmlGenerator: HtmlGenerator,
    private val viewModel: DataTableObjectDetailsViewModel,
) {

    /**
     * Local changes are deleted and editing mode is turned off before the draft check, so drafts
     * go through both steps too.
     */
    suspend fun run() {
        val dataTableObjectDetails = htmlGenerator.dataTableObjectDetails
        viewModel.dataTableObjectsRepository.deleteLocalChanges(dataTableObjectDetails)
        viewModel.clearChangedFields()
        viewModel.enableEditingMode(false)
        // A draft object has no saved state to fall back to, so it is removed entirely
        if (dataTableObjectDetails.isDraft) {
            viewModel.dataTableObjectsRepository.deleteObject(dataTableObjectDetails)
        }
    }
}
