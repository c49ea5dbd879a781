/*
 * Turns a result carrying a list of FileName values into a save request for the user being edited.
 * Every emission first sets the view model's loading flag, so a later Success or Error clears it.
 * A Success builds UserRequestParams from the stored form values and the first file's server name,
 * then hands them to the view model through trySaveUserEvent. An Error is posted as a one-shot
 * error event instead.
 */
package ru.gs.sscclient.ui.editaccount

import kotlinx.coroutines.flow.FlowCollector
import ru.gs.sscclient.domain.accountinfo.FileName
import ru.gs.sscclient.domain.accountinfo.UserRequestParams
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class ApplyChangesCollector(
    private val viewModel: EditAccountViewModel,
    private val account: AppAccount,
    private val login: String?,
    private val fio: String?,
    private val email: String,
    private val phone: String,
    private val password: String,
    private val mainOrganization: Int?,
    private val roleId: Int?,
    private val haveMonitoring: Boolean,
    private val userTypeId: Long?,
    private val additionalOrganizations: List<Int>,
    private val tags: List<Long>,
    private val removedTags: List<Long>,

) : FlowCollector<Result<List<FileName>>> {
    override suspend fun emit(value: Result<List<FileName>>) {
        viewModel.mIsLoading.value = value is Result.Loading
        when (value) {
            is Result.Success -> {
                // The list must hold at least one entry, because only index 0 is read below.
                val listFileName = value.data
                val user = viewModel.currentUser
                // A login equal to the current user's login is sent as null. For example, "ivan"
                // against "ivan" gives null, while "ivan2" is passed through unchanged.
                val userRequestParams = UserRequestParams(
                    account._Id,
                    viewModel.userId,
                    listFileName[0].serverFileName,
                    // если логин совпадает, то не указывать
                    if (login == user?.login) null
                    else login,
                    fio,
                    email,
                    phone,
                    password,
                    mainOrganization,
                    roleId,
                    false,
                    haveMonitoring,
                    userTypeId,
                    additionalOrganizations,
                    tags,
                    removedTags
                )
                // Nothing is sent from here; the view model reacts to this value changing.
                viewModel.trySaveUserEvent.value = userRequestParams
            }
            is Result.Loading -> { }
            is Result.Error -> viewModel.mErrorMessage.value = Event(value.exception)
        }
    }
}
