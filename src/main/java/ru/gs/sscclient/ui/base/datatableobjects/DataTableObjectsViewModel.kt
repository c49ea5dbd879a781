/*
 * Backs a screen that lists the objects of a selected data table and lets the user open, create,
 * upload and bulk-download them. Selecting a table through the delegated mainDataTable points the
 * repository at that table and fires loadObjectsListEvent, which rebuilds the paged list with
 * draft separators. The upload methods share one busy flag: each one checks and sets
 * mUploadingTaskOnWork, uploads any attached files, then pushes the prepared objects into
 * makeUploadObjectEvent. The result of that upload clears the flag on success or on error, and
 * errors from every source are merged into the inherited mErrorMessage. observeDataTables must be
 * called before anything loads, and onCleared undoes the forever observer it registers.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatables.model.DataTableInfo
import ru.gs.sscclient.R
import ru.gs.sscclient.arch.data.serviceobjects.DataTableObjectsPagingRepository
import ru.gs.sscclient.arch.data.serviceobjects.DataTableObjectsPagingRepositoryImpl
import ru.gs.sscclient.domain.layerobjects.DownloadAllDataTableObjectsUseCase
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterViewModelDelegate
import ru.gs.sscclient.ui.base.datatables.DataTablesViewModelDelegate
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.data

/**
 * Table selection and filtering come from the two injected delegates through interface delegation,
 * so mainDataTable, selectMainDataTable, dataTablesViewModelErrorEvent and
 * initFilterViewModelDelegate are reached on this class but run inside those objects.
 */
class DataTableObjectsViewModel @Inject constructor(
    private val dataTableObjectsRepository: DataTableObjectsRepository,
    val uploadPhotoToServerUseCase: UploadPhotoToServerUseCase,
    val uploadObjectChangesUseCase: UploadObjectChangesUseCase,
    val downloadAllDataTableObjectsUseCase: DownloadAllDataTableObjectsUseCase,
    val networkUtils: NetworkUtils,
    dataTablesViewModelDelegate: DataTablesViewModelDelegate<DataTableInfo>,
    filterViewModelDelegate: FilterViewModelDelegate
) : BaseViewModel(),
    DataTableObjectsEventActions,
    DataTablesViewModelDelegate<DataTableInfo> by dataTablesViewModelDelegate,
    FilterViewModelDelegate by filterViewModelDelegate {

    /**
     * Built here from the injected repository instead of being injected, so it reads whatever
     * table id was last set by selectedDataTableForeverObserver.
     */
    private val dataTableObjectsPagingRepository: DataTableObjectsPagingRepository =
        DataTableObjectsPagingRepositoryImpl(dataTableObjectsRepository)

    private val mNavigateToObjectAction: MutableLiveData<Event<DataTableObjectItem>> = MutableLiveData()
    val navigateToObjectAction: LiveData<Event<DataTableObjectItem>>
        get() = mNavigateToObjectAction

    private val mOpenLayersSheetEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val openLayersSheetEvent: LiveData<Event<Unit>>
        get() = mOpenLayersSheetEvent

    private val mLaunchImportWindowEvent: MutableLiveData<Event<Long>> = MutableLiveData()
    val launchImportWindowEvent: LiveData<Event<Long>>
        get() = mLaunchImportWindowEvent

    private val mOpenFilterSheetEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val openFilterSheetEvent: LiveData<Event<Unit>>
        get() = mOpenFilterSheetEvent

    private val mOpenSortingDialogEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val openSortingDialogEvent: LiveData<Event<Unit>>
        get() = mOpenSortingDialogEvent

    private val mCreateObjectAction: MutableLiveData<Event<DataTableObjectItem>> = MutableLiveData()
    val createObjectAction: LiveData<Event<DataTableObjectItem>>
        get() = mCreateObjectAction

    /**
     * These four mediators only serve as triggers: assigning a value to one restarts the switchMap
     * chain that hangs off it.
     */
    private val makeUploadObjectEvent: MediatorLiveData<List<DataTableObjectDetails>> = MediatorLiveData()
    private val makeDownloadAllLayerObjectsEvent: MediatorLiveData<Long> = MediatorLiveData()
    private val loadLayersListEvent: MediatorLiveData<Unit> = MediatorLiveData()
    private val loadObjectsListEvent: MediatorLiveData<Unit> = MediatorLiveData()

    /**
     * Stays true from the start of an upload until makePatchObjectResult reports Success or Error,
     * or a preparation step throws; every upload entry point returns early while it is true.
     */
    private val mUploadingTaskOnWork: MutableLiveData<Boolean> = MutableLiveData()
    val uploadingTaskOnWork: LiveData<Boolean>
        get() = mUploadingTaskOnWork

    val isOfflineFlow: StateFlow<Boolean>
        get() = dataTableObjectsRepository.isOfflineFlow()

    private val mRefreshEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val refreshEvent: LiveData<Event<Unit>>
        get() = mRefreshEvent

    private val mClearListEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val clearListEvent: LiveData<Event<Unit>>
        get() = mClearListEvent

    /**
     * Each new list cancels the previous use-case flow and starts a new one. Like any LiveData, it
     * only runs while an observer of uploadToServerSuccess or mErrorMessage is active.
     */
    private val makePatchObjectResult: LiveData<Result<DataTableObjectDetails?>> = makeUploadObjectEvent.switchMap { list ->
        uploadObjectChangesUseCase.invoke(list).asLiveData()
    }

    private val downloadAllLayerObjectsResult = makeDownloadAllLayerObjectsEvent.switchMap { layersId ->
        downloadAllDataTableObjectsUseCase.invoke(layersId).asLiveData()
    }

    /**
     * True only while the latest download result equals Result.Loading, and false for both success
     * and error.
     */
    val isLayerObjectsDownloading = downloadAllLayerObjectsResult.map { result -> result == Result.Loading }

    val uploadToServerSuccess = MediatorLiveData<Event<Unit>>().apply {
        addSource(makePatchObjectResult) { result ->
            if (result is Result.Success) {
                // The busy flag is cleared here and not in the upload methods, because those
                // methods only hand the list over and return before the upload finishes.
                mUploadingTaskOnWork.value = false
                value = Event(Unit)
            }
        }
    }

    /**
     * Fires for any download result that carries data, not only for a final one.
     */
    val allObjectsDownloadSuccess = MediatorLiveData<Event<Unit>>().apply {
        addSource(downloadAllLayerObjectsResult) { result ->
            if (result.data != null) {
                value = Event(Unit)
            }
        }
    }

    /**
     * Registered with observeForever, so it keeps running without a lifecycle owner until
     * onCleared removes it. A null selection is ignored.
     */
    private val selectedDataTableForeverObserver = Observer<DataTableInfo?> {
        it ?: return@Observer

        // The repository id must be set before loadObjectsListEvent fires, because the paging
        // source built by the switchMap reads it.
        dataTableObjectsRepository.setDataTableId(it.id)
        loadObjectsListEvent.value = Unit

        // Runs again on every table change, so the filter state is rebuilt for each selected
        // table.
        initFilterViewModelDelegate(dataTableObjectsRepository)
    }

    val serviceObjectsListPaging: LiveData<PagingData<ServiceObjectsUiModel>>

    init {
        // A Success result only reaches uploadToServerSuccess, so this branch is the only place
        // where a failed upload clears the busy flag.
        mErrorMessage.addSource(makePatchObjectResult) { result ->
            if (result is Result.Error) {
                mUploadingTaskOnWork.value = false
                mErrorMessage.value = Event(result.exception)
            }
        }
        mErrorMessage.addSource(dataTablesViewModelErrorEvent) {
            mErrorMessage.value = Event(it.peekContent())
        }
        mErrorMessage.addSource(downloadAllLayerObjectsResult) { result ->
            if (result is Result.Error) {
                mErrorMessage.value = Event(result.exception)
            }
        }

        // Every value pushed into loadObjectsListEvent creates a fresh paging stream. cachedIn
        // keeps the pages in viewModelScope, so they survive configuration changes.
        serviceObjectsListPaging = loadObjectsListEvent.switchMap {
            dataTableObjectsPagingRepository.getServiceObjectsResultsPaged()
                .map { pagingData ->
                    pagingData.map { ServiceObjectsUiModel.DataTableObjectItemModel(it) }
                        .insertSeparators { before, after ->
                            if (after == null) {
                                // we're at the end of the list
                                return@insertSeparators null
                            }

                            // For example, the items [draft A, draft B, regular C] become
                            // [DraftSeparatorModel, A, B, DefaultDivider, C]. The draft header
                            // appears only when the first item is a draft, and the divider appears
                            // only at the draft-to-regular boundary.
                            if (before == null) {
                                // we're at the beginning of the list
                                return@insertSeparators if (after.dataTableObjectItem.isDraft) ServiceObjectsUiModel.DraftSeparatorModel else null
                            }
                            // check between 2 items
                            return@insertSeparators if (before.dataTableObjectItem.isDraft && !after.dataTableObjectItem.isDraft) ServiceObjectsUiModel.DefaultDivider
                            else null
                        }
                }
                .cachedIn(viewModelScope)
                .asLiveData()
        }
    }

    /**
     * Nothing is listed until this is called, because the paging chain only starts when the
     * observer sees a selected table.
     */
    fun observeDataTables() {
        mainDataTable.observeForever(selectedDataTableForeverObserver)
    }

    // DataTableObjectsEventActions

    override fun openObjectDetails(dataTableObjectItem: DataTableObjectItem) {
        mNavigateToObjectAction.value = Event(dataTableObjectItem)
    }

    override fun openLayersSheet() {
        mOpenLayersSheetEvent.value = Event(Unit)
    }

    override fun openFilterSheet() {
        mOpenFilterSheetEvent.value = Event(Unit)
    }

    override fun openSortingDialog() {
        mOpenSortingDialogEvent.value = Event(Unit)
    }

    /**
     * The busy check and the flag set both run before the first suspension, so a second call that
     * arrives during the upload returns early.
     */
    override fun uploadObject(dataTableObjectItem: DataTableObjectItem) {
        viewModelScope.launch {
            if (mUploadingTaskOnWork.value == true) return@launch
            mUploadingTaskOnWork.value = true
            try {
                val dataTableObjectDetailsLocalGis = dataTableObjectsRepository.getDataTableObjectDetails(
                    dataTableObjectItem.objectId,
                    dataTableObjectItem.isDraft
                )
                // The single object goes through the same file-upload preparation as the bulk send
                // methods.
                val prepared = prepareChangedObjectsForUploading(listOf(dataTableObjectDetailsLocalGis))
                makeUploadObjectEvent.value = prepared
            } catch (exception: Exception) {
                // Preparation failures never reach makePatchObjectResult, so the flag has to be
                // cleared here as well.
                mUploadingTaskOnWork.value = false
                mErrorMessage.postValue(Event(exception))
            }
        }
    }

    /**
     * Does nothing when no table is selected.
     */
    override fun launchImportWindow() {
        mainDataTable.value
            ?.let { mLaunchImportWindowEvent.value = Event(it.id) }
    }

    /**
     * The callback runs after the uuids have been written, so the caller receives the object with
     * its file references filled in.
     */
    private suspend fun uploadPhotoToServer(
        layerObject: DataTableObjectDetails,
        filePaths: List<String>,
        doAfterUploadPhotoToServerCallback: (layerObject: DataTableObjectDetails) -> Unit
    ) {

        // Only the first emission that carries data is used. When no emission has data, the list
        // is empty and every added file ends up with a null uuid.
        val data = uploadPhotoToServerUseCase(filePaths)
            .firstOrNull { result -> result.data != null }
            ?.data
            .orEmpty()

        // match uploaded files to local files by name
        layerObject.localChanges.addedFiles.forEach { localFileDescription ->
            val uploadedFile = data.firstOrNull { it.fileName == localFileDescription.name }
            // Files are matched by name only. For two uploaded files with the same name, the first
            // one wins, and a local file without a match gets null.
            localFileDescription.uuid = uploadedFile?.uuid
        }
        doAfterUploadPhotoToServerCallback(layerObject)
    }

    /**
     * The new draft is handed to the screen through createObjectAction. A failure is reported as
     * an error and emits no navigation event.
     */
    fun createNewObject() {
        viewModelScope.launch {
            try {
                val draft = dataTableObjectsRepository.createDraft()
                mCreateObjectAction.value = Event(draft)
            } catch (exception: Exception) {
                mErrorMessage.postValue(Event(exception))
            }
        }
    }

    /**
     * A failure in selectMainDataTable is reported as an error instead of crashing the coroutine.
     */
    fun selectDataTableDisposable(dataTable: DataTableInfo) {
        viewModelScope.launch {
            try {
                selectMainDataTable(dataTable, isDisposable = true)
            } catch (e: Exception) {
                mErrorMessage.value = Event(e)
            }
        }
    }

    /**
     * Returns null until a table has been selected.
     */
    fun getCurrentDataTableInfo() = mainDataTable.value

    /**
     * The network check comes first, so no download is requested while offline.
     */
    fun downloadAllObjectsOfLayer() {
        if (!networkUtils.hasNetworkConnection()) {
            mToastMessage.value = Event(R.string.internet_doesnot_exist)
            return
        }
        mToastMessage.value = Event(R.string.download_starts)
        // The start toast has already been shown at this point. If no table is selected, no
        // download event is set.
        val layer = getCurrentDataTableInfo() ?: return
        makeDownloadAllLayerObjectsEvent.value = layer.id
    }

    /**
     * Leaves offline mode and removes the forever observer. Without the removal, mainDataTable
     * would keep this cleared ViewModel alive.
     */
    override fun onCleared() {
        dataTableObjectsRepository.isOffline(false) // leave offline mode
        mainDataTable.removeObserver(selectedDataTableForeverObserver)
        super.onCleared()
    }

    /**
     * Uploads every changed object that is not a draft. The order of checks is busy flag, then
     * network, then the flag is set, so a busy state never shows the no-internet toast.
     */
    fun sendAllChanges() {
        viewModelScope.launch {
            try {
                if (mUploadingTaskOnWork.value == true) return@launch

                if (!networkUtils.hasNetworkConnection()) {
                    mToastMessage.value = Event(R.string.internet_doesnot_exist)
                    return@launch
                }

                mUploadingTaskOnWork.value = true
                mToastMessage.value = Event(R.string.download_starts)
                // Drafts are excluded here because sendAllDrafts sends them separately.
                val changedListWithSelectedLayer = dataTableObjectsRepository.getChangedDataTableObjectList()
                    .filter { it.dataTableObject.isDraft.not() }

                // With nothing to send, the flag has to be cleared here because
                // makePatchObjectResult will never emit.
                if (changedListWithSelectedLayer.isEmpty()) {
                    mUploadingTaskOnWork.value = false
                    mToastMessage.value = Event(R.string.data_does_not_exist)
                } else {
                    mUploadingTaskOnWork.value = true

                    // After this assignment the flag stays set until the upload result arrives
                    // through makePatchObjectResult.
                    val prepared = prepareChangedObjectsForUploading(changedListWithSelectedLayer)
                    makeUploadObjectEvent.value = prepared

                }
            } catch (e: Exception) {
                mUploadingTaskOnWork.value = false
                mErrorMessage.value = Event(e)
            }
        }
    }

    /**
     * Mirrors sendAllChanges but keeps only draft objects.
     */
    fun sendAllDrafts() {
        viewModelScope.launch {
            try {
                if (mUploadingTaskOnWork.value == true) return@launch

                if (!networkUtils.hasNetworkConnection()) {
                    mToastMessage.value = Event(R.string.internet_doesnot_exist)
                    return@launch
                }

                mUploadingTaskOnWork.value = true
                mToastMessage.value = Event(R.string.download_starts)
                // Only drafts are kept, which is the reverse of the filter in sendAllChanges.
                val changedListWithSelectedLayer = dataTableObjectsRepository.getChangedDataTableObjectList()
                    .filter { it.dataTableObject.isDraft }

                if (changedListWithSelectedLayer.isEmpty()) {
                    mUploadingTaskOnWork.value = false
                    mToastMessage.value = Event(R.string.data_does_not_exist)
                } else {
                    mUploadingTaskOnWork.value = true

                    val prepared = prepareChangedObjectsForUploading(changedListWithSelectedLayer)
                    makeUploadObjectEvent.value = prepared

                }
            } catch (e: Exception) {
                mUploadingTaskOnWork.value = false
                mErrorMessage.value = Event(e)
            }
        }
    }

    /**
     * Processes the objects one after another because uploadPhotoToServer suspends, so the
     * returned list keeps the input order.
     */
    private suspend fun prepareChangedObjectsForUploading(layerObjects: List<DataTableObjectDetails>): List<DataTableObjectDetails> {
        val prepared = mutableListOf<DataTableObjectDetails>()

        layerObjects.forEach { dataTableObjectDetail ->
            val filesToUpload = dataTableObjectDetail.localChanges.addedFiles.map { file -> file.url.replace("file://", "") }
            // Objects without added files are passed through unchanged, and no upload call is made
            // for them.
            if (filesToUpload.isEmpty()) {
                prepared.add(dataTableObjectDetail)
            } else { // upload photo for current layerObject
                // The object is added inside the callback, so it enters the list only once its
                // file uuids have been filled.
                uploadPhotoToServer(dataTableObjectDetail, filesToUpload) {
                    prepared.add(it)
                }
            }
        }

        // An empty input gives an empty list, which then still goes to the upload use case.
        return prepared
    }

    /**
     * Switches the repository to offline mode, then tells the screen to clear its list before the
     * paging stream is rebuilt from the offline source.
     */
    fun showLoadedObjects() {
        setOfflineModeActive(true)
        mClearListEvent.value = Event(Unit)
        loadObjectsListEvent.value = Unit
    }

    /**
     * Writes the mode straight into the repository; isOfflineFlow reflects that state.
     */
    fun setOfflineModeActive(active: Boolean) = dataTableObjectsRepository.isOffline(active)
}
