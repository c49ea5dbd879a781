/*
 * Receives upload results and gives each locally added file the server uuid whose fileName matches
 * the file's name, then passes the details to the callback. Emissions for which getData() returns
 * null are skipped, so the callback runs once for each emission that carries data.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import kotlinx.coroutines.flow.FlowCollector
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCaseResult
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.getData

internal class UploadPhotoCollector(
    private val htmlGenerator: HtmlGenerator,
    private val callback: (DataTableObjectDetails) -> Unit
) : FlowCollector<Result<List<UploadPhotoToServerUseCaseResult>>> {
    override suspend fun emit(value: Result<List<UploadPhotoToServerUseCaseResult>>) {
        value.getData()?.let { uploadPhotoUseCaseResult ->
            htmlGenerator.dataTableObjectDetails.let { dataTableObjectDetails ->
                dataTableObjectDetails.localChanges.addedFiles.forEach {
                    // Matching is by name, so two added files with the same name get the same
                    // uuid, and a file with no match has its uuid set to null.
                    it.uuid = uploadPhotoUseCaseResult.find { data -> data.fileName == it.name }?.uuid
                }

                callback(dataTableObjectDetails)
            }
        }
    }
}
