/*
 * Uploads the changes of a single object by wrapping it in a one-element list for the use case,
 * then collects the resulting flow with ApplyChangesCollector.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails

internal class ApplyChangesUploadJob(private val viewModel: DataTableObjectDetailsViewModel, private val dataTableObjectDetails: DataTableObjectDetails) {

    suspend operator fun invoke() {
        val uploadChangesFlow = viewModel.uploadObjectChangesUseCase.invoke(listOf(dataTableObjectDetails))
        uploadChangesFlow.collect(ApplyChangesCollector(viewModel,dataTableObjectDetails))
    }
}
