/*
 * Asks a db-backed model list to fill itself from the database and reports progress as a flow:
 * Loading, then Success(Unit) once fillFromDb returns, or Error if it throws.
 */
package ru.gs.sscclient.domain.db

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.dbmodule.engine.SavableToDbModelList
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class FillFromDbFlowUseCase @Inject constructor(coroutineDispatcher: CoroutineDispatcher) :
    FlowUseCase<SavableToDbModelList, Unit>(coroutineDispatcher) {

    override fun execute(parameters: SavableToDbModelList): Flow<Result<Unit>> = flow {
        try {
            emit(Result.Loading)
            // The flow carries only Unit, so any loaded data must be read from the parameters
            // object itself.
            parameters.fillFromDb()
            emit(Result.Success(Unit))
        } catch (e:Exception) {
            // The concrete model class name in the log tells failures of different lists apart.
            FileLog.e("receiving ${parameters::class.java.simpleName} data from db is failure with $e")
            e.printStackTrace()
            emit(Result.Error(e))
        }
    }

}
