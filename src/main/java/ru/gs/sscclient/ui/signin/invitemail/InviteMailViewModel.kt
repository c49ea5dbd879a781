/*
 * Drives the invite screen reached from a deep link. It picks the next screen, exposes loading and
 * error state, and chooses the invite text. submitDeepLinkData must run first, because it stores
 * the link that loadData, reSignIn and the department observer read. Routing depends on whether an
 * account is active, whether its server host matches the link, and on the link's invite key, user
 * id and department id. In init, loading, auth and logout results are merged into isLoading, error
 * messages and navigation actions.
 */
package ru.gs.sscclient.ui.signin.invitemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.net.URL
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.receive.AvailableDepartmentsAnswer
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.auth.LoadOrgsListUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.signin.invitemail.auth.InviteAuthFragmentParams
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class InviteMailViewModel
@Inject
constructor(
    private val loadDepartmentsListUseCase : LoadOrgsListUseCase,
    accountInteractDelegate: AccountInteractDelegate
) : BaseViewModel(), AccountInteractDelegate by accountInteractDelegate {

    // Department lookup results feed three observers in init: isLoading, error messages and
    // inviteTextType.
    private val loadDepartmentsListUseCaseResult: MediatorLiveData<Result<Array<AvailableDepartmentsAnswer.Department>>> = loadDepartmentsListUseCase.observe()

    // Written only in submitDeepLinkData and later read by the department observer, loadData and
    // reSignIn, so those see nothing until a link is submitted.
    private val mDeepLinkData = MutableLiveData<DataFromDeepLink>()
    val deepLinkData: LiveData<DataFromDeepLink> = mDeepLinkData

    // Set only when the lookup finds the link's depId; otherwise it keeps its earlier value.
    private val mOrganization = MutableLiveData<AvailableDepartmentsAnswer.Department>()
    val organization: LiveData<AvailableDepartmentsAnswer.Department> = mOrganization

    private val mIsLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mIsLoading

    private val mLogoutFavorAction = MediatorLiveData<Event<DataFromDeepLink>>()
    val logoutFavorAction: LiveData<Event<DataFromDeepLink>> = mLogoutFavorAction

    private val mOpenInviteAnotherOrgOnSameServerFragmentAction = MediatorLiveData<Event<DataFromDeepLink>>()
    val openInviteAnotherOrgOnSameServerFragmentAction: LiveData<Event<DataFromDeepLink>> = mOpenInviteAnotherOrgOnSameServerFragmentAction

    private val mOpenInviteNewUserMailFragmentAction = MediatorLiveData<Event<DataFromDeepLink>>()
    val openInviteNewUserMailFragmentAction: LiveData<Event<DataFromDeepLink>> = mOpenInviteNewUserMailFragmentAction

    private val mOpenInviteAuthFragmentAction = MediatorLiveData<Event<InviteAuthFragmentParams>>()
    val openInviteAuthFragmentAction: LiveData<Event<InviteAuthFragmentParams>> = mOpenInviteAuthFragmentAction

    private val mNavigateToLauncherActivity = MutableLiveData<Event<Unit>>()
    val navigateToLauncherActivity: LiveData<Event<Unit>> = mNavigateToLauncherActivity

    private val mNavigateToNavigationActivity = MediatorLiveData<Event<Boolean>>()
    val navigateToNavigationActivity: LiveData<Event<Boolean>> = mNavigateToNavigationActivity

    private val mResignAction = MediatorLiveData<Event<Unit>>()
    val resignAction: LiveData<Event<Unit>> = mResignAction

    private val mInviteTextType = MediatorLiveData<InviteTextType>()
    val inviteTextType: LiveData<InviteTextType> = mInviteTextType

    init {

        // Three sources share one flag, so whichever emitted last decides it: a departments
        // Loading followed by an auth Error reads false while departments still load.
        mIsLoading.addSource(loadDepartmentsListUseCaseResult) {
            mIsLoading.value = it == Result.Loading
        }

        mIsLoading.addSource(logoutResult){
            mIsLoading.value = it == Result.Loading
        }

        mIsLoading.addSource(authResult){
            mIsLoading.value = it == Result.Loading
        }

        // Only auth success navigates, with true; auth errors go to the error message below.
        mNavigateToNavigationActivity.addSource(authResult){
            if (it is Result.Success){
                mNavigateToNavigationActivity.value = Event(true)
            }
        }

        // Fires on every logOutDone emission, whatever its value.
        mResignAction.addSource(logOutDone){
            mResignAction.value = Event(Unit)
        }

        mErrorMessage.addSource(loadDepartmentsListUseCaseResult){
            if (it is Result.Error){
                mErrorMessage.value = Event(it.exception)
            }
        }

        mErrorMessage.addSource(logoutResult){
            if (it is Result.Error){
                mErrorMessage.value = Event(it.exception)
            }
        }

        mErrorMessage.addSource(authResult){
            if (it is Result.Error){
                mErrorMessage.value = Event(it.exception)
            }
        }

        // Success with the link's depId found gives InviteToOrganization, and a depId missing from
        // the list gives InviteToServer. Without a depId, a present invite key gives
        // InviteWithAuth. Loading, Error or no stored link give InviteToServer.
        mInviteTextType.addSource(loadDepartmentsListUseCaseResult){ result->

            when(result){
                is Result.Success -> {
                    val departments = result.data
                    deepLinkData.value?.let {
                        if (it.depId != null){
                            var findDep: AvailableDepartmentsAnswer.Department? = null
                            // Linear scan; if ids repeat, the first matching department wins.
                            for (department in departments) {
                                if (department.id == it.depId!!.toInt()){
                                    findDep = department
                                    break
                                }
                            }
                            if (findDep != null){
                                mOrganization.value = findDep
                                mInviteTextType.value = InviteTextType.InviteToOrganization
                            } else {
                                mInviteTextType.value = InviteTextType.InviteToServer
                            }
                        } else {
                            if ((it.inviteKey ?: null) != null) {
                                mInviteTextType.value = InviteTextType.InviteWithAuth
                            } else {
                                mInviteTextType.value = InviteTextType.InviteToServer
                            }
                        }
                    } ?: run {
                        mInviteTextType.value = InviteTextType.InviteToServer
                    }
                }
                else -> {
                    mInviteTextType.value = InviteTextType.InviteToServer
                }
            }

        }
    }

    // Does nothing until a link is stored. Only a link with depId starts a lookup by its urlName;
    // otherwise the text type is set at once by the observer's rules.
    fun loadData(){
        deepLinkData.value?.let {
            if (it.depId != null){
                loadDepartmentsListUseCase.execute(it.urlName)
            } else {
                if (it.inviteKey != null){
                    mInviteTextType.value = InviteTextType.InviteWithAuth
                } else {
                    mInviteTextType.value = InviteTextType.InviteToServer
                }
            }
        }
    }

    // A null link is ignored. The link is stored before routing so later calls can read it. Each
    // path emits exactly one navigation action; the already-a-member case also shows a toast.
    fun submitDeepLinkData(deepLinkData: DataFromDeepLink?, openWizard: Boolean) {
        deepLinkData?.let {
            mDeepLinkData.value = it

            val activeAccount = AppAccount.get()
            if (activeAccount != null) {

                // The URL constructor throws MalformedURLException for a string with no known
                // protocol, and nothing here catches it.
                val accountServerUrl = URL(activeAccount.serverUrl)
                val deepServerUrl = URL(RestFactory.getFormattedServerUrl(it.urlName))

                if (accountServerUrl.host == deepServerUrl.host) {

                    // Branch order matters: an invite for the current user wins even when the link
                    // also carries a department id.
                    if (it.inviteKey != null && it.userId == activeAccount.userId) {
                        //Пришло приглашение к текущему пользователю

                        mNavigateToNavigationActivity.value = Event(false)
                    } else if (it.depId != null && it.depId == activeAccount.departmentId) {
                        //Пришло приглашение к текущему пользователю в его организацию

                        mToastMessage.value = Event(R.string.you_are_already_a_member_of_this_organization)
                        // The current account stays active here and in the branch above, so false
                        // is sent; true is sent after auth success or after switching to a stored
                        // account.
                        mNavigateToNavigationActivity.value = Event(false)
                    } else if (it.depId != null &&
                        it.depId != activeAccount.departmentId) {
                        //Пришло приглашение к текущему пользователю в место, к которому на этом устройстве нет доступа

                        mOpenInviteAnotherOrgOnSameServerFragmentAction.value = Event(it)
                    } else {
                        //Пришла просьба зарегистрировать пользователя в новой организации

                        mLogoutFavorAction.value = Event(it)
                    }
                } else {

                    // A link for another server always offers logout, whatever it carries.
                    mLogoutFavorAction.value = Event(it)
                }
            } else {

                if (it.inviteKey != null) {
                    //Пришло приглашение присоединиться

                    if (it.userId != null) {
                        // If getAccount still returns null, activation is skipped but navigation
                        // with true is still sent.
                        if (DB.ACCOUNTS.exist(it.urlName, it.userId!!)) {
                            DB.ACCOUNTS.getAccount(it.urlName, it.userId!!)?.makeAccountActive()
                            mNavigateToNavigationActivity.value = Event(true)
                        } else {
                            //Аккаунта с таким идентификатором в базе нет, вполне возможно мы зарегистрированы под другим.

                            val params = InviteAuthFragmentParams(it, openWizard)
                            // An unmatched or missing user id opens the auth screen with the same
                            // parameters, passing openWizard through.
                            mOpenInviteAuthFragmentAction.value = Event(params)
                        }
                    } else {
                        val params = InviteAuthFragmentParams(it, openWizard)
                        mOpenInviteAuthFragmentAction.value = Event(params)
                    }
                } else {
                    //Пришла просьба зарегистрировать пользователя в новой организации

                    mOpenInviteNewUserMailFragmentAction.value = Event(it)
                }
            }
        }

    }

    // Hands whichever account AppAccount.get returns to logout; loading, errors and resignAction
    // come from the logoutResult and logOutDone observers in init.
    fun logOutCurrentAccount(){
        val account = AppAccount.get()
        logout(account)
    }

    // Reopens the new-user mail screen with the stored link, or goes to the launcher when no link
    // was ever submitted.
    fun reSignIn(){
        mDeepLinkData.value?.let {
            mOpenInviteNewUserMailFragmentAction.value = Event(it)
        } ?: run {
            mNavigateToLauncherActivity.value = Event(Unit)
        }
    }
}
