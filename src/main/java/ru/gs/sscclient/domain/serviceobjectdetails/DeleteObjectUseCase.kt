/*
 * Deletes one data table object as a flow: Loading first, then the repository delete, then Success
 * carrying Unit.
 */
package ru.gs.sscclient.domain.serviceobjectdetails

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclinet.shared.result.Result

class DeleteObjectUseCase @Inject constructor(
    val coroutineDispatcher: CoroutineDispatcher,
    private val dataTableObjectsRepository: DataTableObjectsRepository,
) : FlowUseCase<DataTableObjectDetails, Unit>(coroutineDispatcher) {

    override fun execute(parameters: DataTableObjectDetails): Flow<Result<Unit>> = flow {
        emit(Result.Loading)
        // No try/catch wraps this call, so a failing delete ends the flow with its exception and
        // Success is never emitted.
        dataTableObjectsRepository.deleteObject(parameters)
        emit(Result.Success(Unit))
    }
}
