/*
 * Receives each upload result for one object and maps it onto the view model's LiveData and flags.
 * Errors become an error event, success resets the local edits and may request a relaunch, and
 * every value updates the loading indicator.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import kotlinx.coroutines.flow.FlowCollector
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

internal class ApplyChangesCollector(private val viewModel: DataTableObjectDetailsViewModel, private val dataTableObjectDetails: DataTableObjectDetails) :
    FlowCollector<Result<DataTableObjectDetails?>> {

    override suspend fun emit(value: Result<DataTableObjectDetails?>) {
        if (value is Result.Error) {
            viewModel.mErrorMessage.postValue(Event(value.exception))
            viewModel.uploadingTaskOnWork = false
        }
        if (value is Result.Success) {
            dataTableObjectDetails.turnToDefault()

            viewModel.clearChangedFields()

            // Only a non-null payload triggers the relaunch event, and its four values come from
            // the returned object, not from the local one.
            value.data?.let {
                val createdObjectData = CreatedObjectData(
                    it.dataTableInfo.id,
                    it.id,
                    it.dataTableInfo.title,
                    it.title)
                viewModel.relaunchActivityAfterCreatingEvent.postValue(Event(createdObjectData))
            }

            viewModel.uploadingTaskOnWork = false
        }

        // This runs for every emission: Loading posts true, while Success and Error post false.
        viewModel.isMediaLoading().postValue(value is Result.Loading)

    }
}
