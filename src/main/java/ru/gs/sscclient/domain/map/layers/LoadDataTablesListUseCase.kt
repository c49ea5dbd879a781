/*
 * Lists the data tables of an app section as a Flow of Result, with a Boolean from the repository
 * for each table. The flow emits Loading, reloads the tables when isForce is set, then emits
 * Success with the map. Any exception from either repository call ends the flow with Error
 * instead.
 */
package ru.gs.sscclient.domain.map.layers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadDataTablesListUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val dataTableRepository: DataTableRepository
) : FlowUseCase<LoadDataTablesListParameters, Map<DataTableInfo, Boolean>>(dispatcher) {

    override fun execute(parameters: LoadDataTablesListParameters): Flow<Result<Map<DataTableInfo, Boolean>>> =
        flow {
            try {
                emit(Result.Loading)
                // The reload runs before the lookup. If the reload throws, the lookup is skipped
                // and Error is emitted.
                if (parameters.isForce) dataTableRepository.loadDataTables()
                val map = dataTableRepository.getDataTablesByAppSection(
                    isSingleSelected = parameters.isSingleSelected,
                    appSectionType = parameters.appSectionType
                )
                emit(Result.Success(map))
            } catch (e: Exception) {
                // Unlike the bounding box use case, logging here happens before the Error is
                // emitted.
                FileLog.e("Error happen during $e")
                e.printStackTrace()
                FileLog.e(e)
                emit(Result.Error(e))
            }
        }
}
