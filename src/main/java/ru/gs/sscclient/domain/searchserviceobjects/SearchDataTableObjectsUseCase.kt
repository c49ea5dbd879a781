/*
 * Searches the objects of one data table as a flow of results. It emits Loading first, then points
 * the shared repository at the requested table, runs the query and emits Success with the list.
 * Any throwable is logged and emitted as Error rather than thrown to the collector.
 */
package ru.gs.sscclient.domain.searchserviceobjects

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class SearchDataTableObjectsUseCase
@Inject
constructor(
    dispatcher: CoroutineDispatcher,
    val dataTableObjectsRepository: DataTableObjectsRepository
) : FlowUseCase<SearchObjectsUseCaseParams, List<DataTableObjectItem>>(dispatcher) {

    override fun execute(parameters: SearchObjectsUseCaseParams): Flow<Result<List<DataTableObjectItem>>> {

        return flow {
            try {
                emit(Result.Loading)
                // The fetch call takes only the query, so the table id must already be stored on
                // the repository before it runs.
                dataTableObjectsRepository.setDataTableId(parameters.dataTableId)
                val objects = dataTableObjectsRepository.fetchObjectsFromQuery(parameters.query)
                emit(Result.Success(objects))
            } catch (e: Throwable) {
                FileLog.e(e)
                emit(Result.Error(e))
                e.printStackTrace()
            }
        }
    }
}
