/*
 * Logs the given account out and reports it as a Flow of Result: Loading, then Success carrying
 * the same account, or Error. The steps run in a fixed order: cancel the push notification,
 * unregister push messaging, reset the task filter and stored push data, clear the account
 * singleton, record the logout, deactivate the account, then close billing. A failure at any step
 * skips the remaining steps and is emitted as Error.
 */
package ru.gs.sscclient.domain.logout

import android.app.NotificationManager
import android.content.SharedPreferences
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.sscclient.arch.data.billing.BillingRepository
import ru.gs.sscclient.billing.BillingClientLifecycle
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.fcm.FcmManager
import ru.gs.sscclient.fcm.FcmRegistrationManager
import ru.gs.sscclient.fcm.FcmService
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class LogoutUseCase @Inject constructor(
  dispatcher: CoroutineDispatcher,
  val notificationManager: NotificationManager,
  private val sharedPreferences: SharedPreferences,
) :
  FlowUseCase<AppAccount, AppAccount>(dispatcher) {

  override fun execute(parameters: AppAccount): Flow<Result<AppAccount>> = flow {
    try {
      emit(Result.Loading)

      notificationManager.cancel(FcmService.NOTIFICATION_ID) // Clear any open notifications

      FcmRegistrationManager.unregisterFromServer()
      FcmRegistrationManager.unRegisterFromFirebase()

      resetFilter()

      // Reset temp data in preferences
      FcmService.deleteDataFromPreferences()
      // apply() changes the in-memory preferences at once and writes the removal to disk
      // asynchronously.
      sharedPreferences.edit().remove(FcmManager.PROPERTY_NOTIFICATION_LISTENING_MODE).apply()
      AppAccount.resetSingleton()

      // The sender id is read here, before the account is deactivated on the next line.
      TrackerManager.saveUserLogOut(parameters.senderId)
      parameters.makeAccountDeactivated()

      BillingClientLifecycle.close()
      BillingRepository.close()
      emit(Result.Success(parameters))
    } catch (ex: Exception) {
      FileLog.e("Error happen during logout $ex")
      ex.printStackTrace()
      emit(Result.Error(ex))
    }
  }

  private fun resetFilter() {
    RightFilterDrawer.resetToDefaultValues()
  }
}
