/*
 * Fetches the layer objects inside a bounding box for the given layers as a Flow of Result. The
 * flow emits Loading first, then Success with the repository's list, or Error if the fetch throws.
 * Nothing runs until the flow is collected.
 */
package ru.gs.sscclient.domain.map.layers

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadBoundingBoxLayerItemsUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val dataTableObjectsRepository: DataTableObjectsRepository
) : FlowUseCase<BoundingBoxParameters, List<LayerObjects>>(dispatcher) {

    override fun execute(parameters: BoundingBoxParameters): Flow<Result<List<LayerObjects>>> =
        flow {
            try {
                emit(Result.Loading)
                val map = dataTableObjectsRepository.fetchObjectsOnBoundingBox(
                    layerIds = parameters.layerIds,
                    extent = parameters.extent
                )
                emit(Result.Success(map))
            } catch (e: Exception) {
                // The error is emitted first and then written to the file log and the stack trace.
                // It is not rethrown, so the flow completes normally.
                emit(Result.Error(e))
                FileLog.e(e)
                e.printStackTrace()
            }
        }
}
