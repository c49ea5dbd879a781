/*
 * Base fragment that shows one data-table object's details as HTML in a WebView, sets its toolbar
 * from the view model's mode, and feeds device location fixes to the view model. onCreateView
 * takes an activity-scoped view model and starts the HTML render, using the arguments on a fresh
 * start or the saved state on recreation. onViewCreated then collects detailsHtml and reloads the
 * WebView with a JavaScript bridge bound to the current HtmlGenerator. The page calls back through
 * the ObjectEventsHandler overrides, which mostly forward to the view model or open activities and
 * dialogs. Location listening follows the view model's locationUpdatesRunning flag from onStart to
 * onStop, and subclasses supply map display, creation results, back handling and field editing.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.android.support.DaggerFragment

import io.ktor.client.features.ClientRequestException

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.gs.layerobjectslib.data.datatableobjects.repository.DataTableObjectNotFoundException
import ru.gs.layerobjectslib.data.network.GlobalLibConfiguration
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectDetails
import ru.gs.layerobjectslib.domain.datatableobjects.model.FieldValue
import ru.gs.layerobjectslib.domain.datatableobjects.model.LocalUrlDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaDescription
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.ui.htmlgenerator.HtmlGenerator
import ru.gs.layerobjectslib.ui.htmlgenerator.ObjectEventsHandler
import ru.gs.layerobjectslib.ui.htmlgenerator.configuration.RenderingConfiguration
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.AppFileProvider
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.databinding.DialogObjectChangeDiffrentsBinding
import ru.gs.sscclient.databinding.FragmentLayerObjectDetailsBinding
import ru.gs.sscclient.mngrs.FileInformation
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity
import ru.gs.sscclient.ui.dialogs.ProgressDialogFragment
import ru.gs.sscclient.ui.dialogs.layerobjectdetails.InsertLinkDialogFragment
import ru.gs.sscclient.ui.dialogs.location.MyLocationRationaleFragment
import ru.gs.sscclient.ui.pointmap.PointMapActivity
import ru.gs.sscclient.ui.rfid.MainRFIDActivity
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar
import ru.gs.sscclinet.shared.utils.showToast

import timber.log.Timber

/**
 * The fragment is itself the LocationListener passed to every requestLocationUpdates and
 * removeUpdates call, so removeUpdates(this) stops both the GPS and the network registrations at
 * once.
 */
abstract class BaseDataTableObjectDetailsFragment : DaggerFragment(), ObjectEventsHandler,
    LocationListener {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var networkUtils: NetworkUtils
    /**
     * Name under which JsToHostInterface is exposed to page JavaScript; it is removed before each
     * reload and added again after, so it must stay the same name both times.
     */
    val hostInterface = "hostInterface"
    /**
     * Starts true and mirrors viewModel.locationUpdatesRunning through the onStart observer and
     * the saved state; requestLocationPermission registers listeners only while it is true.
     */
    private var isLocationUpdatesRunning = true

    lateinit var viewModel: DataTableObjectDetailsViewModel
    lateinit var webView: WebView
    lateinit var binding: FragmentLayerObjectDetailsBinding

    companion object {
        const val DATA_TABLE_ID = "DATA_TABLE_ID"
        const val OBJECT_ID = "OBJECT_ID"
        const val SHOW_BUTTON = "SHOW_BUTTON"
        const val IS_DRAFT = "IS_DRAFT"
        const val IS_OFFLINE_MODE_ACTIVE = "IS_OFFLINE_MODE_ACTIVE"
        /**
         * The stored key is "LAYER_TITLE", not the constant's name, so readers of the task intent
         * extras must use that string.
         */
        const val DATA_TABLE_TITLE = "LAYER_TITLE"
        const val OBJECT_TITLE = "OBJECT_TITLE"

        const val REQUEST_LOCATION_PERMISSION = 12
        /**
         * The bundle key is "IS_REQUEST_LOCATION_ENABLED"; on restore a missing entry reads as
         * false, which stops location updates.
         */
        const val IS_LOCATION_UPDATES_RUNNING = "IS_REQUEST_LOCATION_ENABLED"
        /**
         * Passed to the activity's startActivityForResult in editGeometry, so the picked point
         * comes back to the activity's result callback, not to this fragment.
         */
        const val REQUEST_GEOMETRY_LOCATION_CHANGE = 13423


        /**
         * Builds the fragment arguments that onCreateView reads on a fresh start; layerId is
         * stored under DATA_TABLE_ID.
         */
        fun createBundle(
            layerId: Long,
            objectId: Long,
            isDraft: Boolean,
            showBackButton: Boolean,
            isOfflineModeActive: Boolean
        ): Bundle {
            return Bundle().apply {
                putLong(OBJECT_ID, objectId)
                putLong(DATA_TABLE_ID, layerId)
                // Requires AppAccount.get() to return an account at the time the bundle is built.
                putString("SERVER_URL", AppAccount.get().serverUrl)
                putBoolean(SHOW_BUTTON, showBackButton)
                putBoolean(IS_DRAFT, isDraft)
                putBoolean(IS_OFFLINE_MODE_ACTIVE, isOfflineModeActive)
            }
        }
    }

    abstract fun showObjectLocation(
        latLngBounds: LatLngBounds,
        dataTableObjectDetails: DataTableObjectDetails
    )

    abstract fun objectCreated(createdObjectData: CreatedObjectData)
    abstract fun onBackPressed()

    abstract fun onEditField(
        dataTableObjectDetails: DataTableObjectDetails,
        fieldValue: FieldValue,
    )

    /**
     * The ids are written only when htmlGeneratorParams is set. If it is null, recreation reads -1
     * for both ids and still calls initHtmlRender with them. The mode is stored by enum name and
     * later parsed with valueOf, so the "Default" fallback must stay a valid
     * LayerObjectDetailsMode name.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.htmlGeneratorParams?.let {
            outState.putLong(DATA_TABLE_ID, it.dataTableId)
            outState.putLong(OBJECT_ID, it.objectId)
        }
        outState.putString("CURRENT_MODE", viewModel.currentMode.value?.name ?: "Default")
        // Skipped when the LiveData has no value; on restore getBoolean then yields false, and the
        // fragment calls stopLocationUpdate.
        viewModel.locationUpdatesRunning.value?.let {
            outState.putBoolean(IS_LOCATION_UPDATES_RUNNING, it)
        }
        viewModel.mediaManager?.onSaveInstanceState(outState)
    }

    /**
     * Runs after onCreateView, so initMediaManager has already been called on the shared view
     * model before its state is restored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            viewModel.mediaManager?.onRestoreInstanceState(savedInstanceState)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the activity, so other fragments in the same activity share this instance and
        // its state. initMediaManager runs on every view creation.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(DataTableObjectDetailsViewModel::class.java).apply {
                analyticsHelper.sendScreenView("LayerObjectDetailsFragment", requireActivity())
                initMediaManager(requireActivity())
            }
        // Fresh start: the values come from the arguments, and missing ids default to -1. A draft
        // opens in Creating mode, anything else in Default.
        if (savedInstanceState == null) {
            val layerId: Long = requireArguments().getLong(DATA_TABLE_ID, -1)
            val objectId: Long = requireArguments().getLong(OBJECT_ID, -1)
            val isDraft = requireArguments().getBoolean(IS_DRAFT, false)
            val isOfflineModeActive = requireArguments().getBoolean(IS_OFFLINE_MODE_ACTIVE, false)
            viewModel.initHtmlRender(
                layerId,
                objectId,
                isOfflineModeActive,
                if (isDraft) LayerObjectDetailsMode.Creating else LayerObjectDetailsMode.Default,
                getDefaultRenderingConfig(),
            )
        }
        binding = FragmentLayerObjectDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BaseDataTableObjectDetailsFragment
            viewModel = this@BaseDataTableObjectDetailsFragment.viewModel
            webview.apply {
                settings.javaScriptEnabled = true
                settings.allowFileAccess = true
                setBackgroundColor(Color.TRANSPARENT)
                // When a page finishes loading, the progress bar is hidden and the WebView is
                // shown.
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        progressBar.visibility = View.INVISIBLE
                        webview.visibility = View.VISIBLE
                    }
                }
                // The webView field is assigned here, before onViewCreated starts collecting HTML
                // that writes into it.
                this@BaseDataTableObjectDetailsFragment.webView = this
            }
        }
        // Recreation: the ids and mode come from the saved state, but the offline flag is always
        // read from the arguments because onSaveInstanceState does not store it.
        if (savedInstanceState != null) {
            val layerId: Long = savedInstanceState.getLong(DATA_TABLE_ID, -1)
            val objectId: Long = savedInstanceState.getLong(OBJECT_ID, -1)
            val isOfflineModeActive = requireArguments().getBoolean(IS_OFFLINE_MODE_ACTIVE, false)
            val currentMode = savedInstanceState.getString("CURRENT_MODE", LayerObjectDetailsMode.Default.name)
            // The saved mode name is parsed with valueOf; for example "Editing" resumes editing
            // instead of falling back to Default.
            viewModel.initHtmlRender(layerId, objectId,  isOfflineModeActive, LayerObjectDetailsMode.valueOf(currentMode), getDefaultRenderingConfig())
            isLocationUpdatesRunning = savedInstanceState.getBoolean(IS_LOCATION_UPDATES_RUNNING)
            if (isLocationUpdatesRunning) viewModel.startLocationUpdates() else viewModel.stopLocationUpdate()
        }
        return binding.root
    }


    /**
     * Reads viewModel, so it can only be called after onCreateView has assigned it. The arguments
     * are an off flag, the editing flag at call time, the screen density, and the asset image
     * shown for media that fails to load.
     */
    fun getDefaultRenderingConfig(): RenderingConfiguration {
        return RenderingConfiguration(
            false,
            viewModel.isEditingEnabled(),
            resources.displayMetrics.density,
            "file:///android_asset/img_error_placeholder.jpg"
        )
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pattern of hour without a leading zero, minutes, day, localized abbreviated month and
        // year; used for the toolbar subtitle in Default mode.
        val sdf = SimpleDateFormat("H:mm d MMM yyyy", Locale.getDefault())

        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed; null HTML emissions are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.detailsHtml.collect { html ->
                if (html == null)
                    return@collect

                println("==============--rebuild html--===============")
                // The reload runs only once a generator is available and the view is still alive;
                // the new bridge wraps that generator, so page callbacks reach the current
                // object's data.
                getHtmlGeneratorAsyncSafety { generator ->
                    webView.removeJavascriptInterface(hostInterface)
                    // A null base URL and UTF-8 encoding are used for the in-memory HTML string.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                    webView.addJavascriptInterface(
                        JsToHostInterface(generator, this@BaseDataTableObjectDetailsFragment),
                        hostInterface
                    )
                }
            }
        }
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            showSnackbar(getString(it))
        })

        // While editing or creating, the show-on-map item stays hidden whatever the geometry flag
        // says.
        viewModel.objectHaveGeometry.observe(viewLifecycleOwner) {
            val toolbar = binding.toolbar
            if (viewModel.isEditingEnabled() || viewModel.isCreatingModeEnabled())
                toolbar.menu.findItem(R.id.animate_camera_to_object).isVisible = false
            else
                toolbar.menu.findItem(R.id.animate_camera_to_object).isVisible = it
        }


        // Each mode change waits for the generator, updates the toolbar, and then rebuilds the
        // HTML view, so that step follows the toolbar update.
        viewModel.currentMode.observe(viewLifecycleOwner) { mode ->
            getHtmlGeneratorAsyncSafety { generator ->
                val toolbar = binding.toolbar
                when (mode) {
                    LayerObjectDetailsMode.Editing -> {
                        toolbar.title = getString(R.string.editing)
                        toolbar.subtitle = ""
                        toolbar.menu.findItem(R.id.animate_camera_to_object).isVisible = false
                        toolbar.menu.findItem(R.id.edit_object).isVisible = false
                        toolbar.menu.findItem(R.id.apply).isVisible = true
                        // The back arrow is forced only when the host is not
                        // DataTableObjectDetailsActivity or the fragment sits inside a
                        // BaseGoogleMapFragment.
                        if (activity !is DataTableObjectDetailsActivity || parentFragment is BaseGoogleMapFragment)
                            toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back)
                    }

                    LayerObjectDetailsMode.Creating -> {
                        toolbar.title = getString(R.string.object_creating)
                        toolbar.subtitle = ""
                        toolbar.menu.findItem(R.id.animate_camera_to_object).isVisible = false
                        toolbar.menu.findItem(R.id.edit_object).isVisible = false
                        toolbar.menu.findItem(R.id.apply).isVisible = true
                    }

                    else -> {
                        // A draft gets the draft title and keeps its current subtitle. Otherwise
                        // the subtitle is set as a side effect inside this branch: readDate is
                        // used if present, else openDate. The title is then formatted with the
                        // object id.
                        toolbar.title = if (generator.dataTableObjectDetails.isDraft) {
                            getString(R.string.draft)
                        } else {
                            val readDate = viewModel.readDate
                            toolbar.subtitle = if (readDate == null)
                                getString(R.string.relevant_at) + sdf.format(viewModel.openDate)
                            else
                                getString(R.string.relevant_at) + sdf.format(readDate)
                            String.format(
                                toolbar.context.getString(R.string.title_object_with_number),
                                generator.dataTableObjectDetails.dataTableObject.id.toString()
                            )
                        }
                        toolbar.menu.findItem(R.id.animate_camera_to_object).isVisible =
                            viewModel.objectHaveGeometry.value == true
                        // Editing is offered only with write access and when the reported server
                        // version is 3.31.7 or above.
                        toolbar.menu.findItem(R.id.edit_object).isVisible = generator.hasAccessForWrite() &&
                                GlobalLibConfiguration.serverInfoProvider.mapSurferVersion.isSameOrAbove("3.31.7")
                        toolbar.menu.findItem(R.id.apply).isVisible = false
                        if (activity !is DataTableObjectDetailsActivity || parentFragment is BaseGoogleMapFragment) {
                            // The icon is cleared when SHOW_BUTTON is false, and also when the
                            // fragment has no arguments, because null != true; a missing key
                            // defaults to true and keeps the icon.
                            if (arguments?.getBoolean(SHOW_BUTTON, true) != true) {
                                toolbar.navigationIcon = null
                            }
                        }
                    }
                }
                generator.rebuildView()
            }
        }

        // The file is exposed through AppFileProvider as a content URI with a read grant. Any
        // exception, including no app being able to handle the type, shows an error naming the
        // file.
        viewModel.presentFileEvent.observe(viewLifecycleOwner, EventObserver {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(
                    AppFileProvider.getUri(requireContext(), it),
                    FileInformation.getMimeType(it.path)
                )
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                requireActivity().startActivity(intent)
            } catch (e: Exception) {
                ErrorDialog.show(
                    activity,
                    getString(R.string.open_file) + it.name + getString(R.string.set_up_necessary_programs)
                )
            }
        })


        // Maps the error to text. A ClientRequestException with 404 becomes "unknown data table",
        // with 403 "no access right", and any other status uses ExceptionFormatter. A missing
        // object is reported as unknown when online, or as no connection when offline.
        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            val cause = it
            val message = when {
                cause is ClientRequestException -> {
                    when (cause.response.status.value) {
                        404 -> getString(R.string.unknown_datatable)
                        403 -> getString(R.string.you_havent_acces_right)
                        else -> ExceptionFormatter(requireContext()).format(it)
                    }
                }

                cause is DataTableObjectNotFoundException -> {
                    val message: String
                    if (networkUtils.hasNetworkConnection())
                        message = getString(R.string.unknown_object)
                    else
                        message = getString(R.string.exception_no_connection)
                    message
                }

                else -> {
                    ExceptionFormatter(requireContext()).format(it)
                }
            }

            // The dialog receives both the chosen text and the original throwable.
            ErrorDialog.show(requireContext(), message, it)
            binding.executePendingBindings()
        })

        viewModel.relaunchActivityAfterCreatingEvent.observe(
            viewLifecycleOwner,
            EventObserver { createdObjectData -> objectCreated(createdObjectData) })

        // Child back-stack entries are popped first; the subclass's onBackPressed runs only when
        // the child stack is empty.
        viewModel.backPressedEvent.observe(viewLifecycleOwner, EventObserver {
            if (childFragmentManager.backStackEntryCount > 0)
                childFragmentManager.popBackStack()
            else
                onBackPressed()
        })

        viewModel.showChangesDialogEvent.observe(viewLifecycleOwner, EventObserver { changesText ->
            showChangesDialog(changesText)
        })

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            showToast(getString(it))
        })
        viewModel.finishActivityEvent.observe(viewLifecycleOwner, EventObserver {
            onBackPressed()
        })
        viewModel.onOpenOnMapClickedEvent.observe(viewLifecycleOwner, EventObserver {
            showObjectLocation(it.first, it.second)
        })

        // The progress dialog is shown on the activity's fragment manager under a fixed tag, and
        // the hide branch finds it again by that same tag.
        viewModel.isMediaLoading().observe(viewLifecycleOwner) {
            if (it) {
                ProgressDialogFragment().show(
                    requireActivity().supportFragmentManager,
                    "ProgressDialogFragment"
                )
            } else {
                val progressDialog =
                    requireActivity().supportFragmentManager.findFragmentByTag("ProgressDialogFragment")
                (progressDialog as? ProgressDialogFragment)?.dismiss()
            }
        }


        // Each handled item returns true; Apply consumes the click even when it only shows the
        // no-internet snackbar.
        binding.toolbar.apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit_object -> {
                        viewModel.enableEditingMode(true)
                        return@setOnMenuItemClickListener true
                    }

                    R.id.animate_camera_to_object -> {
                        viewModel.onShowObjectOnMapClicked()
                        return@setOnMenuItemClickListener true
                    }

                    R.id.apply -> {
                        if (networkUtils.hasNetworkConnection()) {
                            viewModel.applyChanges()
                        } else {
                            showSnackbar(getString(R.string.internet_doesnot_exist))
                        }
                        return@setOnMenuItemClickListener true
                    }

                    else -> return@setOnMenuItemClickListener false
                }
            }
            // The toolbar navigation goes to the view model only; unlike handleOnBackPressed
            // below, it does not pop the parent back stack.
            setNavigationOnClickListener { viewModel.handleOnBackPressed() }
        }
    }

    /**
     * With permission, registers GPS and network updates at 1000 ms and 10 m, but only while
     * isLocationUpdatesRunning is true. Without permission, it either shows the rationale and
     * marks location unavailable, or requests the permission, whose answer arrives in
     * onRequestPermissionsResult.
     */
    @SuppressLint("NewApi")
    private fun requestLocationPermission() {
        val context = context ?: return

        val hasGps =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        if (hasGps) {
            if (isLocationUpdatesRunning) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000, // TO DO paste in const field
                    10f,
                    this
                )
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000, // TO DO paste in const field
                    10f,
                    this
                )

            }
            return
        } else {
            if (shouldShowRequestPermissionRationale(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                MyLocationRationaleFragment.show(
                    childFragmentManager
                )
                viewModel.setLocationServiceUnavailable()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_LOCATION_PERMISSION
                )
            }
        }
    }


    /**
     * The observer is added on every start and removed in onStop, so repeated start/stop cycles do
     * not stack observers. A true value may request permission, and a false value drops all
     * listener registrations.
     */
    override fun onStart() {
        super.onStart()
        viewModel.locationUpdatesRunning.observe(viewLifecycleOwner) {
            isLocationUpdatesRunning = it
            if (it) enableMyLocation(true)
            else locationManager.removeUpdates(this)
        }
    }

    /**
     * The observer is removed before removeUpdates so that a late emission cannot register
     * listeners again after they are stopped.
     */
    override fun onStop() {
        viewModel.locationUpdatesRunning.removeObservers(viewLifecycleOwner)
        locationManager.removeUpdates(this)
        super.onStop()
    }

    /**
     * Only one permission is requested, so success means exactly one granted result. An empty
     * array, as when the request is cancelled, falls through to the denied branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            REQUEST_LOCATION_PERMISSION -> when {
                (grantResults.size == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) -> {
                    // Called without requestPermission, so a failed check here cannot loop back
                    // into another permission request.
                    enableMyLocation()
                }
                else -> {
                    viewModel.setLocationServiceUnavailable()
                    MyLocationRationaleFragment.show(childFragmentManager)
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Registers updates only in Creating mode, and only if fine location is already granted.
     * Without the permission, it asks for it only when requestPermission is true, via
     * requestLocationPermission, which then takes the rationale or request path.
     */
    private fun enableMyLocation(requestPermission: Boolean = false) {
        val context = context ?: return

        val hasFineLocation =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED

        if (hasFineLocation) {
            if (viewModel.isCreatingModeEnabled()) {
                locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000, // TO DO paste in const field
                    10f,
                    this
                )
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000, // TO DO paste in const field
                    10f,
                    this
                )

            }
            return
        }

        if (requestPermission) requestLocationPermission()
    }

    /**
     * From here on, the ObjectEventsHandler methods are invoked from the page through the
     * JavaScript bridge.
     */
    override fun openDataTableInfo(dataTableObjectDetails: DataTableObjectDetails) {
        // do nothing yet
    }


    override fun addFile(dataTableObjectDetails: DataTableObjectDetails) {
        viewModel.addFile()
    }

    /**
     * The tag dialog is keyed by the field's keyName and attached to the child fragment manager.
     */
    override fun rfidEdit(fieldValue: FieldValue) {
        Timber.i("rfidEdit: $fieldValue")
        AttachRFIDTagFragment.show(fieldValue.keyName, childFragmentManager)
    }

    override fun rfidLocate(fieldValue: FieldValue) {
        Timber.i("rfidLocate: $fieldValue")
        val value = fieldValue.value
        // A field without a value cannot be located, so the user gets a toast and no activity
        // starts.
        if (value == null) {
            showToast("fieldValue is null")
            return
        }
        startActivity(
            MainRFIDActivity.getLocationIntent(
                requireContext(),
                value
            )
        )
    }

    /**
     * The dialog's text and URL become a URL-typed LocalUrlDescription that the view model adds to
     * the object.
     */
    override fun addLink(dataTableObjectDetails: DataTableObjectDetails) {
        val listener = InsertLinkDialogFragment.OnInsertClickListener { text, url ->
            val file = LocalUrlDescription(text, url, MediaType.URL)
            viewModel.addLink(file)
        }
        InsertLinkDialogFragment.newInstance().apply {
            setOnInsertClickListener(listener)
            show(this@BaseDataTableObjectDetailsFragment.childFragmentManager, "insert-link-dialog")
        }
    }

    override fun addPhoto(dataTableObjectDetails: DataTableObjectDetails) {
        viewModel.capturePhoto()
    }

    /**
     * Opens a draft task seeded with the object's ids and titles; KEY_TASK_LOCATION is added only
     * when the view model can give the object's location.
     */
    override fun createTask(dataTableObjectDetails: DataTableObjectDetails) {
        startActivity(
            TaskActivity.getDraftIntent(requireContext(), 0).apply {
                putExtra(OBJECT_ID, dataTableObjectDetails.id)
                putExtra(DATA_TABLE_ID, dataTableObjectDetails.dataTableInfo.id)
                putExtra(DATA_TABLE_TITLE, dataTableObjectDetails.dataTableInfo.title)
                putExtra(OBJECT_TITLE, dataTableObjectDetails.title)
                viewModel.getObjectLocation()?.let {
                    putExtra("KEY_TASK_LOCATION", it)
                }
            }
        )
    }

    override fun deleteFile(id: Long?, path: String) {
        viewModel.deleteFile(id, path)
    }

    /**
     * Location listening stops first so that no new fix is submitted while the geometry is being
     * removed.
     */
    override fun removeGeometry() {
        locationManager.removeUpdates(this)
        viewModel.removeGeometry()
    }

    /**
     * Deletion needs a network connection unless the object is a draft.
     */
    override fun deleteObject(dataTableObjectDetails: DataTableObjectDetails) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.add_signature_attention)
            .setMessage(R.string.message_do_you_want_delete_object)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                if (networkUtils.hasNetworkConnection() || dataTableObjectDetails.isDraft) {
                    viewModel.onDeleteObjectClicked()
                } else {
                    showSnackbar(getString(R.string.exception_no_connection))
                }
                dialog?.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun deletePage(id: Long?, url: String) {
        viewModel.deletePage(id, url)
    }

    /**
     * The subclass hook runs before the view model records the field as the current one.
     */
    override fun editField(dataTableObjectDetails: DataTableObjectDetails, fieldValue: FieldValue) {
        onEditField(dataTableObjectDetails, fieldValue)
        viewModel.setCurrentObjectField(fieldValue)
    }

    /**
     * Location updates stop before the map picker opens; the object's point is passed both as the
     * start and the marker position, with the account's saved zoom.
     */
    override fun editGeometry(dataTableObjectDetails: DataTableObjectDetails) {
        val account = AppAccount.get()
        viewModel.stopLocationUpdate()
        val latLng = viewModel.getLatLngFromGeometryBy(dataTableObjectDetails)
        requireActivity().startActivityForResult(
            PointMapActivity.getIntent(
                requireContext(),
                latLng,
                latLng,
                account.mapZoom
            ), REQUEST_GEOMETRY_LOCATION_CHANGE
        )
    }

    override fun logEvent(event: String, message: String?) {
        FileLog.d("$event: $message ")
    }


    override fun openFile(file: MediaDescription) {
        if (networkUtils.hasNetworkConnection()) {
            viewModel.openFile(file)
        } else {
            showSnackbar(getString(R.string.internet_doesnot_exist))
        }
    }

    override fun openTasksList(dataTableObjectDetails: DataTableObjectDetails) {
        if (networkUtils.hasNetworkConnection()) {
            FileLog.i("Opening task list of object : Layer Id=${dataTableObjectDetails.dataTableInfo.id}  Object Id=${dataTableObjectDetails.id}")
            val intent = Intent(requireContext(), LayerTasksActivity::class.java).apply {
                putExtra(DATA_TABLE_ID, dataTableObjectDetails.dataTableInfo.id)
                putExtra(OBJECT_ID, dataTableObjectDetails.dataTableObject.id)
            }
            startActivity(intent)
        } else {
            val message = "Opening task list of object : Layer Id=${dataTableObjectDetails.dataTableInfo.id}" +
                    "  Object Id=${dataTableObjectDetails.id} ${getString(R.string.internet_doesnot_exist)}"
            FileLog.i(message)
            showSnackbar(getString(R.string.internet_doesnot_exist))
        }
    }

    /**
     * The URL goes through RestFactory.getFormattedServerUrl before the chooser opens. If no app
     * can open it, an error dialog is shown.
     */
    override fun openUrl(url: String) {
        try {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(RestFactory.getFormattedServerUrl(url))), getString(R.string.open_with)))
        } catch (e: ActivityNotFoundException) {
            ErrorDialog.show(requireContext(), requireContext().getString(R.string.no_app_installed))
        }
    }

    /**
     * Looks up the visible field with changedValue's keyName in the generator's current details.
     * If none matches, the builder stays empty and the dialog shows an empty message.
     */
    override fun showDiff(humanFieldName: String, originalValue: FieldValue, changedValue: FieldValue) {
        getHtmlGeneratorAsyncSafety { generator ->
            val sb = StringBuilder()
            with(generator.dataTableObjectDetails) {
                visibleFields.find { findField ->
                    findField.keyName == changedValue.keyName
                }?.let {
                    viewModel.getChanges(sb, it, this)
                }
            }

            MaterialAlertDialogBuilder(requireContext())
                .setMessage(sb.toString())
                .create()
                .show()

        }
    }

    /**
     * Delete edits reverts the changes, and when not in editing mode it also navigates back. Send
     * later keeps the edits and leaves. Both of these set the update-list flag.
     */
    private fun showChangesDialog(changesText: String) {
        val binding = DialogObjectChangeDiffrentsBinding.inflate(
            LayoutInflater.from(requireContext())
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            changesTv.text = changesText
        }
        MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .setPositiveButton(getString(R.string.delete_edits)) { _, _ ->
                viewModel.setUpdateListFlag(true)
                if (viewModel.isEditingEnabled()) {
                    viewModel.revertChanges()
                } else {
                    viewModel.revertChanges()
                    viewModel.handleOnBackPressed()
                }
            }
            .setNeutralButton(getString(R.string.send_later)) { dialog, _ ->
                viewModel.setUpdateListFlag(true)
                onBackPressed()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create().show()
    }

    /**
     * Does nothing when detached. The details text is wrapped as the cause of the reported
     * exception.
     */
    override fun showError(message: String, details: String?) {
        context?.let {
            ErrorDialog.show(requireContext(), Exception(message, Throwable(details)))
        }
    }

    /**
     * Notifies the view model first, then pops the parent fragment manager if it has any entries.
     */
    fun handleOnBackPressed() {
        viewModel.handleOnBackPressed()
        if (parentFragmentManager.backStackEntryCount > 0)
            parentFragmentManager.popBackStack()

    }

    /**
     * Each fix from either provider is passed on as a LatLng.
     */
    override fun onLocationChanged(location: Location) {
        viewModel.submitNewLocation(LatLng(location.latitude, location.longitude))
    }

    @Suppress("DEPRECATION")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // do nothing yet
    }

    /**
     * Availability follows the provider's enabled state and is flipped back when a provider is
     * disabled.
     */
    override fun onProviderEnabled(provider: String) {
        viewModel.setLocationServiceAvailable()
    }

    override fun onProviderDisabled(provider: String) {
        viewModel.setLocationServiceUnavailable()
    }

    /**
     * The callback runs only if the fragment is still added and its view lifecycle is at least
     * CREATED when the generator arrives. Otherwise the block is dropped silently, so callers'
     * work may never run after the view is gone.
     */
    @UiThread
    fun getHtmlGeneratorAsyncSafety(onHtmlGeneratorReady: (HtmlGenerator) -> Unit) {

        viewModel.getHtmlGeneratorAsync { generator ->
            if (isAdded && viewLifecycleOwnerLiveData.value?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true
            ) {
                onHtmlGeneratorReady(generator)
            }
        }
    }

}
