/*
 * Downloads all objects of one data table as a Flow of Result: Loading first, then Success or
 * Error. The Long parameter is given to the repository as the table id before the download runs.
 */
package ru.gs.sscclient.domain.layerobjects

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class DownloadAllDataTableObjectsUseCase @Inject constructor(
  dispatcher: CoroutineDispatcher,
  private val dataTableObjectsRepository: DataTableObjectsRepository,
) : FlowUseCase<Long, Unit>(dispatcher) {

  override fun execute(parameters: Long): Flow<Result<Unit>> = flow {
    try {
      emit(Result.Loading)
      // The id is set on the repository before the download call, which comes after this step on
      // the same repository instance.
      dataTableObjectsRepository.setDataTableId(parameters)
      dataTableObjectsRepository.downloadAllDataTableObjects()
      emit(Result.Success(Unit))
    } catch (ex: Exception) {
      ex.printStackTrace()
      FileLog.e(ex)
      emit(Result.Error(ex))
    }
  }
}
