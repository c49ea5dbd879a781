/*
 * Backs a screen that creates or edits a user account, keeping every pending edit in a Bundle
 * keyed by the companion constants. The init block loads the department, tag, user type and role
 * dictionaries from the local DB and seeds that Bundle from the stored user in EDIT mode. The UI
 * setters write keys into mChangesForSave, and the typed getters read them back from
 * presentedDataForSave. applyChanges validates the values, then either uploads a new avatar first
 * or pushes UserRequestParams into trySaveUserEvent. That request result drives the loading, error
 * and close-screen LiveData, while delete requests flow through a separate pipeline collected in
 * init.
 */
package ru.gs.sscclient.ui.editaccount

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.SaveImageUseCase
import ru.gs.sscclient.domain.SaveImageUseCaseParameters
import ru.gs.sscclient.domain.accountinfo.DeleteMission
import ru.gs.sscclient.domain.accountinfo.DeleteUserUseCase
import ru.gs.sscclient.domain.accountinfo.DeleteUserUseCaseParams
import ru.gs.sscclient.domain.accountinfo.DeleteUserUseCaseResult
import ru.gs.sscclient.domain.accountinfo.UploadFilesToServerUseCase
import ru.gs.sscclient.domain.accountinfo.UserRequestParams
import ru.gs.sscclient.domain.accountinfo.UserRequestUseCase
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.jext.multi.UserType
import ru.gs.sscclient.jext.multi.UserTypesList
import ru.gs.sscclient.jext.multi.users.roles.Role
import ru.gs.sscclient.jext.multi.users.roles.RoleList
import ru.gs.sscclient.mngrs.task.Roles
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel.Mode
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

/**
 * The constructor's userId is the edited user, used in both modes. userAvatarFilePath seeds
 * CURRENT_PHOTO_PATH once the initial Bundle exists, and mode selects between the EDIT and create
 * behaviour throughout. Account-interaction members such as logoutResult come from the delegated
 * accountInteractDelegate.
 */
class EditAccountViewModel (
    private val saveImageUseCase: SaveImageUseCase,
    private val uploadFilesToServerUseCase: UploadFilesToServerUseCase,
    private val userRequestUseCase: UserRequestUseCase,
    private val deleteAccountUseCase: DeleteUserUseCase,
    val updateAccountSettingsUseCase: UpdateAccountSettingsUseCase,
    accountInteractDelegate: AccountInteractDelegate,
    val userId: Long,
    mode: Mode,
    private val userAvatarFilePath: String
) : BaseEditDictionaryViewModel<Bundle>(mode), EditAccountActions,
    AccountInteractDelegate by accountInteractDelegate {

    /**
     * Loaded from the DB in init, and only in EDIT mode. It stays null in every other mode, and it
     * is the baseline that isDataWasChanged compares against.
     */
    var currentUser: User? = null
    /**
     * When true, applyChanges skips the server entirely and hands the current Bundle back through
     * finishEditingImportedContact.
     */
    var isUserFromImport = false

    /**
     * Holds the latest bitmap save so that a newer pick can cancel it; only the newest image's
     * path ends up stored.
     */
    private var saveImageJob: Job? = null


    private val mChangeAvatarBtnClicked = MutableLiveData<Event<Unit>>()
    private val mAddAdditionalDepartmentEvent = MutableLiveData<Event<Unit>>()
    private val mAddTagsEvent = MutableLiveData<Event<Unit>>()
    private val mDeleteAvatarBtnClicked = MutableLiveData<Event<Unit>>()
    /**
     * Set to true while either the user request or the logout result is Loading. Both sources
     * write the same value, so whichever updated last wins.
     */
    val mIsLoading = MediatorLiveData<Boolean>()
    /**
     * Disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Every value set here starts a user create/update/block request through the switchMap below.
     * It must never be set to null, because the mapping applies !! to it.
     */
    val trySaveUserEvent = MutableLiveData<UserRequestParams?>()
    /**
     * Each new trySaveUserEvent value replaces the previous request's LiveData. The request only
     * runs while something observes this LiveData, which happens through the mediators registered
     * in init.
     */
    private val userRequestUseCaseResult: LiveData<Result<User>> =
        trySaveUserEvent.switchMap {
            @Suppress("UNCHECKED_CAST")
            (userRequestUseCase(it!!).asLiveData() as LiveData<Result<User>>)
        }

    /**
     * Re-maps every request result through NewUserLiveDataFactory built with this ViewModel's
     * mode.
     */
    val onNewUserCreated = userRequestUseCaseResult.switchMap(
        NewUserLiveDataFactory(mode)::invoke
    )

    /**
     * Fed by UserResultHandler from the request result in init; it is the event that closes the
     * screen with the saved User.
     */
    val mCloseFragmentWithResult = MediatorLiveData<Event<User>>()
    /**
     * Emits presentedDataForSave when an imported contact is confirmed in applyChanges.
     */
    private val mCloseWithImportedContact =
        MediatorLiveData<Event<Bundle>>()

    /**
     * Setting this runs deleteAccountUseCase; like trySaveUserEvent, it must only receive non-null
     * values.
     */
    private val mDeleteAccountEvent = MutableLiveData<DeleteUserUseCaseParams?>()

    /**
     * Converted to a Flow so that init can collect it with DeleteUserCollector. That collection
     * keeps the delete pipeline observed for as long as the coroutine lives.
     */
    private val mDeleteAccountResult: Flow<Result<DeleteUserUseCaseResult>> =
        mDeleteAccountEvent.switchMap {
            deleteAccountUseCase(it!!).asLiveData()
        }.asFlow()

    /**
     * Public MediatorLiveData behind onUserDeleted; this file itself never adds a source to it.
     */
    val mOnUserDeleted = MediatorLiveData<Event<Long?>>()

    /**
     * Keys into the pending-changes Bundle. DELETED is also a sentinel value stored in the photo
     * path keys and sent as the avatar name when the avatar is to be removed.
     */
    companion object {
        const val USER_ID = "USER_ID"
        const val LOGIN = "LOGIN"
        const val FIO = "FIO"
        const val EMAIL = "EMAIL"
        const val PHONE = "PHONE"
        const val PASSWORD = "PASSWORD"
        const val MAIN_ORGANIZATION = "MAIN_ORGANIZATION"
        const val HAVE_MONITORING = "HAVE_MONITORING"
        const val ROLE_ID = "ROLE_ID"
        const val USER_TYPE_ID = "USER_TYPE_ID"
        const val TAGS = "TAGS"
        const val ADDITIONAL_ORGANIZATIONS = "ADDITIONAL_ORGANIZATIONS"
        const val NEW_PHOTO_PATH = "NEW_PHOTO_PATH"
        const val CURRENT_PHOTO_PATH = "CURRENT_PHOTO_PATH"
        const val DELETED = "DELETED"
    }


    /**
     * Scoped to the logged-in account's id. It is refilled on demand, because setMainDepartment
     * and addAdditionalDepartments validate ids against its current items.
     */
    val departmentList = DepartmentList(AppAccount.get().get_Id())
    /**
     * Clears any loaded data before reloading from the DB, so that calling it repeatedly does not
     * duplicate entries. The tag, user type and role helpers below follow the same pattern but
     * test items.isNotEmpty() instead of isLoaded().
     */
    private fun fillOrganizations(): DepartmentList {
        if (departmentList.isLoaded()) {
            departmentList.clearData()
        }
        departmentList.fillFromDb()
        return departmentList
    }

    /**
     * Refilled by addTags so that only ids that exist in the DB can be stored under TAGS.
     */
    val tagsList = TagsList(AppAccount.get().get_Id())
    private fun fillTags(): TagsList {
        if (tagsList.items.isNotEmpty()) {
            tagsList.clearData()
        }
        tagsList.fillFromDb()

        return tagsList
    }

    val userTypesList = UserTypesList(AppAccount.get().get_Id())
    private fun fillUserTypes(): UserTypesList {
        if (userTypesList.items.isNotEmpty()) {
            userTypesList.clearData()
        }
        userTypesList.fillFromDb()

        return userTypesList
    }

    val roleList = RoleList(AppAccount.get().get_Id())
    private fun fillRoles(): RoleList {
        if (roleList.items.isNotEmpty()) {
            roleList.clearData()
        }
        roleList.fillFromDb()
        return roleList
    }

    /**
     * The Bundle is created here. Until this coroutine sets mChangesForSave.value, every setter
     * that uses ?: return is a no-op.
     */
    init {
        viewModelScope.launch {
            val account = AppAccount.get()

            // The dictionaries are loaded before the Bundle is seeded, so that dependent lists are
            // ready when the UI first reads the Bundle.
            fillOrganizations()
            fillTags()
            fillUserTypes()
            fillRoles()

            // In EDIT mode every editable field is copied from the stored user, so that
            // isDataWasChanged starts out false. Example: a stored roleId of 3 is written as
            // ROLE_ID=3, and roleId then reads back as 3.
            currentUser = if (mode == Mode.EDIT) DB.USERS.getUserById(account.get_Id(), userId) else null
            if (currentUser != null) {
                mChangesForSave.value = newDataForSaveInstance().apply {
                    putString(LOGIN, currentUser!!.login)
                    putString(FIO, currentUser!!.fio)
                    putString(PHONE, currentUser!!.info.phone)
                    putString(EMAIL, currentUser!!.info.email)
                    putInt(MAIN_ORGANIZATION, currentUser!!.departmentId)
                    putInt(ROLE_ID, currentUser!!.roleId)
                    putBoolean(HAVE_MONITORING, currentUser!!.isTracking())
                    putLong(USER_TYPE_ID, currentUser!!.userTypeId)
                    // Bundle holds Int arrays, so the user's organization ids are narrowed to Int
                    // here and widened back to Long in isDataWasChanged.
                    putIntArray(ADDITIONAL_ORGANIZATIONS,
                        currentUser!!.organizationIds.map { it.toInt() }.toIntArray()
                    )
                    putLongArray(TAGS, currentUser!!.tagsIds.toLongArray())
                }
            } else {
                // A new user starts with monitoring on. The create-mode branch of isDataWasChanged
                // therefore counts switching it off as a change.
                mChangesForSave.value = newDataForSaveInstance().apply {
                    putBoolean(HAVE_MONITORING, true)
                }
            }
            // This must come after the Bundle is assigned, because setCurrentPhotoPath returns
            // early while the value is null.
            setCurrentPhotoPath(userAvatarFilePath)

            // Collecting a LiveData-backed flow does not complete while the scope is alive. This
            // call has to stay last in the coroutine, since anything after it would never run.
            mDeleteAccountResult.collect(DeleteUserCollector(this@EditAccountViewModel, account))
        }

        // MediatorLiveData only subscribes to a source while it is itself observed. The save
        // request therefore runs only while isLoading, the error message or
        // closeFragmentWithResult has an observer.
        mIsLoading.addSource(userRequestUseCaseResult) {
            mIsLoading.value = it is Result.Loading
        }

        mIsLoading.addSource(logoutResult) {
            mIsLoading.value = it is Result.Loading
        }

        // Only Error results produce a message; Loading and Success results pass through this
        // source without effect.
        mErrorMessage.addSource(userRequestUseCaseResult) {
            if (it is Result.Error) mErrorMessage.value = Event(it.exception)
        }

        mErrorMessage.addSource(logoutResult) {
            if (it is Result.Error) mErrorMessage.value = Event(it.exception)
        }

        // UserResultHandler decides, using the mode, what the close event carries for each request
        // result.
        mCloseFragmentWithResult.addSource(userRequestUseCaseResult, UserResultHandler(mode, this))
    }

    val changeAvatarBtnClicked: LiveData<Event<Unit>>
        get() = mChangeAvatarBtnClicked
    val addAdditionalDepartmentEvent: LiveData<Event<Unit>>
        get() = mAddAdditionalDepartmentEvent
    val addTagsEvent: LiveData<Event<Unit>>
        get() = mAddTagsEvent
    val deleteAvatarBtnClicked: LiveData<Event<Unit>>
        get() = mDeleteAvatarBtnClicked
    val isLoading: LiveData<Boolean>
        get() = mIsLoading
    val closeFragmentWithResult: LiveData<Event<User>>
        get() = mCloseFragmentWithResult
    val finishEditingImportedContact: LiveData<Event<Bundle>>
        get() = mCloseWithImportedContact
    val onUserDeleted: LiveData<Event<Long?>>
        get() = mOnUserDeleted


    /**
     * One-shot Event, so the UI opens the avatar picker once per click even after the observer
     * resubscribes.
     */
    override fun onChangeAvatarBtnClicked() {
        mChangeAvatarBtnClicked.value = Event(Unit)
    }

    /**
     * Marks both photo keys as DELETED if either path is present. With neither present, both keys
     * are set to null, and the getters read that as null because Bundle.getString returns the
     * default for an explicit null.
     */
    override fun onDeleteAvatarBtnClicked() {
        val currentAvatarPath = currentPhotoPath
        val newAvatarPath = newPhotoPath
        if (currentAvatarPath != null) {
            setCurrentPhotoPath(DELETED)
            setNewPhotoPath(DELETED)
        } else if (newAvatarPath != null) {
            setCurrentPhotoPath(DELETED)
            setNewPhotoPath(DELETED)
        } else {
            setCurrentPhotoPath(null)
            setNewPhotoPath(null)
        }
    }

    /**
     * Snapshots each getter once and then compares the pending values against a baseline. In EDIT
     * mode the baseline is currentUser; in other modes it is the empty new-user defaults. Any
     * field difference short-circuits to true; otherwise the avatar state decides.
     */
    override fun isDataWasChanged(): Boolean {
        val newAvatarPath = newPhotoPath
        val login = login
        val fio = fio
        val email = email
        val phone = phone
        val password = password
        val organizationId = mainOrganization ?: 0
        val roleId = roleId
        val userTypeId = userTypeId
        val tagsIds = tagsIds
        val isTracking = isHaveMonitoring
        val additionalOrganizationIds = additionalOrganizationIds

        // A new avatar was picked or the avatar was marked for deletion
        val avatarIsChanged = newAvatarPath == DELETED || currentPhotoPath == DELETED || newAvatarPath != null

        return when (mode) {
            Mode.EDIT -> {
                if (currentUser == null) false else {
                    // The stored organization list includes the main department, while the
                    // screen's additional list excludes it. Example: organizationIds [3,5,7] with
                    // departmentId 5 gives [3,7], which equals a pending [7,3] after sorting.
                    val additionalOrganizations = currentUser!!.organizationIds.filter { it.toInt() != currentUser!!.departmentId }
                    val justLoginIsChanged = login != currentUser!!.login
                    val justFioIsChanged = fio != currentUser!!.fio
                    val justEmailIsChanged = email != currentUser!!.info.email
                    val justPhoneIsChanged = phone != currentUser!!.info.phone
                    val newPasswordIsNotBlank = password.isNotBlank()
                    val mainOrganizationIsChanged = organizationId != currentUser!!.departmentId
                    val roleIsChanged = roleId == null || currentUser!!.roleId != roleId
                    val trackingIsChanged = currentUser!!.isTracking() != isTracking
                    val userTypeIsChanged = currentUser!!.userTypeId != userTypeId
                    // Both sides are sorted, so reordering the same ids does not count as a
                    // change.
                    val additionalOrganizationsIsChanged = additionalOrganizations.sorted() !=
                            additionalOrganizationIds.map { it.toLong() }.sorted()
                    val tagsIsChanged = currentUser!!.tagsIds.sorted() != tagsIds.sorted()


                    if (
                        justLoginIsChanged ||
                        justFioIsChanged ||
                        justEmailIsChanged ||
                        justPhoneIsChanged ||
                        newPasswordIsNotBlank ||
                        mainOrganizationIsChanged ||
                        roleIsChanged ||
                        trackingIsChanged ||
                        userTypeIsChanged ||
                        additionalOrganizationsIsChanged ||
                        tagsIsChanged
                    ) true
                    else avatarIsChanged
                }
            }
            else -> {
                // Each condition tests one field against its new-user default: null login and fio,
                // empty email and phone, blank password, no organization, role or type, no
                // additional organizations, and monitoring on.
                if(login != null ||fio != null
                    || email != ""
                    || phone != ""
                    || password.isNotBlank()
                    || organizationId != 0
                    || roleId != null
                    || userTypeId != null
                    || additionalOrganizationIds.isNotEmpty()
                    || !isTracking)

                    true
                else avatarIsChanged

            }
        }
    }

    /**
     * Saves the bitmap through saveImageUseCase and stores the resulting file path as
     * NEW_PHOTO_PATH.
     */
    fun createPathForNewPhoto(bitmap: Bitmap) {

        // Cancelling the previous job keeps a slower, older save from overwriting the path of a
        // newer image.
        saveImageJob?.cancel()
        saveImageJob = viewModelScope.launch {

            val pathToImage = saveImageUseCase.executeNow(SaveImageUseCaseParameters(bitmap))
            // A failed or non-Success save leaves NEW_PHOTO_PATH unchanged.
            if(pathToImage is Result.Success<String>) {
                setNewPhotoPath(pathToImage.data)
            }
        }
    }

    /**
     * Decodes the file and reads its EXIF orientation on the calling thread. It then hands the
     * original path and the upright bitmap to NewPhotoPathWriter inside viewModelScope.
     */
    fun createPathForNewPhoto(path: String) {
        val preview_bitmap = BitmapFactory.decodeFile(path)
        val ei = ExifInterface(path)
        // The orientation defaults to normal when the tag is absent, so such images are not
        // rotated.
        val orientation: Int = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION,
            ExifInterface.ORIENTATION_NORMAL
        )

        var rotated = preview_bitmap
        // Only the 90, 180 and 270 degree orientations are corrected; flip and transpose values
        // keep the decoded bitmap as is.
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> {
                rotated = TransformationUtils.rotateImage(preview_bitmap, 90)
            }
            ExifInterface.ORIENTATION_ROTATE_180 -> {
                rotated = TransformationUtils.rotateImage(preview_bitmap, 180)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> {
                rotated = TransformationUtils.rotateImage(preview_bitmap, 270)
            }
            else -> {

            }
        }
        viewModelScope.launch {
            NewPhotoPathWriter(path, rotated, this@EditAccountViewModel).write()
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * The delete mission is chosen by comparing the logged-in account's userId with the edited
     * userId. Deleting yourself sends the account's own id with DELETE_MYSELF.
     */
    override fun onDeleteAccountBtnClicked() {
        val account = AppAccount.get()
        if(account.userId == userId) {
            mDeleteAccountEvent.value =
                DeleteUserUseCaseParams(account.userId, DeleteMission.DELETE_MYSELF)
        } else {
            mDeleteAccountEvent.value =
                DeleteUserUseCaseParams(userId, DeleteMission.DELETE_ANOTHER_USER)
        }
    }

    /**
     * Blocking is sent as a user update with isBlocked=true, monitoring off and null or empty
     * values for every other field.
     */
    override fun onBlockAccountBtnClicked() {
        val updateAccountParams = UserRequestParams(
            accId = AppAccount.get().get_Id(),
            userId = userId,
            avatarName = null,
            login = null,
            fio = null,
            email = "",
            phone = "",
            password = "",
            departmentId = null,
            roleId = null,
            isBlocked = true,
            haveMonitoring = false,
            userTypeId = null,
            additionalDepartments = emptyList(),
            addedTags = emptyList(),
            removedTags = emptyList()
        )

        // Reuses the save pipeline, so loading, error and close-screen handling all apply to the
        // block request too.
        trySaveUserEvent.value = updateAccountParams
    }

    /**
     * Every setter reassigns the same mutated Bundle so that observers are notified again. If no
     * Bundle exists yet, the setter returns without storing anything.
     */
    override fun toggleEnableGeoMonitoring(isToggled: Boolean) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putBoolean(HAVE_MONITORING, isToggled)
        } ?: return
    }

    override fun setFio(fio: String) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putString(FIO, fio)
        } ?: return
    }

    override fun setLogin(login: String) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putString(LOGIN, login)
        } ?: return
    }

    override fun setPhone(phone: String) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putString(PHONE, phone)
        } ?: return
    }

    override fun setEmail(email: String) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putString(EMAIL, email)
        } ?: return
    }

    override fun setPassword(password: String) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putString(PASSWORD, password)
        } ?: return
    }

    /**
     * Reloads departments from the DB and keeps the id only if a department with it still exists;
     * otherwise the key is removed. Example: picking id 12 when no department 12 exists leaves
     * mainOrganization null.
     */
    override fun setMainDepartment(departmentId: Int?) {
        viewModelScope.launch {
            mChangesForSave.value = mChangesForSave.value?.apply {
                if (departmentId != null) {

                    fillOrganizations()

                    val currentDepartmentCouldBeSet = departmentList.items.any {
                        it.getDepId() == departmentId
                    }

                    if(currentDepartmentCouldBeSet) putInt(MAIN_ORGANIZATION, departmentId)
                    else remove(MAIN_ORGANIZATION)
                } else {
                    remove(MAIN_ORGANIZATION)
                }
            } ?: return@launch
        }
    }

    override fun setUserRole(role: Role) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putInt(ROLE_ID, role.id)
        } ?: return
    }

    override fun setUserType(userType: UserType) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putLong(USER_TYPE_ID, userType.id)
        } ?: return
    }

    /**
     * Reads the current list through the additionalOrganizationIds getter and writes the shortened
     * array into mChangesForSave's Bundle. It reassigns the value only when the id was present, so
     * missing ids cause no notification.
     */
    override fun removeAdditionalDepartment(department: Department) {
        viewModelScope.launch {
            val changedData = mChangesForSave.value ?: return@launch
            val modifiableAdditionalOrganizationIds = additionalOrganizationIds.toMutableList()

            // On a MutableList<Int> this remove takes the element, not an index.
            if(modifiableAdditionalOrganizationIds.remove(department.getDepId())) {
                changedData.putIntArray(
                    ADDITIONAL_ORGANIZATIONS,
                    modifiableAdditionalOrganizationIds.toIntArray()
                )
                mChangesForSave.value = changedData
            }
        }
    }

    /**
     * Replaces the whole additional list rather than appending to it. Only ids found in the
     * refreshed department list are kept, the current main department is dropped, and the result
     * follows departmentList's order.
     */
    override fun addAdditionalDepartments(departmentIds: List<Int>) {
        viewModelScope.launch {
            val organizationsAddedData = mChangesForSave.value?.apply {

                fillOrganizations()

                val mainDepartmentId = mainOrganization

                // Example: requested [2,4,9] with main department 4 and departments 2 and 4 in the
                // DB gives [2].
                departmentList.items
                    .filter {
                        departmentIds.any { departmentId ->
                            departmentId == it.getDepId()
                        } && !(mainDepartmentId != null && it.getDepId() == mainDepartmentId)
                    }
                    .map { it.getDepId() }
                    .toIntArray()
                    .also { putIntArray(ADDITIONAL_ORGANIZATIONS, it) }
            } ?: return@launch

            mChangesForSave.value = organizationsAddedData
        }
    }

    /**
     * Mirrors removeAdditionalDepartment for tags: the value is reassigned only when the id was
     * actually in the list.
     */
    override fun removeTag(tag: Tag) {
        viewModelScope.launch {
            val tagRemovedData = mChangesForSave.value ?: return@launch
            val modifiableTagsIds = tagsIds.toMutableList()

            if (modifiableTagsIds.remove(tag.getId())) {
                tagRemovedData.putLongArray(TAGS, modifiableTagsIds.toLongArray())
                mChangesForSave.value = tagRemovedData
            }
        }
    }

    /**
     * Replaces TAGS with the requested ids that exist in the freshly loaded tag list. Unknown ids
     * are dropped, and the list order follows tagsList.
     */
    override fun addTags(tagsIds: List<Long>) {
        viewModelScope.launch {
            val tagsAddedData = mChangesForSave.value?.apply {

                fillTags()

                tagsList.items.filter {
                    tagsIds.any { tagsId ->
                        tagsId == it.getId()
                    }
                }.map {
                    it.getId()
                }.also { putLongArray(TAGS, it.toLongArray()) }
            } ?: return@launch

            mChangesForSave.value = tagsAddedData
        }
    }

    /**
     * Uses postValue, so it may be called from a background thread. The Bundle is mutated at once,
     * but observers are notified later on the main thread.
     */
    override fun setNewPhotoPath(path: String?) {
        mChangesForSave.postValue(mChangesForSave.value?.apply {
            putString(NEW_PHOTO_PATH, path)
        } ?: return)
    }

    /**
     * Like the other setters, this needs the Bundle from init to exist first; otherwise it is a
     * no-op.
     */
    override fun setCurrentPhotoPath(path: String?) {
        mChangesForSave.value = mChangesForSave.value?.apply {
            putString(CURRENT_PHOTO_PATH, path)
        } ?: return
    }

    override fun onAddAdditionalDepButtonClicked() {
        mAddAdditionalDepartmentEvent.value = Event(Unit)
    }

    override fun onAddTagsButtonClicked() {
        mAddTagsEvent.value = Event(Unit)
    }

    /**
     * Replaces the whole pending state at once, which lets a caller restore a previously kept
     * Bundle.
     */
    fun setSaveData(bundle: Bundle) {
        mChangesForSave.value = bundle
    }

    /**
     * Checks run in a fixed order, and the first failure shows a snackbar and stops: nothing
     * changed, empty FIO, a missing main organization, then a short password. The values are
     * snapshotted before the coroutine starts, so later edits do not change what is sent.
     */
    override fun applyChanges() {
        if(!isDataWasChanged()) {
            mSnackbarMessageEvent.value = Event(R.string.no_changes_to_send)
            return
        }

        val newPhotoPathValue = newPhotoPath

        val fioValue = fio
        val loginValue = login
        val emailValue = email
        val phoneValue = phone
        val newPasswordValue = password
        val mainOrganizationValue = mainOrganization
        val roleIdValue = roleId
        val userTypeIdValue = userTypeId
        val tagsIdsValue = tagsIds
        val isTrackingValue = isHaveMonitoring
        val additionalOrganizationIdsValue = additionalOrganizationIds



        if(fioValue == null) {
            mSnackbarMessageEvent.value = Event(R.string.fio_cannot_be_empty)
            return
        }

        val account = AppAccount.get()

        // This check applies only when a department admin creates a user; for those users a main
        // organization is required unless the role is DEPADMIN or DEPINSPECTOR.
        if(mode == Mode.CREATE && account.isDepadmin){

            val isDepadminRole = roleIdValue == Roles.DEPADMIN.roleId
            val isDepinspectorRole = roleIdValue == Roles.DEPINSPECTOR.roleId

            // Only department admins and inspectors may be created without a main organization
            if (!isDepadminRole && !isDepinspectorRole) {
                if(mainOrganizationValue == null) {
                    mSnackbarMessageEvent.value =
                        Event(R.string.main_organization_field_must_not_be_empty)
                    return
                }
            }

        }

        // An empty password means "leave unchanged" and skips the length check. Example: "abc" is
        // rejected, while "" passes.
        if(newPasswordValue.isNotEmpty()) {
            if(newPasswordValue.length < 8) {
                mSnackbarMessageEvent.value = Event(R.string.password_must_longer)
                return
            }
        }

        viewModelScope.launch {
            if(!isUserFromImport) {

                val deletedTagsIds = mutableListOf<Long>()

                // In EDIT mode, every tag the stored user has that is missing from the pending
                // list is recorded in deletedTagsIds, which is sent as removedTags.
                if (mode == Mode.EDIT) {
                    currentUser?.tagsIds?.forEach { currentTagId ->

                        if(tagsIdsValue.find{ it == currentTagId } == null) {
                            tagsList
                                .items
                                .firstOrNull { it.getId() == currentTagId }
                                .also { deletedTagsIds.add(currentTagId) }

                        }
                    }
                }


                // A real new photo (not null and not the DELETED marker) is uploaded first. The
                // save then happens in ApplyChangesCollector, which receives every snapshotted
                // value.
                if (newPhotoPathValue != null && newPhotoPathValue != DELETED) {

                    uploadFilesToServerUseCase(listOf(newPhotoPathValue)).collect(
                        ApplyChangesCollector(
                        this@EditAccountViewModel,
                        account,
                        loginValue,
                        fioValue,
                        emailValue,
                        phoneValue,
                        newPasswordValue,
                        mainOrganizationValue,
                        roleIdValue,
                        isTrackingValue,
                        userTypeIdValue,
                        additionalOrganizationIdsValue,
                        tagsIdsValue,
                        deletedTagsIds
                    )
                    )

                } else {
                    val updateAccountParams = UserRequestParams(
                        accId = account.get_Id(),
                        userId = userId,
                        avatarName = if(newPhotoPathValue == DELETED) DELETED else null,
                        login = if(loginValue == currentUser?.login) null else loginValue,
                        fio = fioValue,
                        email = emailValue,
                        phone = phoneValue,
                        password = newPasswordValue,
                        departmentId = mainOrganizationValue,
                        roleId = roleIdValue,
                        haveMonitoring = isTrackingValue,
                        isBlocked = false,
                        userTypeId = userTypeIdValue,
                        additionalDepartments = additionalOrganizationIdsValue,
                        addedTags = tagsIdsValue,
                        removedTags = deletedTagsIds
                    )
                    trySaveUserEvent.value = updateAccountParams
                }
            } else {
                // Imported contacts are returned to the caller as the raw presented Bundle,
                // without any request being made.
                mCloseWithImportedContact.value = Event(presentedDataForSave)
            }
        }
    }

    /**
     * Each call returns a fresh, empty Bundle.
     */
    override fun newDataForSaveInstance(): Bundle {
        return Bundle()
    }

    /**
     * The getters map defaults to null: an empty string for login, fio and the photo paths, and 0
     * for the ids. A stored id of 0 is therefore indistinguishable from an unset field.
     */
    val login: String?
        get() = presentedDataForSave.getString(LOGIN, "").let {
            if(it.isEmpty()) null
            else it
        }

    val fio: String?
        get() = presentedDataForSave.getString(FIO, "").let {
            if(it.isEmpty()) null
            else it
        }

    val email: String
        get() = presentedDataForSave.getString(EMAIL, "")

    val phone: String
        get() = presentedDataForSave.getString(PHONE, "")

    val password: String
        get() = presentedDataForSave.getString(PASSWORD, "")

    val mainOrganization: Int?
        get() = presentedDataForSave.getInt(MAIN_ORGANIZATION, 0).let {
            if(it == 0) null
            else it
        }

    /**
     * Reads false when the key is absent. For users not loaded from the DB, init stores true here.
     */
    val isHaveMonitoring: Boolean
        get() = presentedDataForSave.getBoolean(HAVE_MONITORING, false)

    val roleId: Int?
        get() = presentedDataForSave.getInt(ROLE_ID, 0).let {
            if(it == 0) null
            else it
        }

    val userTypeId: Long?
        get() = presentedDataForSave.getLong(USER_TYPE_ID, 0).let {
            if(it == 0L) null
            else it
        }

    /**
     * An absent TAGS or ADDITIONAL_ORGANIZATIONS array reads as an empty list, so callers never
     * get null.
     */
    val tagsIds: List<Long>
        get() = presentedDataForSave.getLongArray(TAGS)?.toList() ?: emptyList()

    val additionalOrganizationIds: List<Int>
        get() = presentedDataForSave.getIntArray(ADDITIONAL_ORGANIZATIONS)?.toList() ?: emptyList()

    val currentPhotoPath: String?
        get() = presentedDataForSave.getString(CURRENT_PHOTO_PATH, "").let {
            if(it == "") null
            else it
        }

    val newPhotoPath: String?
        get() = presentedDataForSave.getString(NEW_PHOTO_PATH, "").let {
            if(it == "") null
            else it
        }
}
