/*
 * Picks the first screen at app launch. execute emits one Success holding Tour when
 * AppAccount.get() returns null, and Navigation otherwise; FlowUseCase.invoke runs this on the
 * injected dispatcher.
 */
package ru.gs.sscclient.domain

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.LaunchDestination
import ru.gs.sscclinet.shared.result.Result

open class LaunchAppUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
) :
    FlowUseCase<Unit, LaunchDestination>(
        dispatcher
    ) {

    override fun execute(parameters: Unit): Flow<Result<LaunchDestination>> = flow {
        val launchDestination = if (AppAccount.get() == null) {
            LaunchDestination.Tour
        } else {
            LaunchDestination.Navigation
        }
        // No Loading value is emitted, and an exception from AppAccount.get() reaches the caller
        // as Error through invoke's catch.
        emit(Result.Success(launchDestination))
    }

}
