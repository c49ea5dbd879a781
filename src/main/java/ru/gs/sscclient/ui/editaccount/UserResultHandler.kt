/*
 * Acts as a plain function over a user result and only responds to a Success in EDIT mode. In that
 * case it launches in the view model's scope and refreshes the settings of the current AppAccount
 * through the update use case. When that refresh succeeds, it emits the edited user as the
 * close-fragment result. An error is posted as a one-shot event, and a Loading response is
 * ignored.
 */
package ru.gs.sscclient.ui.editaccount

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCaseParameters
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class UserResultHandler(
    private val mode: BaseEditDictionaryViewModel.Mode,
    private val viewModel: EditAccountViewModel
) : (Result<User>) -> Unit {

    override fun invoke(result: Result<User>) {
        if (result is Result.Success && mode == BaseEditDictionaryViewModel.Mode.EDIT) {
            viewModel.viewModelScope.launch {
                val user = result.data
                // The account is read when the coroutine runs, not when the handler is built.
                val account = AppAccount.get()

                    val params = UpdateAccountSettingsUseCaseParameters(MyApp.context, account._Id)
                    when (val response = viewModel.updateAccountSettingsUseCase(params)) {
                        is Result.Success -> {
                            // The user sent back is the one from the original result, not anything
                            // returned by the settings update.
                            viewModel.mCloseFragmentWithResult.value = Event(user)
                        }
                        is Result.Loading -> { }
                        is Result.Error -> {
                            viewModel.mErrorMessage.postValue(Event(response.exception))
                        }
                    }

            }
        }
    }
}
