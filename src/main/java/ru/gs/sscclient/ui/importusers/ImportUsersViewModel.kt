/*
 * Drives a screen that turns phone contacts or plain names into draft users, lets each draft be
 * edited, sends the drafts for creation and then shows and shares the invite links that come back.
 * The init block loads organizations from the database, and the two transform methods wait for
 * that load to succeed before they fill the draft list. sendCreationInfo pushes a snapshot of the
 * drafts into importUsersResult, whose success branch merges invite links into the drafts and sets
 * the success list. That success list ends editing, adds a banner to uiElements and sets the
 * completion flag that back handling reports.
 */
package ru.gs.sscclient.ui.importusers

import androidx.lifecycle.viewModelScope
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gs.rest.models.multi.JUser
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.contacts.ContactRepository
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.SaveImageUseCase
import ru.gs.sscclient.domain.SaveImageUseCaseParameters
import ru.gs.sscclient.domain.db.FillFromDbFlowUseCase
import ru.gs.sscclient.domain.importusers.ImportUsersUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.model.importuser.ImportedUser
import ru.gs.sscclient.model.importuser.UiFailureItem
import ru.gs.sscclient.model.importuser.toImportedUser
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.StringProvider
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.succeeded

class ImportUsersViewModel @Inject constructor(
    private val importUsersUseCase: ImportUsersUseCase,
    private val fillFromDbFlowUseCase: FillFromDbFlowUseCase,
    private val saveImageUseCase: SaveImageUseCase,
    private val stringProvider: StringProvider
) : BaseViewModel() {

    /**
     * Failures from every import are appended here and never cleared; the same list object is
     * handed to the success banner.
     */
    private val failureItems = mutableListOf<UiFailureItem>()
    /**
     * Filled by the init block; createUiList reads its items to name the organization headers.
     */
    private val organizationsList = DepartmentList(AppAccount.get()._Id)

    /**
     * Draft users. It is the source for the UI list, for sending and for deleting saved photo
     * files when the model is cleared.
     */
    private val mImportedUsers = MutableStateFlow<List<ImportedUser>>(emptyList())
    
    /**
     * These shared flows have no replay or buffer, so an emitted event reaches only collectors
     * present at that moment and is otherwise dropped.
     */
    private val mEditUserEvent = MutableSharedFlow<ImportedUser>()
    val editUserEvent: SharedFlow<ImportedUser> = mEditUserEvent

    private val mShareUserLinkEvent = MutableSharedFlow<String>()
    val shareUserLinkEvent: SharedFlow<String> = mShareUserLinkEvent

    private val mCloseWindowEvent = MutableSharedFlow<Boolean>()
    val closeWindowEvent: SharedFlow<Boolean> = mCloseWindowEvent

    /**
     * Null until an import succeeds. A non-null value blocks edits, adds the banner and makes
     * isImportCompleted true.
     */
    private val mSuccessImportedItems = MutableStateFlow<List<ImportedUser>?>(null)
    val successImportedItems: StateFlow<List<ImportedUser>?> = mSuccessImportedItems
    val isImportCompleted = mSuccessImportedItems.map { it != null }
        .stateIn(viewModelScope, whileViewSubscribed, false)

    /**
     * Null until the database fill emits; the transform methods react only to a succeeded result.
     */
    private val fillOrganizationsResult = MutableStateFlow<Result<Unit>?>(null)

    private val sendCreationInfoSignal = MutableSharedFlow<List<ImportedUser>>()
    /**
     * Each list sent restarts the import use case, cancelling any previous run. Because of stateIn
     * with whileViewSubscribed, the upstream runs only while something such as isLoading is
     * collected.
     */
    private val importUsersResult = sendCreationInfoSignal.flatMapLatest { importedUsers ->
        importUsersUseCase(importedUsers).map { result ->
            when(result) {
                is Result.Error -> {
                    // An error is posted as a message event; the raw result still flows on, so
                    // isLoading turns false.
                    mErrorMessage.postValue(Event(result.exception))
                }
                // Loading needs no side effect here; isLoading derives its state from it.
                Result.Loading -> null
                is Result.Success -> {
                    val data = result.data
                    val users = data.users
                    data.failures?.let {
                        failureItems.addAll(it.map { f -> UiFailureItem(f.name, f.message) })
                    }
                    // A missing users list is treated as empty, which clears the drafts.
                    makeSuccessCreated(users.orEmpty())
                }
            }
            result
        }
    }.stateIn(viewModelScope, whileViewSubscribed, null)

    /**
     * False before any import and after it finishes; true only while the latest result is Loading.
     */
    val isLoading = importUsersResult.mapLatest { it is Result.Loading }
        .stateIn(viewModelScope, whileViewSubscribed, false)
    val importUsersProgress = importUsersUseCase.progressFlow

    /**
     * Each draft takes the invite URL of the first returned user whose fio equals its own, or null
     * if none matches. For example, drafts [A, B] with returned [A(url1)] give A.inviteUrl = url1
     * and B.inviteUrl = null. Drafts with the same name get the same link.
     */
    private fun makeSuccessCreated(users: List<JUser>) {
        viewModelScope.launch {
            if(users.isNotEmpty()) {
                val latestList = mImportedUsers.value
                mImportedUsers.value = latestList.map { user ->
                    val userLink = users.firstOrNull { it.fio == user.fio }?.let {
                        it.invite?.let { invite ->
                            invite.inviteUrl
                        }
                    }
                    user.copy(inviteUrl = userLink)
                }
            } else {
                // An empty server list empties the drafts, and the empty list is still published
                // as the success result.
                mImportedUsers.value = emptyList()
            }
            mSuccessImportedItems.emit(mImportedUsers.value)
        }
    }

    /**
     * Starts loading organizations at once, so the transform methods find a result in
     * fillOrganizationsResult.
     */
    init {
        viewModelScope.launch {
            fillFromDbFlowUseCase(organizationsList).collect {
                fillOrganizationsResult.emit(it)
            }
        }
    }

    /**
     * Each read builds a new combined flow. success is unused in the lambda, but its emissions
     * re-run createUiList so the banner appears once the import completes.
     */
    val uiElements: Flow<List<ImportContactsListItem>>
        get() = combine(mSuccessImportedItems, mImportedUsers) { success, list ->
            createUiList(list, organizationsList.items)
        }

    /**
     * collectLatest keeps listening. The first succeeded result fills the drafts, and later
     * emissions return early while drafts exist. Photos are copied one contact after another
     * inside the same collection.
     */
    fun transformContactsToUsers(contacts: List<ContactRepository.Contact>) {
        viewModelScope.launch {
            fillOrganizationsResult.collectLatest { result ->
                if(result?.succeeded == true) {
                    if(mImportedUsers.value.isNotEmpty()) return@collectLatest
                    // May be null; it is passed unchanged to toImportedUser.
                    val defaultOrganizationId = AppAccount.get().departmentId
                    mImportedUsers.value = contacts.map {
                        it.toImportedUser(
                            defaultOrganizationId,
                            determineImagePath(it)
                        )
                    }
                }
            }
        }
    }

    /**
     * Same waiting rule as for contacts. A null account department becomes 0, which createUiList
     * shows under the no-organization header.
     */
    fun transformNamesListToUsers(names: List<String>) {
        viewModelScope.launch {
            fillOrganizationsResult.collectLatest { result ->
                if(result?.succeeded == true) {
                    if(mImportedUsers.value.isNotEmpty()) return@collectLatest
                    val defaultOrganizationId = AppAccount.get().departmentId
                    mImportedUsers.value = names.map {
                        ImportedUser(
                            fio = it,
                            photoPath = null,
                            phone = null,
                            login = null,
                            email = null,
                            organizationId = defaultOrganizationId ?: 0,
                            password = null,
                            roleId = null,
                            userTypeId = null,
                            additionalOrganizations = emptyList(),
                            tags = emptyList(),
                            inviteUrl = null
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies the contact photo through saveImageUseCase and returns the stored path. No photo or a
     * failed save gives null. onCleared deletes these files.
     */
    private suspend fun determineImagePath(contact: ContactRepository.Contact): String? =
        contact.photoUri?.let { uri ->
            val result = saveImageUseCase.executeNow(
                SaveImageUseCaseParameters(null, uri)
            )
            if (result is Result.Success) result.data else null
        }

    /**
     * Once any success list exists, editing is refused with a toast instead of opening the editor.
     */
    fun editImportedUser(importedUser: ImportedUser) {
        viewModelScope.launch {
            if(mSuccessImportedItems.value != null) {
                mToastMessage.value = Event(R.string.user_already_created_and_cannot_be_changed)
            } else {
                mEditUserEvent.emit(importedUser)
            }
        }
    }

    /**
     * Replaces every draft whose userId matches. If none match, the list content stays the same
     * but is reassigned.
     */
    fun updateUser(importedUser: ImportedUser) {
        viewModelScope.launch {
            val latestList = mImportedUsers.value
            mImportedUsers.value = latestList.map {
                if(it.userId == importedUser.userId) {
                    importedUser
                } else {
                    it
                }
            }
        }
    }

    /**
     * Sends the drafts as they are at call time; later edits are not included in this import.
     */
    fun sendCreationInfo() {
        viewModelScope.launch {
            sendCreationInfoSignal.emit(mImportedUsers.value)
        }
    }

    /**
     * Builds, in order, an optional success banner, then the organization-0 group, then one header
     * per known organization in order of first appearance. For example, ids [5, 0, 5, 7] with only
     * 5 known give the banner if any, "no organization" with the second user, then organization 5
     * with the first and third users. The user with id 7 gets no row.
     */
    private fun createUiList(
        importedUsers: List<ImportedUser>,
        organizations: List<Department>
    ): List<ImportContactsListItem> {
        val orgMap = organizations.associateBy { it.depId }

        val usersByOrg = importedUsers.groupBy { it.organizationId }

        val uiList = mutableListOf<ImportContactsListItem>()

        if (mSuccessImportedItems.value != null) {
            uiList.add(ImportContactsListItem.SuccessBannerItem(failureItems))
        }

        // The no-organization group comes before the others, whatever its position in the drafts.
        val usersWithoutOrg = usersByOrg[0]
        if (usersWithoutOrg?.isNotEmpty() == true) {
            val header = stringProvider.getString(R.string.no_organization)
            uiList.add(ImportContactsListItem.OrganizationHeaderItem(header))
            usersWithoutOrg.forEach { user ->
                uiList.add(ImportContactsListItem.UserItem(user))
            }
        }

        usersByOrg.forEach { (orgId, usersInOrg) ->
            val organization = orgMap[orgId]
            if(organization != null) {
                uiList.add(ImportContactsListItem.OrganizationHeaderItem(organization.name))
                usersInOrg.forEach { user ->
                    uiList.add(ImportContactsListItem.UserItem(user))
                }
            }
        }

        return uiList
    }

    /**
     * Reports the last value of isImportCompleted, which stays false until that flow has been
     * collected after an import.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            mCloseWindowEvent.emit(isImportCompleted.value)
        }
    }

    /**
     * Removes photo copies made by determineImagePath for the drafts still in the list.
     */
    override fun onCleared() {
        super.onCleared()
        mImportedUsers.value.forEach { user ->
            user.photoPath?.let {
                File(it).delete()
            }
        }
    }

    /**
     * Keeps only digits, e.g. "+7 (900) 123-45-67" becomes "79001234567".
     */
    private fun normalizePhoneNumber(phoneNumber: String?) = phoneNumber?.replace(Regex("\\D"), "")

    /**
     * Starts with a title built from the account fio and a blank line. It adds a name, phone and
     * link block only for succeeded users that have an invite URL.
     */
    fun buildTextWithLinks(): String {
        val users = successImportedItems.value.orEmpty()
        val linksBuilder = StringBuilder(stringProvider.getString(
            R.string.formatted_title_admin_build_links_for_employee,
            AppAccount.get().fio
        ))
        linksBuilder.append("\n\n")

        users.forEach { user ->
            val userLink = user.inviteUrl
            val userFio = user.fio
            val userPhone = user.phone

            if (userLink != null) {
                linksBuilder.append(
                    String.format("%s: %s\n", stringProvider.getString(R.string.fio), userFio)
                )
                linksBuilder.append(
                    String.format(
                        "%s: %s\n",
                        stringProvider.getString(R.string.phone_number),
                        userPhone
                    )
                )
                linksBuilder.append(
                    String.format(
                        "%s:\n%s\n",
                        stringProvider.getString(R.string.title_invite_link),
                        userLink
                    )
                )
                linksBuilder.append("\n")
            }
        }

        return linksBuilder.toString()
    }

    /**
     * Builds the invite text for one user. A missing link or fio, or an organization id not found
     * in the database, throws and ends in a log entry and an error toast. Id 0 is not null, so it
     * is also looked up.
     */
    fun onShareUserLinkClicked(user: ImportedUser) {
        viewModelScope.launch {
            try {
                val userLink = user.inviteUrl ?: error("User link null!")
                val fio = user.fio ?: error("User fio null!")
                val account = AppAccount.get()
                val departmentId = user.organizationId
                // A null organization selects the template without a department name.
                val messageFormatRes = if (departmentId != null) {
                    val departmentName = (DB.DEPARTMENTS.getDepartmentById(account._Id, departmentId)
                        ?: error("Organization not found!")).name
                    stringProvider.getString(
                        R.string.auth_link_invite,
                        fio,
                        departmentName,
                        stringProvider.getString(R.string.monitoring_system),
                        account.fio ?: "",
                        stringProvider.getString(R.string.monitoring_system),
                        stringProvider.getString(R.string.app_name),
                        userLink
                    )
                } else {
                    stringProvider.getString(
                        R.string.auth_link_invite_without_org,
                        fio,
                        account.fio ?: "",
                        stringProvider.getString(R.string.monitoring_system),
                        stringProvider.getString(R.string.app_name),
                        userLink
                    )
                }

                mShareUserLinkEvent.emit(messageFormatRes)
            } catch (e: Exception) {
                FileLog.e("Error with $user", e)
                mToastMessage.postValue(Event(R.string.error_catched))
            }
        }
    }
}
