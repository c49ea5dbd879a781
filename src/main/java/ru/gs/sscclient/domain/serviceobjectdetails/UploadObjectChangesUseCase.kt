/*
 * Pushes data table objects to the repository, emitting Loading and then Success or Error. One
 * object yields its details: a draft is posted and reloaded by the returned id, any other is
 * patched and echoed back. Several objects are posted or patched in list order and yield
 * Success(null).
 */
package ru.gs.sscclient.domain.serviceobjectdetails

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class UploadObjectChangesUseCase @Inject constructor(
    val coroutineDispatcher: CoroutineDispatcher,
    private val dataTableObjectsRepository: DataTableObjectsRepository
) : FlowUseCase<List<DataTableObjectDetails>, DataTableObjectDetails?>(coroutineDispatcher) {


    override fun execute(parameters: List<DataTableObjectDetails>): Flow<Result<DataTableObjectDetails?>> {

        return flow {
            try {

                emit(Result.Loading)

                // An empty list makes first() throw NoSuchElementException, which the catch turns
                // into Result.Error.
                val firstDataTableObjectDetail = parameters.first()

                // The whole batch goes to the table of the first object, so all items are expected
                // to share it.
                dataTableObjectsRepository.setDataTableId(
                    firstDataTableObjectDetail.dataTableInfo.id
                )

                if (parameters.size == 1) {

                    if (firstDataTableObjectDetail.isDraft) {
                        // новый объект: после создания получаем его данные по id
                        val id = dataTableObjectsRepository.postObject(firstDataTableObjectDetail)
                        emit(Result.Success(dataTableObjectsRepository.getDataTableObjectDetails(id, false)))
                    } else {
                        dataTableObjectsRepository.patchObject(firstDataTableObjectDetail)
                        emit(Result.Success(firstDataTableObjectDetail))
                    }

                } else {

                    // A failure stops the loop; objects already sent stay sent and only the error
                    // is emitted.
                    parameters.forEach {
                        if (it.isDraft) {
                            dataTableObjectsRepository.postObject(it)
                        } else {
                            dataTableObjectsRepository.patchObject(it)
                        }
                    }

                    emit(Result.Success(null))

                }

            } catch (e: Exception) {

                emit(Result.Error(e))

                FileLog.e(e)

            }
        }

    }

}
