/*
 * Hosts a Google MapView in a fragment that stacks many bottom sheets as child fragments: layers,
 * layer objects, object details, search, bounding-box results, users, the users filter and the
 * selected user. All of them are driven by one MapViewModel. onCreateView creates the view model,
 * inflates the binding and starts the MapView with any saved bundle. onViewCreated then wires the
 * buttons and, once the map is ready, a ClusterManager for mobile users, camera and click
 * listeners, and observers for tiles, layers and sheet state. Most actions take one path: a
 * listener calls the view model, the view model emits an event, and an observer here opens a
 * sheet, moves the camera or navigates.
 */
package ru.gs.sscclient.ui.base.map

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.googlemap.layers.wms.Bbox
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.databinding.FragmentBaseMapBinding
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.oldcode.map.SscClientUrlTileProvider
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxFragment
import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment
import ru.gs.sscclient.ui.base.map.layerobjectslist.LayerObjectsBottomSheetFragment
import ru.gs.sscclient.ui.base.map.layers.MapLayersFragment
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment
import ru.gs.sscclient.ui.base.map.users.MapUser
import ru.gs.sscclient.ui.base.map.users.MapUsersFragment
import ru.gs.sscclient.ui.base.map.users.UsersClusterRenderer
import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.MapSelectedUserInfoFragment
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment.Companion.REQUEST_GEOMETRY_LOCATION_CHANGE
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsViewModel
import ru.gs.sscclient.ui.dialogs.location.EnableLocationRequestFragment
import ru.gs.sscclient.ui.map.MapFragment
import ru.gs.sscclient.ui.trackmap.TrackMapActivity
import ru.gs.sscclient.ui.userinfo.UserInfoFragmentDirections
import ru.gs.sscclient.utils.getNavigationResult
import ru.gs.sscclinet.shared.result.EventObserver
import timber.log.Timber
import java.io.Serializable
import javax.inject.Inject
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Suppresses the MissingPermission lint check for the whole class, which covers turning on the
 * map's my-location layer in onLocationEnabled.
 */
@SuppressLint("MissingPermission")
open class BaseGoogleMapFragment : BaseNavigationMapFragment(), HasBottomSheet {

    /**
     * Reports the "Map" screen view in onViewCreated and logs the transition to TrackMapActivity.
     */
    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * The draggable marker for viewModel.point; the point observer removes it before adding the
     * next one, so that observer keeps at most one on the map.
     */
    protected var marker: Marker? = null

    /**
     * Assigned in onCreateView from binding.map; the lifecycle forwards below check isInitialized
     * because they can run when no view was created.
     */
    lateinit var mapView: MapView
    lateinit var binding: FragmentBaseMapBinding

    /**
     * Created only inside the getMapAsync callback in onViewCreated, so clearMap needs the map to
     * be ready before it is called.
     */
    internal lateinit var clusterManager: ClusterManager<MapUser>

    /**
     * First asks the view model to drop the base-map tile overlay. Then it removes each marker of
     * a new Collection obtained from the cluster manager's MarkerManager. An
     * IllegalArgumentException from any single removal is printed and the loop goes on to the next
     * marker. The method is synchronized on the fragment instance.
     */
    @Synchronized
    open fun clearMap() {
        viewModel.removeMapTile()
        val collection = clusterManager.markerManager.Collection()
        collection.markers.forEach {
            try {
                it.remove()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetched on first access and reused for the rest of the fragment's life.
     */
    internal val account: AppAccount by lazy {
        AppAccount.get()
    }

    /**
     * Forwards to viewModel.changePoint, whereas drawMarkerPoint goes through viewModel.setPoint.
     */
    fun changeMarkerPoint(point: LatLng) {
        viewModel.changePoint(point)
    }

    /**
     * Holds the running user-drawing coroutine, so each new request cancels the previous one and
     * only the latest visible region finishes drawing.
     */
    private var drawUsersJob: Job? = null

    /**
     * Takes a snapshot of the current user list (empty if none has arrived yet) before launching,
     * then runs the two-argument drawUsers in lifecycleScope. It is called both when the user list
     * changes and whenever the camera goes idle.
     */
    private fun drawUsers(visibleRegion: VisibleRegion) {
        drawUsersJob?.cancel()
        val users: List<MapUser> = viewModel.mapMobileUsersList.value ?: emptyList()
        drawUsersJob = lifecycleScope.launch {
            drawUsers(users, visibleRegion)
        }
    }

    /**
     * The home (up) item is treated as a back press and consumed; any other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        var result = true
        when (id) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                result = true
            }
            else -> {
                result = super.onOptionsItemSelected(item)
            }
        }
        return result
    }

    /**
     * Results go to the open layer-object details screen; if the details sheet holds no details
     * fragment, the result is dropped before the superclass sees it. Codes 100 to 110 that were
     * not cancelled go through the details view model's media manager. Codes 100 and 106 are then
     * stored as photos and 110 as a file; the other codes in range only pass through the media
     * manager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val layerObjectDetailsSheet = findLayerObjectDetailsBottomSheetFragment()
        val detailsFragment = layerObjectDetailsSheet.findLayerObjectDetailsFragment()
            ?: return

        // The check against RESULT_CANCELED comes first, so a cancelled result of any code falls
        // through to the final else branch.
        if (resultCode != RESULT_CANCELED && requestCode in 100..110) {
            val detailsViewModel: DataTableObjectDetailsViewModel = detailsFragment.viewModel
            val mediaManager = detailsViewModel.mediaManager ?: return
            val files = mediaManager.onActivityResult(requestCode, resultCode, data)
            when (requestCode) {
                100, 106 -> {
                    detailsViewModel.putFileIntoHtmlGenerator(files!!, MediaType.PHOTO)
                }
                110 -> {
                    detailsViewModel.putFileIntoHtmlGenerator(files!!, MediaType.FILE)
                }
            }
        } else if (resultCode != RESULT_CANCELED) {
            // Outside 100 to 110, only the geometry-location request is handled here: any other
            // code goes to the superclass.
            when (requestCode) {
                REQUEST_GEOMETRY_LOCATION_CHANGE -> {
                    val detailsViewModel: DataTableObjectDetailsViewModel = detailsFragment.viewModel
                    // A result without a POINT extra returns here, before location updates are
                    // stopped.
                    val point = data?.getParcelableExtra<LatLng?>("POINT") ?: return
                    detailsViewModel.stopLocationUpdate()
                    detailsViewModel.submitNewLocation(point)
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            // Cancelled results of any code go straight to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The map-dependent part runs inside getMapAsync, so those listeners start only once the map
     * is ready. The event observers after that block are attached right away, in the same call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        analyticsHelper.sendScreenView("Map", activity)
        val fragment = this

        val mapLayoutFab = binding.mapLayersFab

        val layoutParams = mapLayoutFab.layoutParams
        // Remembers the layers FAB's layout bottom margin, or 0 when its params carry no margins;
        // the layersFabEvent observer uses it to move the FAB along with the bounding-box sheet.
        fabBaseMarginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)
            ?.bottomMargin ?: 0

        // Three cases: with no fix and GPS off, it asks the user to enable location; with no fix
        // and GPS on, it shows a toast; with a fix, it animates the camera there at zoom 18.
        binding.findMeFab.setOnClickListener {
            val location = fragment.viewModel.myLocation.value
            if (location == null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                EnableLocationRequestFragment.show(childFragmentManager)
            } else if (location == null) {
                Toast
                    .makeText(context, getString(R.string.location_doesnot_determined), Toast.LENGTH_SHORT)
                    .show()
            } else {
                val latLng = LatLng(location.latitude, location.longitude)
                val update = CameraUpdateFactory.newLatLngZoom(latLng, 18f)
                mapView.getMapAsync {
                    it.animateCamera(update)
                }
            }
        }
        mapView.getMapAsync { map ->
            val context: Context = fragment.mapView.context

            // The cluster manager and its renderer need the ready map, which is why they are built
            // here and not in onCreateView.
            fragment.clusterManager = ClusterManager(context, map)
            clusterManager.renderer = UsersClusterRenderer(
                context,
                map,
                fragment.clusterManager,
                fragment.viewModel
            )

            // Above zoom 17, the view model is asked to list the cluster's users, which arrive
            // back as showUsersInnerClusterEvent and open a picker dialog. At 17 or below, the
            // camera fits the bounds of all cluster items with 50 px padding and then runs
            // CameraIdleCallback. For example, 17.5 lists the users and 17.0 zooms in.
            clusterManager.setOnClusterClickListener { cluster: Cluster<MapUser> ->
                if (map.cameraPosition.zoom > 17f) {
                    fragment.viewModel.showUsersInnerCluster(cluster)
                } else {
                    val builder = LatLngBounds.Builder()
                    cluster.items.forEach { mapUser: MapUser -> builder.include(mapUser.position) }
                    val latLngBounds = builder.build()
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(latLngBounds, 50),
                        CameraIdleCallback(fragment)
                    )
                }

                // Event is consumed.
                true
            }
            // Tapping a single user opens its detail; returning true tells the cluster manager the
            // tap is handled.
            clusterManager.setOnClusterItemClickListener { mapUser: MapUser ->
                fragment.viewModel.showDetail(mapUser)
                true
            }

            // Each fix from the map's my-location layer is handed to the view model.
            map.setOnMyLocationChangeListener {
                fragment.viewModel.onMyLocationChanged(it)
            }

            // A new user list redraws users for the region visible at that moment.
            fragment.viewModel.mapMobileUsersList
                .observe(
                    fragment.viewLifecycleOwner
                ) {
                    val visibleRegion = map.projection.visibleRegion
                    fragment.drawUsers(visibleRegion)
                }

            // Shows or hides the selected-user sheet. For a user with an active rule and a known
            // location, it also centres the camera slightly south of the user, so the user appears
            // above the screen centre.
            fragment.viewModel.userInfoSheetState
                .observe(fragment.viewLifecycleOwner) { state ->
                    if (!fragment.isAdded) return@observe
                    // Nothing is done while the fragment is detached or when the state is null.
                    Timber.d(state?.mapMobileUser.toString())
                    if (state == null) return@observe

                    if (!state.visible) {
                        fragment.findUserSelectedInfoFragment().hideSheet()
                        return@observe
                    }

                    val fragmentUserInfo = fragment.findUserSelectedInfoFragment()
                    val mobileUser = state.mapMobileUser

                    // A sheet that is not yet expanded is set to collapsed, and the users list
                    // sheet is hidden.
                    if (!fragmentUserInfo.isExpanded) {
                        fragmentUserInfo.collapseSheet()
                        fragment.findUsersFragment().hideSheet()
                    }

                    // There is no camera move for a user without a rule, with an inactive rule, or
                    // without a location.
                    if (mobileUser.rule == null ||
                        !mobileUser.rule!!.isActive ||
                        mobileUser.userLocation == null
                    ) {
                        return@observe
                    }
                    // The latitude offset shrinks as zoom grows. For example, zoom 18.5 falls into
                    // the >= 18 branch and subtracts 0.0003 degrees, while zoom 12 reaches the
                    // else branch and subtracts 0.002.
                    val zoom = map.cameraPosition.zoom
                    val lat: Double
                    lat = when {
                        zoom >= 20 -> {
                            mobileUser.userLocation.lat - 0.0001
                        }
                        zoom >= 19 -> {
                            mobileUser.userLocation.lat - 0.0002
                        }
                        zoom >= 18 -> {
                            mobileUser.userLocation.lat - 0.0003
                        }
                        zoom >= 17 -> {
                            mobileUser.userLocation.lat - 0.001
                        }
                        else -> {
                            mobileUser.userLocation.lat - 0.002
                        }
                    }
                    // Zoom is raised to DEFAULT_ZOOM (16) when lower and otherwise kept. The
                    // longitude comes from position, while the latitude came from userLocation.
                    val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            lat,
                            mobileUser.position.longitude
                        ),
                        if (DEFAULT_ZOOM > zoom) DEFAULT_ZOOM else zoom
                    )
                    map.animateCamera(
                        cameraUpdate,
                        CameraIdleCheckedCallback(fragment)
                    )
                }

            // Each variant switch first clears tiles and markers, then sets MAP_TYPE_NONE so no
            // built-in base map is drawn. A null mapType means the variant is served by
            // SscClientUrlTileProvider; its overlay is registered with the view model, which
            // clearMap asks to remove on the next switch. Otherwise a built-in map type replaces
            // NONE.
            fragment.viewModel.mapVariant.observe(fragment.viewLifecycleOwner) { mapVariant ->
                fragment.clearMap()

                map.mapType = GoogleMap.MAP_TYPE_NONE

                if (mapVariant.mapType == null) {
                    val tileOverlay: TileOverlay? = map.addTileOverlay(
                        TileOverlayOptions()
                            .tileProvider(SscClientUrlTileProvider((mapVariant.mapVariant)))
                    )

                    if (tileOverlay != null) {
                        fragment.viewModel.addMapTile(tileOverlay)
                    }
                } else {
                    map.mapType = mapVariant.mapType
                }
            }

            // Tile updates for selected layers, camera moves to a layer and tile redraws are each
            // handed to a helper observer that receives the fragment and the map.
            fragment.viewModel.selectedLayers.observe(
                fragment.viewLifecycleOwner,
                Observer(SelectedLayerTilesUpdater(
                    fragment,
                    map
                ))
            )

            fragment.viewModel.moveToLayerEvent.observe(
                fragment.viewLifecycleOwner,
                EventObserver(
                    BoundsCameraAnimator(
                        fragment,
                        map
                    )
                )
            )

            fragment.viewModel.redrawTileEvent.observe(
                fragment.viewLifecycleOwner,
                EventObserver(
                    LayerTilesUpdater(
                        fragment,
                        map
                    )
                )
            )

            // Runs after every camera movement. It passes the new position to the view model,
            // redraws users for the new visible region, and hides the selected user once that user
            // is more than 500 dp from the camera centre on screen.
            map.setOnCameraIdleListener {
                Timber.i("onCameraIdleListener")
                val cameraPosition = map.cameraPosition
                fragment.viewModel.onCameraChange(cameraPosition)

                val visibleRegion = map.projection.visibleRegion
                fragment.drawUsers(visibleRegion)
                val userInfoState = fragment.viewModel.getUserInfoSheetStateValue()
                if (userInfoState != null && userInfoState.visible) {
                    val projection = map.projection
                    val userLocation =
                        projection.toScreenLocation(userInfoState.mapMobileUser.position)
                    val cameraCenter = projection.toScreenLocation(map.cameraPosition.target)
                    // This is the squared screen distance. For example, a user 300 px right of and
                    // 400 px below the centre gives sqrt(90000 + 160000) = 500 px, which is then
                    // converted to dp before the comparison.
                    val distance = (userLocation.x.toDouble() - cameraCenter.x).pow(2.0) +
                            (userLocation.y.toDouble() - cameraCenter.y).pow(2.0)
                    val distancePx = sqrt(distance)
                    val distanceDp = Utils(fragment.context).pxToDp(distancePx)
                    if (distanceDp > 500) {
                        fragment.viewModel.hideSelectedUser()
                    }
                }
            }

            // Each new view starts by animating to the account's default bounds; mapZoom is passed
            // in the padding slot of newLatLngBounds.
            map.animateCamera(
                CameraUpdateFactory.newLatLngBounds(
                    AppAccount
                        .get()
                        .defaultPosition,
                    AppAccount
                        .get()
                        .mapZoom
                )
            )

            // A tap first closes an expanded selected-user sheet. Otherwise it becomes a hit test:
            // a small lat/lng box around the tap is flashed as a polygon and sent to the
            // bounding-box sheet, which lists the layer objects inside it, and the layers sheet is
            // hidden.
            map.setOnMapClickListener { latLng ->
                val fragmentUserInfo = fragment.findUserSelectedInfoFragment()
                if (fragmentUserInfo.isExpanded) {
                    fragmentUserInfo.hideSheet()
                } else {
                    val projection: Projection = map.projection
                    val boundingArea =
                        fragment.getBoundingArea(proj = projection, p = latLng)
                    val polygon: Polygon = map.addPolygon(
                        Bbox(boundingArea).polygonOptions
                    )
                    // Handler() posts on the current (main) thread's looper, and the polygon is
                    // removed after 1000 ms whatever the sheet finds.
                    Handler().postDelayed({ polygon.remove() }, 1000)
                    fragment.findBoundingBoxLayerObjectsFragment()
                        .showLayerObject(
                            southLat = boundingArea.southwest.latitude,
                            southLng = boundingArea.southwest.longitude,
                            northLat = boundingArea.northeast.latitude,
                            northLng = boundingArea.northeast.longitude
                        )
                    fragment
                        .findLayersFragment()
                        .hideSheet()
                }
            }
        }
        // Each FAB and websocket event below simply forwards to a sheet or to the view model.
        viewModel
            .usersFabClickedEvent
            .observe(viewLifecycleOwner, EventObserver {
                findUsersFragment().showSheet()
            })

        viewModel.connectUsersWsEvent.observe(
            viewLifecycleOwner,
            EventObserver { viewModel.connectUsersWebsocket() }
        )
        // Needs the parent fragment to be a MapFragment. The pair's first value is passed as the
        // id, and a null second value becomes an empty string.
        viewModel.editUserEvent.observe(viewLifecycleOwner, EventObserver {
            val fragment = requireParentFragment() as MapFragment
            fragment.findNavController().navigate(
                UserInfoFragmentDirections.toEditAccount(it.second ?: "", it.first, "EDIT")
            )
        })
        // Create mode passes an empty string, id 0 and "CREATE" to the same account screen used
        // for editing.
        viewModel.createUserButtonClickedEvent.observe(viewLifecycleOwner, EventObserver {
            val fragment = requireParentFragment() as MapFragment
            fragment.findNavController().navigate(
                UserInfoFragmentDirections.toEditAccount(
                    "",
                    0,
                    "CREATE"
                )
            )
        })

        viewModel
            .showLayerItemsEvent
            .observe(viewLifecycleOwner, EventObserver {
                if (!isAdded) return@EventObserver

                // The layer is selected before the sheet is shown, so the sheet opens on that
                // layer's objects.
                findLayerObjectsSheet().apply {
                    selectLayer(it)
                    showSheet()
                }
            })

        viewModel.layersFabClickedEvent
            .observe(viewLifecycleOwner, EventObserver {
                if (!isAdded) return@EventObserver

                findLayersFragment().showSheet()
            })


        viewModel.expandSearchLayerObjectsSheet
            .observe(viewLifecycleOwner, EventObserver {
                findSearchLayerObjectsSheet().expandSheet(
                    objectId = it.objectId,
                    isOfflineModeActive = it.isOfflineModeActive
                )
            })

        // Null errors are ignored. Retry asks the view model to download the user list again and
        // closes the dialog; Cancel only cancels the dialog.
        viewModel.mapUsersErrorMessage.observe(viewLifecycleOwner, EventObserver {
            it ?: return@EventObserver

            ErrorDialog.show(
                requireContext(),
                getString(R.string.loading_users_list_failed),
                ExceptionFormatter(requireContext()).format(it),
                it,
                DialogInterface.OnClickListener { dialog, _ ->
                    viewModel.repeatUsersListDownloading()
                    dialog.dismiss()
                },
                DialogInterface.OnClickListener { dialog, _ -> dialog.cancel() },
                R.string.retry,
                R.string.cancel
            )
        })

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver { ErrorDialog.show(requireContext(), it) })

        // Works only while online: it opens TrackMapActivity with the user's id and name, plus the
        // time in ms of the selected user's last location, or 0 when it is unknown.
        viewModel.showMovementHistoryEvent.observe(viewLifecycleOwner, EventObserver {
            if (MyApp.getInstance().isNetworkStateOnline()) {
                val intent = Intent(requireActivity(), TrackMapActivity::class.java)
                intent.putExtra("user_id", it.first)
                // The Serializable cast makes the elvis result resolve to the Serializable
                // overload of putExtra.
                intent.putExtra(
                    "track_date",
                    viewModel.userInfoSheetState.value?.mapMobileUser?.userLocation?.date?.time
                        ?: 0L as Serializable
                )
                intent.putExtra("user_name", it.second)
                startActivity(intent)

                analyticsHelper.logUiEvent(
                    itemId = it.toString(),
                    actionDescriprion = "Map to Track Map transition"
                )
            } else {
                Toast.makeText(
                    MyApp.context, MyApp.context.resources.getString(
                        R.string.exception_no_connection
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        })

        // Fills an array sized by the cluster's size with user names in the order of
        // cluster.items. The picked index is mapped back to a user through the same items
        // collection.
        viewModel.showUsersInnerClusterEvent.observe(viewLifecycleOwner, EventObserver {
            val userIds = arrayOfNulls<CharSequence>(it.size)
            var i = 0
            for (user in it.items) {
                userIds[i++] = user.name
            }

            val builder = MaterialAlertDialogBuilder(requireContext())

            builder
                .setItems(userIds, DialogInterface.OnClickListener { dialog, which ->
                    val user = it.items.toTypedArray()[which]
                    viewModel.showDetail(user)
                    dialog.dismiss()
                })
                .show()
        })

        // After a successful update, the objects list is refreshed and the details sheet closes.
        viewModel.objectUpdateSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            findLayerObjectsSheet().refreshList()
            findLayerObjectDetailsBottomSheetFragment().hideSheet()
        })

        viewModel.openBoundingBoxItemsFragmentEvent.observe(
            viewLifecycleOwner, EventObserver {
                findBoundingBoxLayerObjectsFragment().showSheet()
            }
        )

        // Clearing layers also drops their tiles from the view model.
        viewModel.layersClearedEvent.observe(
            viewLifecycleOwner,
            EventObserver { viewModel.clearLayerTiles() }
        )

        // Reports whether the data-tables sheet is open: true calls onSheetHasBeenExpanded and
        // false calls onSheetHasBeenHidden.
        viewModel.dataTablesSheetChangedEvent.observe(
            viewLifecycleOwner,
            EventObserver { isOpened ->
                if (isOpened) {
                    viewModel.onSheetHasBeenExpanded()
                } else {
                    viewModel.onSheetHasBeenHidden()
                }
            }
        )

        viewModel.openLayerObjectDetailsEvent.observe(
            viewLifecycleOwner, EventObserver {
                findLayerObjectDetailsBottomSheetFragment().showSheet()
            }
        )

        // Pushes the count into the binding and flushes it at once; a null count throws on the !!
        // assertion.
        viewModel.groupsCount.observe(
            viewLifecycleOwner,
            Observer {
                binding.apply {
                    layerGroupsCount = it!!
                    executePendingBindings()
                }
            }
        )

        viewModel.usersCountOnMap.observe(viewLifecycleOwner, Observer {
            binding.apply {
                usersCount = it!!
                executePendingBindings()
            }
        })

        // Runs on phones only and is skipped when isLayersBtnVisible is false (null counts as
        // visible). A positive value hides the layers FAB and, with fine-location permission, the
        // users, find-me and navigation buttons. Zero or less shows them again and moves the
        // layers FAB to follow the bounding-box sheet.
        viewModel.layersFabEvent.observe(
            viewLifecycleOwner, EventObserver {
                if (resources.getBoolean(R.bool.isTablet)) return@EventObserver
                if (viewModel.isLayersBtnVisible.value != false) {
                    if (it > 0) {
                        mapLayoutFab.hide(IndicatorsHideListener(fragment))
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            binding.apply {
                                usersFab.hide()
                                findMeFab.hide()
                                // The navigation button is hidden or shown only after
                                // setNavigationButton has given the binding a listener.
                                if (navigationOnClickListener != null) navigationButton.hide()
                            }
                        }
                    } else {
                        mapLayoutFab.show(IndicatorsShowListener(fragment))
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                permission.ACCESS_FINE_LOCATION
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            binding.apply {
                                if (navigationOnClickListener != null) navigationButton.show()
                                findMeFab.show()
                            }
                        }

                        // The users FAB reappears whenever users may be shown, whether or not
                        // location permission is granted.
                        if (viewModel.isCanShowUsers.value == true) {
                            binding.usersFab.show()
                        }

                        // Only a negative result moves the FAB. For example, sheet top 1500, base
                        // margin 48 and FAB bottom 1600 give -148, lifting the FAB 148 px; a
                        // positive result is clamped to 0.
                        val sheetTranslation =
                            findBoundingBoxLayerObjectsFragment().layersSheetTop -
                                    fabBaseMarginBottom -
                                    mapLayoutFab.bottom

                        mapLayoutFab.translationY = min(0, sheetTranslation).toFloat()
                    }
                }
            }
        )

        // Each new point replaces the previous draggable marker once the map is ready.
        val point = viewModel.point
        point.observe(
            viewLifecycleOwner,
            Observer { latLng ->
                mapView.getMapAsync { map ->
                    marker?.let {
                        it.remove()
                    }
                    marker = map.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .draggable(true)
                            .visible(true)
                    )
                }
            }
        )

        // Results of editing, creating and deleting users are only handled inside MainActivity.
        if (activity is MainActivity) {
            // The edited-user and deleted-id results assert non-null values; for a created user,
            // only the id (first of the pair) is used.
            getNavigationResult<User>("EDIT_USER_RESULT")
                ?.observe(viewLifecycleOwner, Observer { user ->
                    viewModel.onUserEdited(user!!)
                })

            getNavigationResult<Pair<Long, Boolean>>("CREATE_USER_RESULT")
                ?.observe(viewLifecycleOwner, Observer { (userId) ->
                    viewModel.onUserCreated(userId)
                })

            getNavigationResult<Long>("DELETE_USER_RESULT")
                ?.observe(viewLifecycleOwner, Observer { userId ->
                    viewModel.onUserDeleted(userId!!)
                })
        }

        // Closes all five layer-related sheets, then fits the object's bounds on the map.
        viewModel.moveToLayerObjectEvent
            .observe(viewLifecycleOwner, EventObserver { latLngBounds ->
                if (!isAdded) return@EventObserver
                findLayerObjectDetailsBottomSheetFragment().hideSheet()
                findBoundingBoxLayerObjectsFragment().hideSheet()
                findLayerObjectsSheet().hideSheet()
                findSearchLayerObjectsSheet().hideSheet()
                findLayersFragment().hideSheet()
                mapView.getMapAsync {
                    // newLatLngBounds with a width and height fits the bounds into a box of that
                    // size centred on the map; for a 1080 x 1920 display that box is 1080 x 1280
                    // px, with 50 dp padding.
                    val display = requireActivity().windowManager.defaultDisplay
                    val size = Point()
                    val utils = Utils(requireContext())
                    display.getSize(size)
                    // Fit the bounds into two thirds of the screen height
                    it.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            latLngBounds,
                            size.x, size.y * 2 / 3, utils.dpToPx(50)
                        )
                    )
                }
            })
    }

    /**
     * Saved MapView state read in onCreate and handed to MapView.onCreate in onCreateView; it is
     * null on a first start.
     */
    private var mapViewBundle: Bundle? = null

    /**
     * Closes one sheet per back press, in a fixed priority. Object details comes first and handles
     * back itself. Next is the users filter, which first steps back out of its filter list. Then
     * come the users list, the layers sheet (search, then objects, then the layers sheet itself),
     * the bounding-box results and the selected user. With none open, the activity finishes.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val usersFilterFragment = findUsersFilterFragment()
            val boundingBoxFragment = findBoundingBoxLayerObjectsFragment()
            val layersFragment = findLayersFragment()
            val selectedUserInfoFragment = findUserSelectedInfoFragment()
            val layerObjectDetailsFragment = findLayerObjectDetailsBottomSheetFragment()
            if (layerObjectDetailsFragment.isExpanded) {
                layerObjectDetailsFragment.onBackPressed()
            } else if (usersFilterFragment.isExpanded) {
                if (usersFilterFragment.isExpanded) {
                    if (usersFilterFragment.isFilterListPresented()) {
                        usersFilterFragment.backPressed()
                    } else {
                        usersFilterFragment.hideSheet()
                    }
                }
            } else if (findUsersFragment().isExpanded) {
                findUsersFragment().hideSheet()
            } else if (layersFragment.isExpanded) {
                val layerObjectsSheet = findLayerObjectsSheet()
                val searchLayerObjectsSheet = findSearchLayerObjectsSheet()
                when {
                    searchLayerObjectsSheet.isExpanded -> {
                        searchLayerObjectsSheet.hideSheet()
                    }
                    layerObjectsSheet.isExpanded -> {
                        layerObjectsSheet.hideSheet()
                    }
                    else -> {
                        layersFragment.hideSheet()
                    }
                }
            } else if (boundingBoxFragment.isExpanded) {
                boundingBoxFragment.hideSheet()
            } else if (selectedUserInfoFragment.isExpanded) {
                selectedUserInfoFragment.hideSheet()
            } else {
                requireActivity().finish()
            }
        }
    }

    /**
     * Registering the callback with this fragment as owner keeps it active only while the fragment
     * is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * Lets outside code run the same sheet-closing chain as the system back button.
     */
    fun handleOnBackPressed() {
        backPressedCallback.handleOnBackPressed()
    }

    /**
     * The view model is created before the binding, because the binding, the users flag below and
     * onViewCreated all use it. Users can be shown only when the host activity is MainActivity.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProviders
                .of(
                    this,
                    viewModelFactory
                )
                .get(
                    MapViewModel::class.java
                )

        binding =
            FragmentBaseMapBinding
                .inflate(inflater, container, false)
                .apply {
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = this@BaseGoogleMapFragment.viewModel
                }


        // MapView.onCreate runs here with the restored bundle, so the other lifecycle forwards
        // find mapView already initialized.
        binding.map.apply {
            onCreate(mapViewBundle)
            mapView = this
        }

        viewModel.setCanShowUsers(requireActivity() is MainActivity)

        return binding.root
    }

    /**
     * Animates the layers, users and filter indicators to the same scale; for example, 0 shrinks
     * them out of sight and 1 restores full size.
     */
    internal fun setIndicatorsOffset(offset: Float) {
        binding.layersGroupCountIndicator.apply {
            animate()
                .scaleX(offset)
                .scaleY(offset)
                .start()
        }
        binding.usersCountIndicator.apply {
            animate()
                .scaleX(offset)
                .scaleY(offset)
                .start()
        }
        binding.filterIndicator.apply {
            animate()
                .scaleX(offset)
                .scaleY(offset)
                .start()
        }
    }


    /**
     * Reuses a bundle already stored under the key, or attaches a new one, and then lets the
     * MapView write into it; onCreate reads it back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var mapViewBundle: Bundle? = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }
        if (this::mapView.isInitialized) {
            mapView.onSaveInstanceState(mapViewBundle)
        }
    }

    // Handle Location
    override fun onLocationEnabled() {
        // Shows the app's own find-me button and turns on the map's my-location layer while hiding
        // the map's built-in my-location button.
        binding.findMeFab.visibility = View.VISIBLE
        mapView.getMapAsync {
            it.uiSettings.isMyLocationButtonEnabled = false
            it.isMyLocationEnabled = true
        }
    }

    /**
     * The listener stored here also decides whether the layersFabEvent observer hides and shows
     * the navigation button.
     */
    override fun setNavigationButton(resId: Int, onClickListener: View.OnClickListener) {
        binding.apply {
            navigationButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), resId))
            setNavigationOnClickListener(onClickListener)
            executePendingBindings()
        }
    }

    override fun setMapSheetCallback(mapBottomSheetCallback: MapBottomSheetCallback) {
        viewModel.setMapSheetCallback(mapBottomSheetCallback)
    }


    /**
     * Converts the tap to screen pixels and takes four points 20 px from it. It projects them back
     * to lat/lng and returns the smallest bounds holding all four; on a map that is not rotated or
     * tilted, that is a 40 x 40 px square centred on the tap.
     */
    private fun getBoundingArea(proj: Projection, p: LatLng): LatLngBounds {
        val point = proj.toScreenLocation(p)
        val screenBoundingArea: List<Point> = getScreenBoundingArea(point, 20)

        val southwestCorner = proj.fromScreenLocation(screenBoundingArea[0])
        val northeastCorner = proj.fromScreenLocation(screenBoundingArea[1])
        val northwestCorner = proj.fromScreenLocation(screenBoundingArea[2])
        val southeastCorner = proj.fromScreenLocation(screenBoundingArea[3])

        return LatLngBounds.builder()
            .include(southwestCorner)
            .include(northeastCorner)
            .include(northwestCorner)
            .include(southeastCorner)
            .build()
    }

    /**
     * Returns the points areaWidth to the left of, below, to the right of and above the screen
     * point, in that order (screen y grows downward). For example, (100,200) with 20 gives
     * (80,200), (100,220), (120,200) and (100,180). getBoundingArea only builds a bounds from all
     * four, so the labels do not change its result.
     */
    open fun getScreenBoundingArea(screenPoint: Point, areaWidth: Int): List<Point> {
        val list = ArrayList<Point>()
        val southwestCorner = Point(screenPoint.x - areaWidth, screenPoint.y)
        list.add(0, southwestCorner)
        val northeastCorner = Point(screenPoint.x, screenPoint.y + areaWidth)
        list.add(1, northeastCorner)
        val northwestCorner = Point(screenPoint.x + areaWidth, screenPoint.y)
        list.add(2, northwestCorner)
        val southeastCorner = Point(screenPoint.x, screenPoint.y - areaWidth)
        list.add(3, southeastCorner)
        return list
    }

    /**
     * Sets the view model's point, as opposed to changeMarkerPoint, which calls changePoint.
     */
    fun drawMarkerPoint(
        point: LatLng
    ) {
        viewModel.setPoint(point)
    }

    /**
     * Resumes the MapView and then moves the camera instantly to viewModel.cameraPosition when it
     * is set; with no stored position, the map keeps its camera.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()

        if (this::mapView.isInitialized) {
            mapView.onResume()

            mapView.getMapAsync { map ->
                // Move camera to last saved position
                val cameraPosition = viewModel.cameraPosition.value

                if (cameraPosition != null) {
                    map.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cameraPosition.target,
                            cameraPosition.zoom
                        )
                    )
                }
            }
        }
    }

    /**
     * True if any of these six sheets is expanded; the search sheet and the users filter sheet are
     * not part of the check.
     */
    fun anyOfSheetIsPresented(): Boolean =
        findLayerObjectDetailsBottomSheetFragment().isExpanded ||
                findLayersFragment().isExpanded ||
                findBoundingBoxLayerObjectsFragment().isExpanded ||
                findUserSelectedInfoFragment().isExpanded ||
                findUsersFragment().isExpanded ||
                findLayerObjectsSheet().isExpanded

    /**
     * onStart and onStop are forwarded only when a view has created the MapView.
     */
    override fun onStart() {
        super.onStart()
        if (this::mapView.isInitialized) mapView.onStart()
    }

    override fun onStop() {
        super.onStop()
        if (this::mapView.isInitialized) mapView.onStop()
    }

    /**
     * The MapView is paused before the view model is told about the pause.
     */
    override fun onPause() {
        super.onPause()
        if (this::mapView.isInitialized) mapView.onPause()
        viewModel.onPause()
    }

    /**
     * The MapView is destroyed with the view, matching its creation in onCreateView, so a new view
     * gets a new MapView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (this::mapView.isInitialized) mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (this::mapView.isInitialized) mapView.onLowMemory()
    }

    /**
     * Each finder casts the child at a fixed layout id, so a missing child or one of another type
     * throws; they work only while the view hierarchy exists.
     */
    fun findLayersFragment(): MapLayersFragment {
        return childFragmentManager.findFragmentById(R.id.layers_sheet)
                as MapLayersFragment
    }

    protected fun findBoundingBoxLayerObjectsFragment(): BoundingBoxFragment {
        return childFragmentManager
            .findFragmentById(R.id.bounding_box_layers_objects_sheet)
                as BoundingBoxFragment
    }

    protected fun findLayerObjectsSheet(): LayerObjectsBottomSheetFragment {
        return childFragmentManager.findFragmentById(R.id.layer_objects_sheet)
                as LayerObjectsBottomSheetFragment
    }

    protected fun findSearchLayerObjectsSheet(): SearchLayerObjectsSheetFragment {
        return childFragmentManager.findFragmentById(R.id.search_layer_objects_sheet)
                as SearchLayerObjectsSheetFragment
    }

    protected fun findLayerObjectDetailsBottomSheetFragment(): LayerObjectDetailsBottomSheetFragment {
        return childFragmentManager.findFragmentById(R.id.layer_object_details_sheet)
                as LayerObjectDetailsBottomSheetFragment
    }

    protected fun findUsersFragment(): MapUsersFragment {
        return childFragmentManager
            .findFragmentById(R.id.users_sheet) as MapUsersFragment
    }

    protected fun findUsersFilterFragment(): MapUsersFilterFragment {
        return childFragmentManager
            .findFragmentById(R.id.users_filter_sheet)
                as MapUsersFilterFragment
    }

    protected fun findUserSelectedInfoFragment(): MapSelectedUserInfoFragment {
        return childFragmentManager
            .findFragmentById(R.id.user_info_sheet) as MapSelectedUserInfoFragment
    }

    /**
     * Set in onViewCreated and 0 until then; it is subtracted from the sheet top when the layers
     * FAB follows the bounding-box sheet.
     */
    private var fabBaseMarginBottom = 0

    fun openUsersFilterFragment() {
        findUsersFilterFragment().showSheet()
    }

    /**
     * When asked, the layer objects list is refreshed before the details sheet is hidden.
     */
    fun closeObjectDetailsSheet(updateList: Boolean) {
        if (updateList) findLayerObjectsSheet().refreshList()
        findLayerObjectDetailsBottomSheetFragment().hideSheet()
    }

    /**
     * Looks up the layer's table info in lifecycleScope and, if it is found, turns the layer on
     * through toggleLayer; an unknown id does nothing.
     */
    fun drawLayer(layerId: Long) {
        this.lifecycleScope.launch {
            val dataTableInfo =
                viewModel.getDataTableInfo(layerId) ?: return@launch

            viewModel.toggleLayer(
                dataTableInfo,
                true,
                true
            )
        }
    }

    companion object {
        const val TAG = "MapFragment"
        /**
         * Minimum zoom used when centring the camera on a selected user.
         */
        const val DEFAULT_ZOOM = 16f
        private const val REQUEST_LOCATION_PERMISSION = 1
        private const val MAPVIEW_BUNDLE_KEY = "MAPVIEW_BUNDLE_KEY"
        private const val TIME_BETWEEN_UPDATING_USERS_DATA: Long = 60000 // 1 minute

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): BaseGoogleMapFragment {
            return BaseGoogleMapFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
