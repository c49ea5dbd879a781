/*
 * Looks up layer objects for a list of RFID EPC codes through the repository and reports the
 * outcome as a flow of a single Result. Success pairs the queried codes with the fetched data; any
 * Exception becomes an Error carrying those same codes.
 */
package ru.gs.sscclient.domain.rfid

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

class LoadLayerObjectsByRFIDUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val repository: DataTableObjectsRepository
) : FlowUseCase<List<String>, LoadLayerObjectsByRFIDUseCaseResult>(dispatcher) {

    override fun execute(parameters: List<String>): Flow<Result<LoadLayerObjectsByRFIDUseCaseResult>> =
        flow {
            try {
                Timber.i("getting layer object by: $parameters ")
                val result = repository.fetchObjectsByRFIDs(parameters)
                emit(Result.Success(LoadLayerObjectsByRFIDUseCaseResult(parameters, result)))
            } catch (e: Exception) {
                emit(Result.Error(LoadRFIDInfoException(parameters, e)))
            }
        }
}
