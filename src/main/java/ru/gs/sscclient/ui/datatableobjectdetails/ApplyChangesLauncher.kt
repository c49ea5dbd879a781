/*
 * Turns a details callback into a coroutine in the view model's scope that runs the upload job, so
 * invoke returns at once and the work ends with the view model.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails

internal class ApplyChangesLauncher(private val viewModel: DataTableObjectDetailsViewModel, private val dataTableObjectDetails: DataTableObjectDetails) : (DataTableObjectDetails) -> Unit {

    override fun invoke(it: DataTableObjectDetails) {
        viewModel.viewModelScope.launch {
            ApplyChangesUploadJob(viewModel, dataTableObjectDetails)()
        }
    }
}
