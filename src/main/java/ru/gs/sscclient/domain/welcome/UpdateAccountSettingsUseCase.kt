/*
 * Re-applies the flexible settings of a stored account. It looks up the account by id, builds a
 * settings-manager Account from its user, sender id, GLONASS id and tracking flag, and hands that
 * to the manager together with the caller's context. The work runs on the dispatcher given to the
 * base use case.
 */
package ru.gs.sscclient.domain.welcome

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.domain.SuspendUseCase
import ru.gs.sscclient.mymodels.AppAccount

class UpdateAccountSettingsUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher
): SuspendUseCase<UpdateAccountSettingsUseCaseParameters, Unit>(dispatcher) {

    override suspend fun execute(parameters: UpdateAccountSettingsUseCaseParameters) {

        val appAccount = AppAccount.get(parameters.accId)

        // refresh = true is passed on every call, so each update asks the manager to refresh.
        AccountFlexibleSettingManager.updateAccountAndSetSettings(
            context = parameters.context,
            account = AccountFlexibleSettingManager.Account(
                user = appAccount.toUser(),
                senderId = appAccount.senderId,
                glonassId = appAccount.glonassId,
                trackerState = appAccount.isTrackingEnabled
            ),
            refresh = true
        )

    }

}
