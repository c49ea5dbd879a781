/*
 * Backs the screen that shows, edits, creates and deletes one data-table object, which is rendered
 * as HTML by an HtmlGenerator built lazily. initHtmlRender stores HtmlGeneratorParams once.
 * getHtmlGeneratorAsync then loads the object details from the repository, builds the generator
 * and passes it to every action, so most public methods are callbacks that run once the generator
 * exists. Screen state goes out through LiveData (mode, geometry flag, location updates, one-shot
 * Events), and the rendered HTML goes out through a SharedFlow. File caching and deletion start
 * when a value is set on a MediatorLiveData trigger; their Loading, Success and Error results feed
 * the loading flag, the finish event and the shared error message.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.io.File
import java.util.Date
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.app.launchInMain
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalUrlDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.domain.datatableobjects.model.ServerFileDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.VisibleField
import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.layerobjectslib.models.LineString
import ru.gs.layerobjectslib.models.MultiLineString
import ru.gs.layerobjectslib.models.MultiPoint
import ru.gs.layerobjectslib.models.MultiPolygon
import ru.gs.layerobjectslib.models.Point
import ru.gs.layerobjectslib.models.Polygon
import ru.gs.layerobjectslib.models.Position
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.RenderingConfiguration
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.MediaManager
import ru.gs.sscclient.domain.SaveFileToCacheParameters
import ru.gs.sscclient.domain.SaveFileToCacheUseCase
import ru.gs.sscclient.domain.serviceobjectdetails.DeleteObjectUseCase
import ru.gs.sscclient.domain.serviceobjectdetails.UploadObjectChangesUseCase
import ru.gs.sscclient.domain.serviceobjectdetails.UploadPhotoToServerUseCase
import ru.gs.sscclient.mngrs.AppResources
import ru.gs.sscclient.mngrs.task.media.MediaItem
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.DataTableObjectFieldsViewModelDelegate
import ru.gs.sscclient.ui.dialogs.attachrfid.RFIDAttachable
import ru.gs.sscclient.utils.FirebaseAnalyticsHelper
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

/**
 * Write permission comes from the access rights of the table that the loaded object belongs to;
 * applyChanges refuses to upload without it.
 */
fun HtmlGenerator.hasAccessForWrite(): Boolean {
    return dataTableObjectDetails.dataTableInfo.access.write
}

/**
 * Forwards the DataTableObjectFieldsViewModelDelegate interface to the injected instance, and
 * implements RFIDAttachable by writing a scanned EPC into a field through applyNewFieldValue.
 */
class DataTableObjectDetailsViewModel @Inject constructor(
    internal val uploadObjectChangesUseCase: UploadObjectChangesUseCase,
    private val deleteObjectUseCase: DeleteObjectUseCase,
    internal val uploadPhotoToServerUseCase: UploadPhotoToServerUseCase,
    internal val dataTableObjectsRepository: DataTableObjectsRepository,
    private val saveFileToCacheUseCase: SaveFileToCacheUseCase,
    dataTableObjectFieldsViewModelDelegate: DataTableObjectFieldsViewModelDelegate
) : BaseViewModel(), DataTableObjectFieldsViewModelDelegate by dataTableObjectFieldsViewModelDelegate,
    RFIDAttachable {
    /**
     * Inputs for the build. initHtmlRender sets it and ignores later calls until freeHtmlGenerator
     * clears it. getHtmlGeneratorAsync compares it by identity to drop builds that were started
     * for older parameters.
     */
    var htmlGeneratorParams: HtmlGeneratorParams? = null
    /**
     * Cached generator. While it is non-null, getHtmlGeneratorAsync runs callbacks at once instead
     * of building.
     */
    private var htmlGenerator: HtmlGenerator? = null
    /**
     * Build in progress, shared by concurrent getHtmlGeneratorAsync calls so that only one
     * generator is created per set of parameters; it is reset to null once it has been delivered.
     */
    private var htmlGeneratorBuild: Deferred<HtmlGenerator>? = null
    /**
     * Last position passed to submitNewLocation; for draft objects, applyChanges pushes it into
     * the generator as the final location.
     */
    internal var lastLocation: LatLng? = null
    /**
     * Set to true when a delete succeeds or through setUpdateListFlag; turnToDefault resets it to
     * false.
     */
    var updateListAfterCloseWindow = false
        private set

    @Inject
    lateinit var analyticsHelper: FirebaseAnalyticsHelper
    /**
     * Null until initMediaManager runs, so the photo and file picker methods do nothing before
     * that.
     */
    var mediaManager: MediaManager? = null

    /**
     * Last-saved time of the loaded object, or null when it has none; set while the generator is
     * being built.
     */
    var readDate: Date? = null

    var openDate: Date = Date()

    /**
     * Stops applyChanges from starting a second upload while one is running; in this class only
     * turnToDefault clears it.
     */
    internal var uploadingTaskOnWork = false

    /**
     * True when the loaded layer object has a saved geometry or a pending changed geometry; stays
     * false for objects that are not LayerObject.
     */
    private val mObjectHaveGeometry: MutableLiveData<Boolean> = MutableLiveData(false)
    val objectHaveGeometry: LiveData<Boolean>
        get() = mObjectHaveGeometry

    private val mBackPressedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val backPressedEvent: LiveData<Event<Unit>>
        get() = mBackPressedEvent

    /**
     * Carries the summary from buildChangesText for the unsaved-changes dialog.
     */
    private val mShowChangesDialogEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val showChangesDialogEvent: LiveData<Event<String>>
        get() = mShowChangesDialogEvent

    /**
     * Setting a value starts a download through saveFileToCacheUseCase by way of
     * saveFileToCacheResult.
     */
    private val saveFileToCacheEvent = MediatorLiveData<SaveFileToCacheParameters>()
    private val mCurrentMode: MutableLiveData<LayerObjectDetailsMode> = MutableLiveData()
    val currentMode: LiveData<LayerObjectDetailsMode>
        get() = mCurrentMode

    /**
     * Pairs the object's bounding box with its details when the user asks to see the object on the
     * map.
     */
    private val mOnOpenOnMapClickedEvent: MutableLiveData<Event<Pair<LatLngBounds, DataTableObjectDetails>>> =
        MutableLiveData()
    val onOpenOnMapClickedEvent: LiveData<Event<Pair<LatLngBounds, DataTableObjectDetails>>>
        get() = mOnOpenOnMapClickedEvent

    /**
     * Setting details here triggers deleteObjectUseCase. The delete button uses it, and so does
     * backing out of creation with no changes.
     */
    private val deleteObjectEvent = MediatorLiveData<DataTableObjectDetails>()
    /**
     * startLocationUpdates sets this to true only in Creating mode; stopLocationUpdate sets it to
     * false.
     */
    private val mLocationUpdatesRunning: MutableLiveData<Boolean> = MutableLiveData()
    val locationUpdatesRunning: LiveData<Boolean>
        get() = mLocationUpdatesRunning

    val relaunchActivityAfterCreatingEvent = MediatorLiveData<Event<CreatedObjectData>>()

    /**
     * switchMap starts the use-case flow again for each new parameters value and drops the
     * previous flow's results. The flow is collected only while something observes this chain.
     */
    private val saveFileToCacheResult: LiveData<Result<String>> = saveFileToCacheEvent.switchMap {
        saveFileToCacheUseCase(it).asLiveData()
    }

    private val deleteObjectResult: LiveData<Result<Unit>> = deleteObjectEvent.switchMap {
        deleteObjectUseCase(it).asLiveData()
    }

    /**
     * Both sources write into one flag, so its value follows whichever result, download or delete,
     * arrived last.
     */
    private val isMediaLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(saveFileToCacheResult, { fileDownloadResult ->
            (fileDownloadResult is Result.Loading).let { eventPending ->
                Timber.d("${TAG}.isMediaLoading: Set isDownloadPending = $eventPending")
                value = eventPending
            }
        })

        addSource(deleteObjectResult, { deleteObjectResult ->
            (deleteObjectResult is Result.Loading).let { eventPending ->
                Timber.d("${TAG}.isMediaLoading: Set isDownloadPending = $eventPending")
                value = eventPending
            }
        })
    }

    fun isMediaLoading() = isMediaLoading

    /**
     * Fires once a delete succeeds, after setting the list-refresh flag. Loading results are
     * ignored here, and errors reach mErrorMessage through init.
     */
    val finishActivityEvent: MediatorLiveData<Event<Unit>> = MediatorLiveData<Event<Unit>>().apply {
        addSource(deleteObjectResult, { deleteObjectResult ->
            if (deleteObjectResult is Result.Success) {
                updateListAfterCloseWindow = true
                value = Event(Unit)
            }
        })
    }

    /**
     * Receives the rendered HTML. A MutableSharedFlow with no replay, so a collector sees only
     * pages emitted after it subscribes.
     */
    internal val mDetailsHtml = MutableSharedFlow<String>()
    val detailsHtml: SharedFlow<String>
        get() = mDetailsHtml

    /**
     * Every cache result is mapped through PresentFileEventSource to produce this event.
     */
    val presentFileEvent: LiveData<Event<File>> =
        saveFileToCacheResult.switchMap(PresentFileEventSource)

    /**
     * Routes Error results from both the download chain and the delete chain into the shared error
     * message. These sources are active only while mErrorMessage has active observers.
     */
    init {
        mErrorMessage.apply {
            addSource(saveFileToCacheResult, { fileDownloadResult ->
                if (fileDownloadResult is Result.Error) {
                    this.value = Event(fileDownloadResult.exception)
                }
            })

            addSource(deleteObjectResult, { deleteObjectResult ->
                if (deleteObjectResult is Result.Error) {
                    this.value = Event(deleteObjectResult.exception)
                }
            })
        }
    }


    /**
     * Server files are fetched by their absolute URL and other files by their url as given. The
     * file is cached under a fixed folder with its own name, and presentFileEvent receives the
     * result.
     */
    fun openFile(file: MediaDescription) {

        // String.format with a single "%s" returns the folder string unchanged.
        val filePath = String.format("%s", "/my_files/")

        val fileURL = when (file) {
            is ServerFileDescription -> file.urlAbsolute
            else -> file.url
        }

        saveFileToCacheEvent.value = SaveFileToCacheParameters(fileURL, filePath, file.name)
    }

    /**
     * analyticsHelper is field-injected after construction, so this must be called after injection
     * and before the picker methods.
     */
    fun initMediaManager(context: Context) {
        mediaManager = MediaManager(context, analyticsHelper)
    }

    fun addPhotoFromGallery() {
        mediaManager?.choosePhotoFromGallery()
    }

    fun capturePhoto() {
        mediaManager?.startCameraForPhoto()
    }

    fun addFile() {
        mediaManager?.chooseFileFromStorage()
    }

    /**
     * Checks run in a fixed order: write access, then an upload already running, then whether any
     * local change exists; only after all three is the busy flag set. Locally added files are
     * uploaded first, and ApplyChangesLauncher receives the details afterwards.
     */
    fun applyChanges() {

        getHtmlGeneratorAsync { htmlGenerator ->

            if (!htmlGenerator.hasAccessForWrite()) {
                mToastMessage.value = Event(R.string.you_havent_acces_right)
                return@getHtmlGeneratorAsync
            }

            // Ignored without a message while busy, so a double tap does not start two uploads.
            if (uploadingTaskOnWork) {
                return@getHtmlGeneratorAsync
            }

            if (!changesExist(htmlGenerator.dataTableObjectDetails)) {
                mToastMessage.value = Event(R.string.no_changes)
                return@getHtmlGeneratorAsync
            }

            // Set before the asynchronous upload starts; nothing in this method clears it again.
            uploadingTaskOnWork = true
            val tableObjectDetails = htmlGenerator.dataTableObjectDetails

            val localAddedFiles = tableObjectDetails.localChanges.addedFiles
            val files = localAddedFiles.map { it.url.replace("file://", "") }

            // for drafts force to put last location into htmlGenerator
            if (tableObjectDetails.dataTableObject.isDraft) {
                (lastLocation)?.let {
                    htmlGenerator.userLocationListener.setFinalLocation(
                        Position(
                            longitude = it.longitude,
                            latitude = it.latitude
                        )
                    )
                }
            }

            uploadPhotoToServer(
                files,
                ApplyChangesLauncher(this, tableObjectDetails)
            )
        }
    }

    /**
     * The upload runs in viewModelScope, so it is cancelled if the view model is cleared.
     */
    private fun uploadPhotoToServer(
        filePaths: List<String>,
        callback: (DataTableObjectDetails) -> Unit
    ) {

        getHtmlGeneratorAsync { htmlGenerator ->

            viewModelScope.launch {

                htmlGenerator.uploadPhotoToServer(
                    filePaths,
                    callback,
                    this@DataTableObjectDetailsViewModel

                )
            }
        }
    }

    /**
     * PutFileIntoHtmlGeneratorAction receives the items and type, and runs once the generator
     * exists.
     */
    fun putFileIntoHtmlGenerator(mediaItems: LinkedList<MediaItem>, mediaType: MediaType) {
        getHtmlGeneratorAsync(PutFileIntoHtmlGeneratorAction(mediaItems, mediaType, this))
    }

    /**
     * Requires initHtmlRender to have set htmlGeneratorParams. It changes the rendering config's
     * editing flag in place, sets the location header text (coordinates while editing, current
     * location otherwise), then publishes Editing or Default.
     */
    fun enableEditingMode(enabled: Boolean) {
        htmlGeneratorParams!!.renderingConfig.uiModeEditing = enabled

        // The header is set on GlobalLibConfiguration, not on this generator.
        GlobalLibConfiguration.textsProvider.currentLocationHeader =
            if (enabled)
                AppResources.getResources().getString(R.string.coordinates)
            else
                AppResources.getResources().getString(R.string.current_location)

        mCurrentMode.value = if (enabled) LayerObjectDetailsMode.Editing
        else {
            LayerObjectDetailsMode.Default
        }
    }

    /**
     * Used for drafts: editing stays on, but the header uses the current-location text rather than
     * the coordinates text.
     */
    private fun enableCreatingMode() {
        htmlGeneratorParams!!.renderingConfig.uiModeEditing = true
        GlobalLibConfiguration.textsProvider.currentLocationHeader =
            AppResources.getResources().getString(R.string.current_location)
        mCurrentMode.value = LayerObjectDetailsMode.Creating
    }

    /**
     * Also clears the busy flag and the refresh flag, which ends the upload guard that
     * applyChanges set.
     */
    fun turnToDefault() {
        uploadingTaskOnWork = false
        updateListAfterCloseWindow = false
        mCurrentMode.value = LayerObjectDetailsMode.Default
    }

    /**
     * Asks the user to wait when there are no bounds yet. Bounds are non-null only when
     * htmlGenerator is set, which is what the !! on its details relies on.
     */
    fun onShowObjectOnMapClicked() {
        val bounds = buildObjectLocationBounds()
        if (bounds == null) {
            mToastMessage.value = Event(R.string.wait_finish_of_download)
            return
        }
        mOnOpenOnMapClickedEvent.postValue(
            Event(
                Pair(bounds, htmlGenerator?.dataTableObjectDetails!!)
            )
        )
    }

    /**
     * Centre of the bounding box, e.g. a line from (0, 0) to (2, 4) gives (1, 2); a single point
     * gives that point itself.
     */
    fun getObjectLocation(): LatLng? {
        val bounds = buildObjectLocationBounds() ?: return null
        return bounds.center
    }

    /**
     * Puts every vertex of the saved geometry into one bounding box and flattens the nesting:
     * lines of a MultiLineString, rings of a Polygon, rings of every polygon in a MultiPolygon.
     * Returns null before the generator is built, for objects that are not LayerObject, and for
     * any other geometry, including null. Pending geometry edits in localChanges are not taken
     * into account. LatLngBounds.Builder needs at least one included point before build().
     */
    private fun buildObjectLocationBounds(): LatLngBounds? {
        if (htmlGenerator?.dataTableObjectDetails?.dataTableObject !is LayerObject) return null
        val geometry =
            (htmlGenerator?.dataTableObjectDetails?.dataTableObject as LayerObject).geometry

        val boundsBuilder = LatLngBounds.Builder()

        when (geometry) {
            is Point -> {
                boundsBuilder.include(
                    LatLng(
                        geometry.coordinates.latitude,
                        geometry.coordinates.longitude
                    )
                )
            }
            is MultiPoint -> {
                geometry.coordinates.forEach { position ->
                    boundsBuilder.include(
                        LatLng(
                            position.latitude,
                            position.longitude
                        )
                    )
                }
            }
            is LineString -> {
                geometry.coordinates.forEach { position ->
                    boundsBuilder.include(LatLng(position.latitude, position.longitude))
                }
            }
            is MultiLineString -> {
                geometry.coordinates.forEach { line ->
                    line.forEach { position ->
                        boundsBuilder.include(LatLng(position.latitude, position.longitude))
                    }
                }
            }
            is Polygon -> {
                geometry.coordinates.forEach { ring ->
                    ring.forEach { position ->
                        boundsBuilder.include(LatLng(position.latitude, position.longitude))
                    }
                }
            }
            is MultiPolygon -> {
                geometry.coordinates.forEach { polygon ->
                    polygon.forEach { ring ->
                        ring.forEach { position ->
                            boundsBuilder.include(LatLng(position.latitude, position.longitude))
                        }
                    }
                }
            }
            else -> return null
        }

        return boundsBuilder.build()
    }

    /**
     * Outside editing, back just closes. While editing, a selected field is deselected first.
     * Otherwise unsaved changes open the changes dialog. With no changes, editing ends for an
     * existing object, and an unchanged new object is deleted before the screen closes.
     */
    fun handleOnBackPressed() {
        if (htmlGeneratorParams!!.renderingConfig.uiModeEditing) {
            if (selectedObjectField.value != null) {
                clearCurrentObjectField()
                mBackPressedEvent.value = Event(Unit)
            } else {
                getHtmlGeneratorAsync { htmlGenerator ->

                    if (!isCreatingModeEnabled()) {
                        if (changesExist(htmlGenerator.dataTableObjectDetails)) {
                            showChangesDialog()
                        } else {
                            enableEditingMode(false)
                        }
                    } else {
                        if (changesExist(htmlGenerator.dataTableObjectDetails)) {
                            showChangesDialog()
                        } else {
                            // Goes through the delete use-case chain; a successful result also
                            // fires finishActivityEvent.
                            deleteObjectEvent.value = htmlGenerator.dataTableObjectDetails
                            mBackPressedEvent.value = Event(Unit)
                        }
                    }
                }
            }
        } else {
            mBackPressedEvent.value = Event(Unit)
        }
    }

    /**
     * Gets the generator again and posts the summary from buildChangesText as a one-shot event.
     */
    private fun showChangesDialog() {

        getHtmlGeneratorAsync { htmlGenerator ->
            val changesText = buildChangesText(htmlGenerator.dataTableObjectDetails)
            mShowChangesDialogEvent.value = Event(changesText)
        }
    }

    /**
     * Builds a plain-text summary in blocks: changed visible fields in visible-field order through
     * getChanges, added files, removed files, added links, removed links, then geometry; each
     * block ends with blank lines. Removed files and links are stored as ids, and their names come
     * from the object's current files and urls. E.g. one changed field plus one added photo gives
     * the field's before and after lines, then the media header, then a tab, the "added" text and
     * the photo name.
     */
    private fun buildChangesText(tableObjectDetails: DataTableObjectDetails): String {

        val localChanges = tableObjectDetails.localChanges
        val changedFields = localChanges.changedFields
        val stringBuilder = StringBuilder()

        for (vf in tableObjectDetails.visibleFields) {
            // Changed fields that are not among the visible fields are left out of the summary.
            val ch = changedFields.find { it.keyName == vf.keyName }
            if (ch != null) {
                getChanges(stringBuilder, vf, tableObjectDetails)
                stringBuilder.append("\n").append("\n")
            }
        }

        val files = tableObjectDetails.files
        val addedFiles = localChanges.addedFiles

        if (addedFiles.isNotEmpty()) {
            stringBuilder.append(AppResources.getResources().getString(R.string.mediafiles)).append("\n")
            addedFiles.forEach {
                stringBuilder.append("\t").append(
                    String.format(
                        "%s%s",
                        AppResources.getResources().getString(R.string.added), it.name
                    )
                )
                    .append("\n")
            }
            stringBuilder.append("\n").append("\n")
        }

        val removedFiles = localChanges.removedFiles

        if (removedFiles.isNotEmpty()) {
            stringBuilder.append(AppResources.getResources().getString(R.string.mediafiles)).append("\n")
            removedFiles.forEach {
                stringBuilder.append("\t").append(
                    String.format(
                        "%s%s",
                        AppResources.getResources().getString(R.string.deleted),
                        files.find { file -> file.id == it }?.name
                    )
                )
                    .append("\n")
            }
            stringBuilder.append("\n").append("\n")
        }

        val addedUrls = localChanges.addedUrls
        if (addedUrls.isNotEmpty()) {
            stringBuilder.append(AppResources.getResources().getString(R.string.title_links)).append("\n")
            addedUrls.forEach {
                stringBuilder.append("\t").append(
                    String.format(
                        "%s%s",
                        AppResources.getResources().getString(R.string.added), it.name
                    )
                )
                    .append("\n")
            }
            stringBuilder.append("\n").append("\n")
        }

        val deletedUrls = localChanges.removedUrls
        val urls = tableObjectDetails.urls
        if (deletedUrls.isNotEmpty()) {
            stringBuilder.append(AppResources.getResources().getString(R.string.title_links)).append("\n")
            deletedUrls.forEach {
                stringBuilder.append("\t").append(
                    String.format(
                        "%s%s",
                        AppResources.getResources().getString(R.string.deleted),
                        urls.find { url -> url.id == it }!!.name
                    )
                )
                    .append("\n")
            }
            stringBuilder.append("\n").append("\n")
        }

        val changedGeometry = localChanges.changedGeometry
        val isGeometryRemoved = localChanges.isGeometryRemoved

        // A new geometry and a removal can both appear in the same block. Only a Point shows its
        // coordinates; other shapes show just the "added" label.
        if (changedGeometry != null || isGeometryRemoved) {
            stringBuilder.append(AppResources.getResources().getString(R.string.geometry)).append("\n")
            stringBuilder.append("\t")
            if (changedGeometry != null) {

                val pointLocation = if (changedGeometry is Point) {
                    changedGeometry.coordinates.toString()
                } else {
                    ""
                }
                stringBuilder.append(
                    String.format(
                        "%s%s",
                        AppResources.getResources().getString(R.string.added),
                        pointLocation
                    )
                )
            }
            if (isGeometryRemoved) {
                stringBuilder.append(
                    String.format(
                        "%s%s",
                        AppResources.getResources().getString(R.string.deleted),
                        AppResources.getResources().getString(R.string.geometry)
                    )
                )
            }

            stringBuilder.append("\n").append("\n").append("\n")
        }

        return stringBuilder.toString()
    }

    /**
     * Appends the field title, then "it was" and "it became" lines. Date and dateTime values are
     * epoch milliseconds held as strings and are formatted with dateFormat or dateTimeFormat;
     * other types are shown as they are. The original value comes from the saved object's field
     * with the same key; a missing value prints as empty. Any exception, e.g. a date string that
     * is not numeric, is sent to mErrorMessage, and the builder keeps whatever was already
     * appended.
     */
    fun getChanges(
        sb: StringBuilder,
        changedField: VisibleField,
        dataTableObjectDetails: DataTableObjectDetails
    ) {
        try {

            sb.append("${changedField.meta.title}:")


            val field =
                dataTableObjectDetails.dataTableObject
                    .fields.find { it.keyName == changedField.keyName }

            // Assigned in every branch of the when below.
            lateinit var diffValue: DiffValue

            when (changedField.meta.type) {
                "date" -> {
                    var originV: String? = null
                    if (field?.value != null) originV =
                        dateFormat.format(Date(field.value?.toLong() ?: -1))
                    val changedV = dateFormat.format(Date(changedField.value?.toLong() ?: -1))
                    diffValue = DiffValue(originV, changedV)
                }

                "dateTime" -> {
                    var originV: String? = null
                    if (field?.value != null) originV =
                        dateTimeFormat.format(Date(field.value!!.toLong()))
                    val changedV = dateTimeFormat.format(Date(changedField.value!!.toLong()))
                    diffValue = DiffValue(originV, changedV)
                }
                else -> {
                    diffValue = DiffValue(field?.value, changedField.value)
                }
            }

            sb.append("\n").append("\t").append(
                String.format(
                    "%s%s",
                    AppResources.getResources().getString(R.string.it_was),
                    diffValue.originalValue ?: ""
                )
            )
                .append("\n").append("\t").append(
                    String.format(
                        "%s%s",
                        AppResources.getResources().getString(R.string.it_became),
                        diffValue.changedValue ?: ""
                    )
                )

        } catch (e: Throwable) {
            mErrorMessage.value = Event(e)
        }
    }

    /**
     * Used by applyChanges and by back handling to decide between the no-changes path and the
     * changes path.
     */
    private fun changesExist(objectDetails: DataTableObjectDetails): Boolean {
        return objectDetails.localChanges.hasChanges()
    }

    /**
     * The extension it calls does nothing for tables that are not layers.
     */
    fun submitNewLocation(latLng: LatLng) {

        getHtmlGeneratorAsync { htmlGenerator ->

            viewModelScope.launch {
                htmlGenerator.submitNewLocation(latLng, this@DataTableObjectDetailsViewModel)
            }
        }
    }

    /**
     * For this and the later edit actions, the work runs in viewModelScope once the generator
     * exists. Calls made during the build wait for it, and calls made before initHtmlRender are
     * dropped.
     */
    fun removeGeometry() {

        getHtmlGeneratorAsync { htmlGenerator ->

            viewModelScope.launch {
                RemoveGeometryTask(htmlGenerator, this@DataTableObjectDetailsViewModel).run()
            }
        }
    }

    /**
     * These two pass ready-made action objects instead of lambdas.
     */
    fun setLocationServiceUnavailable() {
        getHtmlGeneratorAsync(SetLocationServiceUnavailableAction)
    }

    fun setLocationServiceAvailable() {
        getHtmlGeneratorAsync(SetLocationServiceAvailableAction)
    }

    fun isEditingEnabled(): Boolean {
        return currentMode.value == LayerObjectDetailsMode.Editing
    }

    fun isCreatingModeEnabled(): Boolean {
        return currentMode.value == LayerObjectDetailsMode.Creating
    }

    fun revertChanges() {
        getHtmlGeneratorAsync { htmlGenerator ->
            viewModelScope.launch {
                RevertChangesTask(htmlGenerator, this@DataTableObjectDetailsViewModel).run()
            }
        }
    }

    /**
     * attachRfid also routes scanned tags here, with the field id as fieldName.
     */
    fun applyNewFieldValue(fieldName: String, newValue: String?) {

        getHtmlGeneratorAsync { htmlGenerator ->

            viewModelScope.launch {
                ApplyNewFieldValueAction(
                    this@DataTableObjectDetailsViewModel,
                    htmlGenerator,
                    fieldName,
                    newValue
                )()
            }
        }
    }

    /**
     * Uses the same delete chain as an abandoned draft; success fires finishActivityEvent and sets
     * the refresh flag.
     */
    fun onDeleteObjectClicked() {
        getHtmlGeneratorAsync { htmlGenerator ->
            deleteObjectEvent.value = htmlGenerator.dataTableObjectDetails
        }
    }

    /**
     * Both location methods do nothing before initHtmlRender. Updates start only in Creating mode,
     * so starting them is a no-op for existing objects.
     */
    fun stopLocationUpdate() {
        if (htmlGeneratorParams == null) return
        mLocationUpdatesRunning.value = false
    }

    fun startLocationUpdates() {
        if (htmlGeneratorParams == null) return
        if (currentMode.value == LayerObjectDetailsMode.Creating) {
            mLocationUpdatesRunning.value = true
        }
    }

    /**
     * deleteFile and deletePage take a nullable id together with the path or url and pass both to
     * their actions.
     */
    fun deleteFile(id: Long?, path: String) {
        getHtmlGeneratorAsync { htmlGenerator ->
            viewModelScope.launch {
                DeleteFileAction(htmlGenerator, id, this@DataTableObjectDetailsViewModel, path)()
            }
        }
    }

    fun deletePage(id: Long?, url: String) {
        getHtmlGeneratorAsync { htmlGenerator ->
            viewModelScope.launch {
                DeletePageAction(htmlGenerator, id, this@DataTableObjectDetailsViewModel, url)()
            }
        }
    }

    fun addLink(urlDescription: LocalUrlDescription) {
        getHtmlGeneratorAsync { htmlGenerator ->
            viewModelScope.launch {
                AddLinkAction(this@DataTableObjectDetailsViewModel, htmlGenerator, urlDescription)()
            }
        }
    }

    /**
     * If the generator exists, the callback runs at once on the caller's thread. Otherwise a
     * coroutine awaits one shared build, starting it if none is in progress. It drops the callback
     * if htmlGeneratorParams was cleared or replaced meanwhile, then hands the callback to
     * launchInMain and caches the generator. With no params the callback is dropped without
     * notice. Failures are logged and posted as errors.
     */
    fun getHtmlGeneratorAsync(onHtmlGeneratorReady: (HtmlGenerator) -> Unit) {
        htmlGenerator?.let {
            Timber.i("#getHtmlGeneratorAsync: getting already created htmlGenerator")
            onHtmlGeneratorReady(it)
            return
        }

        viewModelScope.launch {
            Timber.i("#getHtmlGeneratorAsync: getting new instance htmlGenerator")
            try {
                // No params means initHtmlRender has not run yet, or freeHtmlGenerator has cleared
                // it.
                val inputParams = htmlGeneratorParams ?: return@launch
                // Reusing the pending Deferred means two early callers await one build rather than
                // building twice.
                val build = htmlGeneratorBuild
                    ?: viewModelScope.async { createHtmlGeneratorInstance(inputParams) }
                        .also { htmlGeneratorBuild = it }
                val intHtmlGenerator = build.await()
                // Identity check: if freeHtmlGenerator or a new initHtmlRender swapped the params
                // during the await, the result belongs to old parameters, so it is neither
                // delivered nor cached.
                if (htmlGeneratorParams !== inputParams) return@launch

                this.launchInMain { HtmlGeneratorReadyCallback(onHtmlGeneratorReady, intHtmlGenerator).run() }

                htmlGenerator = intHtmlGenerator
                htmlGeneratorBuild = null

            } catch (e: Exception) {
                // Only a finished (failed) build is forgotten, so the next call retries; a build
                // still running for other callers is kept.
                if (htmlGeneratorBuild?.isCompleted == true) htmlGeneratorBuild = null
                FileLog.e(e)
                mErrorMessage.postValue(Event(e))
            }
        }
    }

    /**
     * Steps run in order. The repository's offline flag is set, then the table id, then the
     * details are loaded, passing whether the mode is Creating. Next the geometry flag and read
     * date are published, the visible fields go to setObjectFields, and finally the generator is
     * built and subscribed to HTML updates through HtmlGeneratorResultHandler.
     */
    private suspend fun createHtmlGeneratorInstance(inputParams: HtmlGeneratorParams): HtmlGenerator {
        Timber.i("#createHtmlGeneratorInstance")
        val renderingConfig = inputParams.renderingConfig
        val isOfflineMode = inputParams.isOfflineModeActive
        val mode = inputParams.currentMode

        // 1. Получаем детали объекта
        dataTableObjectsRepository.isOffline(isOfflineMode)

        val detailsAsync = viewModelScope.async {
            dataTableObjectsRepository.run {
                setDataTableId(inputParams.dataTableId)
                getDataTableObjectDetails(inputParams.objectId, mode == LayerObjectDetailsMode.Creating)
            }
        }
        val objectDetails: DataTableObjectDetails = detailsAsync.await()

        val item = objectDetails.dataTableObject
        if (item is LayerObject) {
            // Setting .value needs the main thread; this runs in viewModelScope, whose dispatcher
            // is the main one.
            mObjectHaveGeometry.value =
                objectDetails.localChanges.changedGeometry != null || item.geometry != null
        }
        // lastSavedTimestamp is in epoch milliseconds, e.g. 0 becomes the epoch itself; null
        // leaves no read date.
        readDate = if (objectDetails.lastSavedTimestamp != null)
            Date(objectDetails.lastSavedTimestamp!!) else null

        setObjectFields(objectDetails.visibleFields)

        // 2. Создаем генератор HTML
        val htmlGenerator = HtmlGenerator(objectDetails, dataTableObjectsRepository)
        // 2.1 сразу скармливаем ему ServiceObjects
        htmlGenerator.isServiceLayerObject = objectDetails.dataTableInfo.access.serviceObjects

        // 3. Подписываемся на обновления HTML
        htmlGenerator.subscribeForHtmlUpdates(renderingConfig, HtmlGeneratorResultHandler(this))

        return htmlGenerator
    }

    /**
     * Prefers the pending changed geometry over the saved one. Returns null when the geometry was
     * removed, the table is not a LayerInfo, or neither geometry exists. For multipoint layers the
     * first point is used; every other geometry is cast to Point. A failed cast or an empty
     * multipoint is logged, posted as an error and gives null.
     */
    fun getLatLngFromGeometryBy(dataTableObjectDetails: DataTableObjectDetails): LatLng? {
        return try {

            if (dataTableObjectDetails.localChanges.isGeometryRemoved) return null
            if (dataTableObjectDetails.dataTableInfo !is LayerInfo) return null

            val layerObject = dataTableObjectDetails.dataTableObject as LayerObject
            val layerInfo = dataTableObjectDetails.dataTableInfo as LayerInfo

            var geometry = dataTableObjectDetails.localChanges.changedGeometry

            if (geometry == null) geometry = layerObject.geometry

            if (geometry == null) return null

            val isMultipoint = layerInfo.geometryType == "multipoint"
            val pos: Position

            if (isMultipoint) {
                pos = (geometry as MultiPoint).coordinates.first()
            } else {
                pos = (geometry as Point).coordinates
            }
            LatLng(pos.latitude, pos.longitude)
        } catch (e: Exception) {
            FileLog.e(e)
            mErrorMessage.value = Event(e)
            null
        }
    }

    fun freeHtmlGenerator() {
        // All are cleared so that the next initHtmlRender passes its guard and builds a fresh
        // generator.
        htmlGenerator = null
        htmlGeneratorBuild = null
        htmlGeneratorParams = null
    }

    /**
     * Only the first call per generator lifetime takes effect. Once the generator is built, a
     * draft switches to Creating mode with location updates on, and a saved object returns to
     * Default with updates off. The currentMode argument only affects how the details are loaded.
     */
    fun initHtmlRender(
        layerId: Long,
        objectId: Long,
        isOfflineModeActive: Boolean,
        currentMode: LayerObjectDetailsMode,
        renderingConfig: RenderingConfiguration
    ) {
        if (htmlGeneratorParams != null) return

        htmlGeneratorParams =
            HtmlGeneratorParams(
                layerId,
                objectId,
                isOfflineModeActive,
                currentMode,
                renderingConfig
            )


        getHtmlGeneratorAsync { htmlGenerator ->
            if (htmlGenerator.dataTableObjectDetails.isDraft) {
                enableCreatingMode()
                startLocationUpdates()
            } else {
                turnToDefault()
                stopLocationUpdate()
            }
        }
    }

    fun setUpdateListFlag(flag: Boolean) {
        updateListAfterCloseWindow = flag
    }

    companion object {
        const val CURRENT_MODE = "CURRENT_MODE"
        const val TAG = "DataTableObjectDetailsViewModel"
    }

    /**
     * Ignores scans without a target field id; otherwise the EPC becomes that field's new value.
     */
    override fun attachRfid(id: String?, epc: String) {
        id ?: return
        applyNewFieldValue(id, epc)
    }
}
