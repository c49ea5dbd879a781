/*
 * Turns a layer id into a flow that emits Loading, then either the layer's bounding box or the
 * caught exception. It runs on the dispatcher handed to FlowUseCase, reads the box through
 * LayersRepository.getLayerBBox, and writes each request and each failure to FileLog.
 */
package ru.gs.sscclient.domain.map.layers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.sscclient.arch.data.map.layers.LayersRepository
import ru.gs.sscclient.arch.remote.map.layers.BoundingBox
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LoadLayerBoundingBoxUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val repository: LayersRepository
) : FlowUseCase<Long, BoundingBox>(dispatcher) {

    override fun execute(parameters: Long): Flow<Result<BoundingBox>> = flow {
        emit(Result.Loading)
        // A failure in the log call or the repository call is caught here and reported as Error
        // after Loading, in place of Success.
        try {
            FileLog.i("LoadLayerBoundingBoxUseCase: loading layer bbox with layer id:$parameters")
            val boundingBoxResponce = repository.getLayerBBox(parameters)
            emit(Result.Success(boundingBoxResponce.boundingBox))
        } catch (e: Exception) {
            emit(Result.Error(e))
            FileLog.e("LoadLayerBoundingBoxUseCase data load failed with $e")
        }
    }

}
