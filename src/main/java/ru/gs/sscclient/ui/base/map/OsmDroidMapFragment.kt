/*
 * Hosts an osmdroid map together with a set of child bottom sheets, and turns view-model events
 * into map and sheet changes. onCreate loads the osmdroid configuration and registers the back
 * handler. onCreateView inflates the map, restores or sets its starting viewport and installs the
 * tap, long-press and find-me handlers. onViewCreated then subscribes to the view model's LiveData
 * and one-shot events: these drive the base tile source, the WMS overlays, the point marker, user
 * markers, the sheets and the navigation to other screens. The map's overlay list is the shared
 * state: helpers find overlays in it by type or by relatedObject, and observers add to it, remove
 * from it or replace entries in it.
 */
package ru.gs.sscclient.ui.base.map

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.floatingactionbutton.FloatingActionButton

import kotlinx.coroutines.launch

import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.ITileSource
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.Projection
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import org.osmdroid.wms.WMSLayer

import ru.gs.layerobjectslib.domain.datatableobjects.model.MediaType
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentBaseOsmdroidMapBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mngrs.dialogs.ExceptionFormatter
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxFragment
import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment
import ru.gs.sscclient.ui.base.map.layerobjectslist.LayerObjectsBottomSheetFragment
import ru.gs.sscclient.ui.base.map.layers.MapLayersFragment
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment
import ru.gs.sscclient.ui.base.map.users.MapUser
import ru.gs.sscclient.ui.base.map.users.MapUsersFragment
import ru.gs.sscclient.ui.base.map.users.MarkerBitmapCreator
import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.MapSelectedUserInfoFragment
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment.Companion.REQUEST_GEOMETRY_LOCATION_CHANGE
import ru.gs.sscclient.ui.dialogs.location.EnableLocationRequestFragment
import ru.gs.sscclient.ui.map.MapFragment
import ru.gs.sscclient.ui.trackmap.TrackMapActivity
import ru.gs.sscclient.ui.userinfo.UserInfoFragmentDirections
import ru.gs.sscclient.utils.ThreadUtilities
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.toBoundingBox
import ru.gs.sscclinet.shared.utils.toGeoPoint

import timber.log.Timber

open class OsmDroidMapFragment : BaseNavigationMapFragment(), HasBottomSheet {

    /**
     * Resolved on first use. The first use is in onCreateView, for the default viewport; the WMS
     * tile sources read it later.
     */
    private val account by lazy {
        AppAccount.get()
    }

    /**
     * Assigned near the end of onCreateView. It is used by the first-layout callback, by the tap
     * handler and by every observer, all of which run only after that assignment.
     */
    lateinit var mapView: MapView
    lateinit var binding: FragmentBaseOsmdroidMapBinding
    /**
     * Bottom margin of the layers FAB as set in the layout, read once in onViewCreated. It stays 0
     * if the layout params carry no margins. The collapsed-sheet branch of the layers FAB handler
     * subtracts it.
     */
    private var fabBaseMarginBottom = 0

    /**
     * Removes every TilesOverlay (the WMS layers added by the selectedLayers observer) and calls
     * onDetach on each one. The map is redrawn only when something was removed. Returns the live
     * overlay list itself, not a copy.
     */
    private fun clearTiles(): List<Overlay> {
        val overlays = mapView.overlays
        val tilesOverlays = overlays.filterIsInstance<TilesOverlay>()
        if (tilesOverlays.isNotEmpty()) {
            tilesOverlays.forEach {
                // The index is looked up again on each pass because earlier removals shift the
                // positions in the shared list.
                mapView.overlays.removeAt(overlays.indexOf(it))
                it.onDetach(mapView)
            }
            mapView.invalidate()
        }
        return overlays
    }

    /**
     * Handed to the point marker only when a new one is built in the point observer. A listener
     * set later does not reach a marker that already exists.
     */
    private var mOnMarkerDragListener: Marker.OnMarkerDragListener? = null
    open fun setOnMarkerDragListener(listener: Marker.OnMarkerDragListener) {
        mOnMarkerDragListener = listener
    }

    /**
     * Replaces the first MapEventsOverlay found, such as the default one from onCreateView, with
     * one that uses the given receiver. The new overlay goes to the end of the overlay list.
     */
    open fun setMapEventsOverlay(mapEventsReceiver: MapEventsReceiver) {
        val mapEventsOverlay = mapView.overlays.find {
            it is MapEventsOverlay
        }
        if (mapEventsOverlay != null)
            mapView.overlays.remove(mapEventsOverlay)

        mapView.overlays?.add(MapEventsOverlay(mapEventsReceiver))
    }

    /**
     * Turns a tapped geo point into a geographic box that covers a 40-pixel square of screen
     * around it. It projects the point to pixels, takes the top-left corner (index 0) and the
     * bottom-right corner (index 2), and projects both back. The top-left corner gives north and
     * west, the bottom-right gives south and east. That is why the constructor (north, east,
     * south, west) takes south.longitude as east and north.longitude as west.
     */
    private fun getBoundingArea(proj: Projection, p: GeoPoint): BoundingBox {
        val screenPoint = proj.toPixels(p, null)
        val boundingBoxArea = getScreenBoundingArea(screenPoint)
        val northWest = boundingBoxArea[0]
        val north = proj.fromPixels(northWest.x, northWest.y)

        val southEast = boundingBoxArea[2]
        val south = proj.fromPixels(southEast.x, southEast.y)

        return BoundingBox(
            north.latitude,
            south.longitude,
            south.latitude,
            north.longitude
        )
    }

    /**
     * Screen y grows downward, so y - offset is the north edge. For a tap at (300, 500) the
     * corners come out in this order: (280, 480) top-left, (280, 520) bottom-left, (320, 520)
     * bottom-right, (320, 480) top-right. Callers rely on indices 0 and 2 being opposite corners.
     */
    private fun getScreenBoundingArea(screenPoint: Point): List<Point> {
        val y = screenPoint.y
        val x = screenPoint.x
        val offset = 20
        val points = ArrayList<Point>()
        points.add(Point(x - offset, y - offset))
        points.add(Point(x - offset, y + offset))
        points.add(Point(x + offset, y + offset))
        points.add(Point(x + offset, y - offset))
        return points
    }

    /**
     * osmdroid's MapView must be told about resume and pause so it can start and stop its own work
     * along with the fragment.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    /**
     * MapView.onDetach releases the map's overlays and tile provider. The map is not meant to be
     * used again after this.
     */
    override fun onDetach() {
        super.onDetach()
        mapView.onDetach()
    }

    protected fun changeMarkerPoint(point: LatLng) {
        viewModel.changePoint(point)
    }

    /**
     * Called once location is available. It shows the find-me button and adds a
     * MyLocationNewOverlay. getMyLocation and the find-me click handler use the first such overlay
     * they find in the list.
     */
    override fun onLocationEnabled() {
        binding.findMeFab.visibility = View.VISIBLE
        // Each fix is handed to the view model too, as the Google map does.
        val myLocationNewOverlay =
            object : MyLocationNewOverlay(GpsMyLocationProvider(requireContext()), mapView) {
                override fun onLocationChanged(location: Location?, source: IMyLocationProvider?) {
                    super.onLocationChanged(location, source)
                    // mapView.post hands each non-null fix to the view model on the UI thread.
                    // Null fixes are dropped.
                    location?.let { mapView.post { viewModel.onMyLocationChanged(it) } }
                }
            }
        myLocationNewOverlay.enableMyLocation()
        mapView.overlays.add(myLocationNewOverlay)
    }

    override fun setNavigationButton(
        @DrawableRes resId: Int,
        onClickListener: View.OnClickListener
    ) {
        // navigationOnClickListener is a binding variable. The layers FAB handler checks it for
        // null to decide whether the navigation button is hidden and shown along with the other
        // buttons.
        binding.apply {
            navigationOnClickListener = onClickListener
            navigationButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    resId
                )
            )
            executePendingBindings()
        }
    }

    /**
     * Returns null when no location overlay has been added yet, or when that overlay has no fix so
     * far.
     */
    open fun getMyLocation(): GeoPoint? {
        val location =
            mapView.overlays.find { it is MyLocationNewOverlay } as? MyLocationNewOverlay
        return location?.myLocation
    }

    /**
     * Fits the bounds with a 50 dp border and no animation. The moveToLayerObjectEvent observer
     * does the same with animation, after closing the sheets.
     */
    fun onMoveToLayerObject(latLngBounds: LatLngBounds) {
        val utils = Utils(
                requireContext()
        )
        mapView.zoomToBoundingBox(latLngBounds.toBoundingBox(), false, utils.dpToPx(50))
        mapView.invalidate()
    }

    fun openUsersFilterFragment() {
        findUsersFilterFragment().showSheet()
    }

    /**
     * Each finder casts the child found under a fixed container id. It throws if that child is
     * missing or of another type, so the layout must always contain all of these sheets.
     */
    protected fun findLayersFragment(): MapLayersFragment =
        childFragmentManager.findFragmentById(R.id.layers_sheet) as MapLayersFragment

    protected fun findUserSelectedInfoFragment(): MapSelectedUserInfoFragment =
        childFragmentManager.findFragmentById(R.id.user_info_sheet) as MapSelectedUserInfoFragment

    protected fun findUsersFragment(): MapUsersFragment =
        childFragmentManager.findFragmentById(R.id.users_sheet) as MapUsersFragment

    protected fun findBoundingBoxLayerObjectsFragment(): BoundingBoxFragment =
        childFragmentManager.findFragmentById(R.id.bounding_box_layers_objects_sheet) as BoundingBoxFragment

    protected fun findLayerObjectsSheet(): LayerObjectsBottomSheetFragment =
        childFragmentManager.findFragmentById(R.id.layer_objects_sheet) as LayerObjectsBottomSheetFragment

    protected fun findSearchLayerObjectsSheet(): SearchLayerObjectsSheetFragment =
        childFragmentManager.findFragmentById(R.id.search_layer_objects_sheet) as SearchLayerObjectsSheetFragment

    protected fun findLayerObjectDetailsFragment(): LayerObjectDetailsBottomSheetFragment =
        childFragmentManager.findFragmentById(R.id.layer_object_details_sheet) as LayerObjectDetailsBottomSheetFragment

    protected fun findUsersFilterFragment(): MapUsersFilterFragment =
        childFragmentManager.findFragmentById(R.id.users_filter_sheet) as MapUsersFilterFragment

    /**
     * The osmdroid configuration has to be loaded before the MapView is inflated in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Configuration.getInstance()
                .load(
                        requireContext(),
                        PreferenceManager.getDefaultSharedPreferences(requireContext())
                )
        // The callback is tied to this fragment's lifecycle and starts enabled, so the system back
        // action always goes through backPressedCallback while the fragment is at least started.
        // The property is declared further down but is already set up when the constructor
        // finishes, before onCreate runs.
        requireActivity().onBackPressedDispatcher.addCallback(
                this,
                backPressedCallback
        )
    }

    /**
     * Lets other code run the same sheet-closing back logic as the system back action.
     */
    fun handleOnBackPressed() {
        backPressedCallback.handleOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseOsmdroidMapBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OsmDroidMapFragment.viewModel
        }
        val map = binding.map
        // The account's default position is a north-east/south-west box. It is passed to
        // BoundingBox in (north, east, south, west) order.
        val mapInitialBbox = account.defaultPosition
        val boundingBox = BoundingBox(
                mapInitialBbox.northeast.latitude,
                mapInitialBbox.northeast.longitude,
                mapInitialBbox.southwest.latitude,
                mapInitialBbox.southwest.longitude
        )
        // Zooming to a box needs the view's size, so the first positioning waits for the first
        // layout. When the view model has no saved center, it fits the account's default box.
        // Otherwise it restores the saved zoom and center, as happens when the view is recreated.
        map.addOnFirstLayoutListener { _, _, _, _, _ ->
            map.zoomController.setVisibility(
                    CustomZoomButtonsController.Visibility.NEVER
            )
            //Если не было сохраненого положения на карте
            if (viewModel.mapCenter == null) {
                mapView.zoomToBoundingBox(
                        boundingBox,
                        false
                )
            } else {
                viewModel.mapZoomLevel?.let {
                    map.controller.setZoom(
                            it
                    )
                }
                viewModel.mapCenter?.let {
                    map.controller.setCenter(it)
                }
            }
            // Added only after the starting viewport is set. From then on every scroll or zoom
            // writes the current zoom and center into the view model, which is what the restore
            // branch above reads back.
            map.addMapListener(object : MapListener {
                override fun onScroll(event: ScrollEvent?): Boolean {
                    return if (event == null) {
                        false
                    } else {
                        viewModel.setMapZoom(mapView.zoomLevelDouble)
                        viewModel.setMapCenterPoint(mapView.mapCenter)
                        true
                    }
                }

                override fun onZoom(event: ZoomEvent?): Boolean {
                    return if (event == null) {
                        false
                    } else {
                        viewModel.setMapZoom(mapView.zoomLevelDouble)
                        viewModel.setMapCenterPoint(mapView.mapCenter)
                        true
                    }
                }
            })
        }
        // A confirmed single tap flashes a cyan outline of the 40-pixel hit box for one second. It
        // asks the bounding-box sheet for objects inside that box and hides the layers sheet.
        // Returning true consumes the tap.
        val mapEventsReceiver = object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                val boundingBox = getBoundingArea(this@OsmDroidMapFragment.mapView.projection, p)
                val points = listOf(
                        GeoPoint(
                                boundingBox.latNorth,
                                boundingBox.lonWest
                        ),
                        GeoPoint(
                                boundingBox.latSouth,
                                boundingBox.lonWest
                        ),
                        GeoPoint(
                                boundingBox.latSouth,
                                boundingBox.lonEast
                        ),
                        GeoPoint(
                                boundingBox.latNorth,
                                boundingBox.lonEast
                        )
                )
                val polygon =
                    Polygon(this@OsmDroidMapFragment.mapView).apply {
                        setPoints(points)
                        outlinePaint.apply {
                            color = Color.CYAN
                            strokeWidth = 2f
                        }
                    }
                this@OsmDroidMapFragment.mapView.overlays.add(polygon)
                this@OsmDroidMapFragment.mapView.invalidate()
                // The delayed removal checks isAdded so it does not touch the map after the
                // fragment has gone. If the fragment is gone, the polygon is left alone.
                ThreadUtilities.getUiHandler().postDelayed({
                    if (isAdded) {
                        this@OsmDroidMapFragment.mapView.overlays.remove(polygon)
                        this@OsmDroidMapFragment.mapView.invalidate()
                    }
                }, 1000L)
                // The sheet takes the box in the order south, west, north, east, unlike the order
                // BoundingBox itself uses.
                findBoundingBoxLayerObjectsFragment().showLayerObject(
                        boundingBox.latSouth,
                        boundingBox.lonWest,
                        boundingBox.latNorth,
                        boundingBox.lonEast
                )
                findLayersFragment().hideSheet()
                return true
            }

            // Returning false leaves long presses unhandled here, so other overlays can still
            // receive them.
            override fun longPressHelper(p: GeoPoint): Boolean {
                return false
            }
        }
        map.overlays.add(MapEventsOverlay(mapEventsReceiver))
        mapView = map
        // Does nothing until onLocationEnabled has added a location overlay. With no fix and GPS
        // off, it asks the user to enable location. With no fix but GPS on, it shows a toast. With
        // a fix, it animates the map to it.
        binding.findMeFab.setOnClickListener { view: View? ->
            val myLocation =
                mapView.overlays.find { it is MyLocationNewOverlay } as? MyLocationNewOverlay
            if (myLocation != null) {
                val currentLoc = myLocation.myLocation
                if (currentLoc == null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ) {
                    EnableLocationRequestFragment.show(childFragmentManager)
                } else if (currentLoc == null) {
                    Toast.makeText(
                            context,
                            getString(R.string.location_doesnot_determined),
                            Toast.LENGTH_SHORT
                    ).show()
                } else {
                    mapView.controller.animateTo(myLocation.myLocation)
                }
            }
        }

        // Users can be shown only when the host activity is MainActivity.
        viewModel.setCanShowUsers(requireActivity() is MainActivity)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the base map's tile source whenever the view model picks a map variant. A
        // result with no variant leaves the current tiles as they are.
        viewModel.mapVariant.observe(viewLifecycleOwner) { result ->
            if (result.mapVariant != null) {
                val mapVariant = result.mapVariant
                // The file extension is the text after the URL's last dot. A template ending in
                // "{y}.png" gives "png".
                val tileSource: ITileSource = object : OnlineTileSourceBase(
                        mapVariant.name,
                        mapVariant.minZoom,
                        mapVariant.maxZoom,
                        mapVariant.tileSize,
                        mapVariant.url?.substringAfterLast("."),
                        arrayOf(mapVariant.url)
                ) {
                    // Fills the URL template with the tile's zoom, x and y. For example,
                    // "{z}/{x}/{y}.png" at zoom 3, x 4, y 2 becomes "3/4/2.png". Returns null when
                    // the variant has no URL.
                    override fun getTileURLString(pMapTileIndex: Long): String? {
                        return mapVariant.url?.replace(
                                "{z}", MapTileIndex.getZoom(pMapTileIndex).toString(),
                                false
                        )?.replace(
                                "{x}", MapTileIndex.getX(pMapTileIndex).toString(),
                                false
                        )?.replace(
                                "{y}", MapTileIndex.getY(pMapTileIndex).toString(),
                                false
                        )
                    }
                }
                val mTileProvider = MapTileProviderBasic(
                        requireContext(),
                        tileSource
                )
                // The provider is built around tileSource and its source is handed straight to the
                // map, so the map ends up with tileSource.
                mapView.setTileSource(mTileProvider.tileSource)
            }
        }
        // Fits the map, with animation, to a layer's extent. The max corner is taken as north-east
        // and the min corner as south-west, and fromGeoPoints builds the box from the two. Events
        // that arrive after the fragment is detached are ignored.
        viewModel.moveToLayerEvent.observe(
                viewLifecycleOwner,
                EventObserver { layerBbox: ru.gs.sscclient.arch.remote.map.layers.BoundingBox ->
                    if (!isAdded) return@EventObserver
                    findLayersFragment().hideSheet()
                    val points = listOf(
                            GeoPoint(
                                    layerBbox.maxy,
                                    layerBbox.maxx
                            ),
                            GeoPoint(
                                    layerBbox.miny,
                                    layerBbox.minx
                            )
                    )
                    val boundingBox = BoundingBox.fromGeoPoints(points)
                    mapView.zoomToBoundingBox(boundingBox, true)
                }
        )

        viewModel.showLayerItemsEvent.observe(viewLifecycleOwner, EventObserver { dataTableInfo: LayerInfo ->
            val boundingBoxDataTablesFragment = findLayerObjectsSheet()
            boundingBoxDataTablesFragment.selectLayer(dataTableInfo)
            boundingBoxDataTablesFragment.showSheet()
        })

        val selectedLayers = viewModel.selectedLayers
        // Rebuilds the WMS overlays from scratch each time the selection changes, so the overlays
        // always match the current list. An empty list just leaves the map with no WMS overlays.
        selectedLayers.observe(viewLifecycleOwner) { wmsLayers ->
            clearTiles()
            if (wmsLayers.isEmpty()) return@observe
            // Each selected layer becomes a WMSLayer named by its type name, with a single style.
            val list = wmsLayers.map {
                WMSLayer().apply {
                    name = it.typeName
                    styles = listOf(it.style)
                }
            }

            for (wmsLayer in list) {
                // Each layer gets its own provider and TilesOverlay. A transparent loading
                // background keeps the tiles underneath visible while a layer's tiles are still
                // loading.
                val wmsSource = OsmDroidWMSTileSource.createFrom(account, wmsLayer)
                val mTileProvider = MapTileProviderBasic(
                        requireContext(),
                        wmsSource
                )
                val tileOverlay = TilesOverlay(mTileProvider, requireContext())
                tileOverlay.loadingBackgroundColor = Color.TRANSPARENT
                mapView.overlays.add(tileOverlay)
            }
            mapView.invalidate()
        }

        // Keeps a single point marker on the map. The first non-user Marker found is removed, and a
        // new one is built unless another non-user Marker is still in the list.
        viewModel.point.observe(viewLifecycleOwner) { point ->
            val marker = mapView.overlays.find {
                it is Marker && it.relatedObject !is MapUser
            }
            if (marker != null)
                mapView.overlays.remove(marker)
            var markerPoint =
                mapView.overlays.find {
                    it is Marker && it.relatedObject !is MapUser
                } as Marker?
            if (markerPoint == null) {
                // The new marker is anchored at its bottom centre, so its tip sits on the point.
                // It can be dragged, and it reports drags to whatever listener was set at that
                // moment.
                markerPoint = Marker(mapView).apply {
                    position = point.toGeoPoint()
                    setAnchor(0.5f, 1.0f)
                    isDraggable = true
                    setOnMarkerDragListener(mOnMarkerDragListener)
                }

                mapView.overlays.add(markerPoint)
            } else {
                markerPoint.position = point.toGeoPoint()
                mapView.invalidate()
            }
        }

        viewModel.layersFabClickedEvent.observe(viewLifecycleOwner, EventObserver {
            findLayersFragment().showSheet()
        })

        viewModel.expandSearchLayerObjectsSheet.observe(viewLifecycleOwner, EventObserver {
            findSearchLayerObjectsSheet().expandSheet(it.objectId, it.isOfflineModeActive)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireContext(), it)
        })

        viewModel.objectUpdateSuccessEvent.observe(viewLifecycleOwner, EventObserver {
            findLayerObjectsSheet().refreshList()
            findLayerObjectDetailsFragment().hideSheet()
        })

        viewModel.openBoundingBoxItemsFragmentEvent.observe(viewLifecycleOwner, EventObserver {
            findBoundingBoxLayerObjectsFragment().showSheet()
        })

        viewModel.layersClearedEvent.observe(viewLifecycleOwner, EventObserver {
            clearTiles()
        })

        // Logs every value, then ignores null. A hidden state hides the user-info sheet. A visible
        // state with the sheet not expanded collapses the sheet to its peek state and hides the
        // users list sheet.
        viewModel.userInfoSheetState.observe(viewLifecycleOwner) {
            if (!isAdded) return@observe
            Timber.d(it?.mapMobileUser.toString())
            if (it == null) return@observe
            if (!it.visible) {
                findUserSelectedInfoFragment().hideSheet()
            } else {
                val fragment = findUserSelectedInfoFragment()
                if (!fragment.isExpanded) {
                    fragment.collapseSheet()
                    findUsersFragment().hideSheet()
                }
            }
        }

        // One marker per user with an active rule and a location, as the Google map draws them;
        // a tap opens the user's card.
        viewModel.mapMobileUsersList.observe(viewLifecycleOwner) { users ->
            mapView.overlays.removeAll { it is Marker && it.relatedObject is MapUser }
            users?.filter { it.rule?.isActive == true && it.userLocation != null }?.forEach { user ->
                mapView.overlays.add(Marker(mapView).apply {
                    position = user.position.toGeoPoint()
                    relatedObject = user
                    icon = BitmapDrawable(resources, MarkerBitmapCreator.getDefaultDropBitmapForMarkerIcon(requireContext(), user))
                    // Centre anchoring puts the middle of the user icon on the location. The click
                    // listener returns true, so the tap goes no further.
                    setAnchor(0.5f, 0.5f)
                    setOnMarkerClickListener { _, _ -> viewModel.showDetail(user); true }
                })
            }
            mapView.invalidate()
        }

        // The event carries the user id first and the user name second. The track date is the time
        // in milliseconds of the location shown in the user-info sheet, or 0 when there is none.
        // Offline, only a toast is shown.
        viewModel.showMovementHistoryEvent.observe(viewLifecycleOwner, EventObserver {
            if (MyApp.getInstance().isNetworkStateOnline) {
                val intent = Intent(requireActivity(), TrackMapActivity::class.java)
                intent.putExtra("user_id", it.first)
                val trackDate = viewModel.userInfoSheetState.value?.mapMobileUser?.userLocation?.date?.time
                        ?: 0L
                intent.putExtra("track_date", trackDate)
                intent.putExtra("user_name", it.second)
                startActivity(intent)
            } else {
                Toast.makeText(MyApp.context,
                        MyApp.context.resources.getString(R.string.exception_no_connection), Toast.LENGTH_SHORT).show()
            }
        })

        // Navigation goes through the parent fragment's controller, so this fragment must sit
        // inside a MapFragment or the cast throws. A null user name is passed as an empty string.
        viewModel.editUserEvent.observe(viewLifecycleOwner, EventObserver {
            (requireParentFragment() as MapFragment).findNavController()
                    .navigate(
                            UserInfoFragmentDirections.toEditAccount(
                                    it.second ?: "",
                                    it.first,
                                    "EDIT"
                            )
                    )
        })
        viewModel.createUserButtonClickedEvent.observe(viewLifecycleOwner, EventObserver {
            (requireParentFragment() as MapFragment).findNavController()
                    .navigate(
                            UserInfoFragmentDirections.toEditAccount(
                                    mode = "CREATE"
                            )
                    )
        })
        viewModel.connectUsersWsEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.connectUsersWebsocket()
        })

        viewModel.usersFabClickedEvent.observe(viewLifecycleOwner, EventObserver {
            findUsersFragment().showSheet()
        })

        // Null errors are ignored. Retry starts the users download again and dismisses the dialog,
        // and Cancel only cancels the dialog.
        viewModel.mapUsersErrorMessage.observe(viewLifecycleOwner, EventObserver { throwable ->
            if (throwable == null) return@EventObserver
            ErrorDialog.show(
                    requireContext(),
                    getString(R.string.loading_users_list_failed),
                    ExceptionFormatter(requireContext()).format(throwable),
                    throwable,
                    { dialog, _ ->
                        viewModel.repeatUsersListDownloading()
                        dialog.dismiss()
                    },
                    { dialog, _ ->
                        dialog.cancel()
                    },
                    R.string.retry,
                    R.string.cancel
            )
        })

        viewModel.dataTablesSheetChangedEvent.observe(viewLifecycleOwner, EventObserver { isExpanded ->
            if (isExpanded)
                viewModel.onSheetHasBeenExpanded()
            else
                viewModel.onSheetHasBeenHidden()
        })

        viewModel.openLayerObjectDetailsEvent.observe(viewLifecycleOwner, EventObserver {
            findLayerObjectDetailsFragment().showSheet()
        })

        // executePendingBindings pushes the new count into the view at once, instead of on the
        // next frame.
        viewModel.groupsCount.observe(viewLifecycleOwner) {
            binding.apply {
                layerGroupsCount = it
                executePendingBindings()
            }
        }

        // Must run before any layersFabEvent arrives, because the collapsed branch there uses
        // fabBaseMarginBottom.
        binding.apply {
            val layoutParams = mapLayersFab.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                fabBaseMarginBottom = layoutParams.bottomMargin
            }
        }

        viewModel.layersFabEvent.observe(viewLifecycleOwner, EventObserver {
            // After toInt, any value below 1 takes the collapsed branch. For example, 0.7 becomes
            // 0.
            val sheetState = it.toInt()
            // Анимируем изменение позициии fab с панелью слоев
            if (resources.getBoolean(R.bool.isTablet)) return@EventObserver
            // Tablets and screens where the layers button is hidden skip all of this.
            if (viewModel.isLayersBtnVisible.value == false) return@EventObserver
            if (sheetState > 0f) {  // Expanded
                binding.mapLayersFab.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                    override fun onHidden(fab: FloatingActionButton?) {
                        binding.layersGroupCountIndicator.animate().scaleX(0f).scaleY(0f).start()
                    }
                })
                // The location-related buttons are hidden and shown only when fine location
                // permission is granted.
                if (ContextCompat.checkSelfPermission(requireContext(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    binding.apply {
                        usersFab.hide()
                        findMeFab.hide()
                        if (navigationOnClickListener != null)
                            navigationButton.hide()
                    }
                }
            } else {    // Collapsed
                binding.mapLayersFab.show(object : FloatingActionButton.OnVisibilityChangedListener() {
                    override fun onShown(fab: FloatingActionButton?) {
                        binding.layersGroupCountIndicator.animate().scaleX(1f).scaleY(1f).start()
                    }
                })
                if (ContextCompat.checkSelfPermission(requireContext(),
                                android.Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    binding.apply {
                        if (navigationOnClickListener != null)
                            navigationButton.show()
                        findMeFab.show()
                    }
                }
                // The users button comes back only where users may be shown, as set in
                // onCreateView.
                if (viewModel.isCanShowUsers.value == true) {
                    binding.usersFab.show()
                }
                // Lifts the FAB so it stays above the bounding-box sheet. The result is capped at
                // 0, so the FAB only ever moves up. For example, sheet top 1200, margin 16 and FAB
                // bottom 1300 give -116, so the FAB moves up 116 px. A sheet top of 1500 gives
                // 184, which is capped to 0 and leaves the FAB in place.
                val offset = findBoundingBoxLayerObjectsFragment().layersSheetTop - fabBaseMarginBottom -
                        binding.mapLayersFab.bottom
                val translationY = offset.coerceAtMost(0)
                binding.mapLayersFab.translationY = translationY.toFloat()
            }
        })

        // Closes every layer-related sheet, then fits the object's bounds with a 50 dp border and
        // animation.
        viewModel.moveToLayerObjectEvent.observe(
            viewLifecycleOwner,
            EventObserver { latLngBounds ->
                findLayerObjectDetailsFragment().hideSheet()
                findBoundingBoxLayerObjectsFragment().hideSheet()
                findLayerObjectsSheet().hideSheet()
                findSearchLayerObjectsSheet().hideSheet()
                findLayersFragment().hideSheet()
                val utils = Utils(
                    requireContext()
                )
                mapView.zoomToBoundingBox(
                    latLngBounds.toBoundingBox(),
                    true,
                    utils.dpToPx(50)
                )
            }
        )
    }

    /**
     * Results are routed to the object-details child found through the details sheet. If there is
     * no such child, the result is dropped and the superclass never sees it.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = findLayerObjectDetailsFragment().findLayerObjectDetailsFragment() ?: return
        // Codes 100..110 come from the media manager, REQUEST_GEOMETRY_LOCATION_CHANGE returns a
        // picked point
        if (resultCode != RESULT_CANCELED && requestCode >= 100 && requestCode <= 110) {
            val viewModel = fragment.viewModel
            val mediaManager = viewModel.mediaManager ?: return
            val mediaItems = mediaManager.onActivityResult(requestCode, resultCode, data)
            // Request codes in 101..105 and 107..109 still go through the media manager, but
            // nothing is added to the HTML generator for them.
            when (requestCode) {
                100, 106 -> {
                    viewModel.putFileIntoHtmlGenerator(mediaItems, MediaType.PHOTO)
                }
                110 -> {
                    viewModel.putFileIntoHtmlGenerator(mediaItems, MediaType.FILE)
                }
            }
        } else if (resultCode != RESULT_CANCELED && requestCode == REQUEST_GEOMETRY_LOCATION_CHANGE) {
            // The point comes back under the "POINT" extra. Location updates stop before the new
            // location is submitted. A missing point leaves everything unchanged.
            val detailsViewModel = fragment.viewModel
            val point = data?.getParcelableExtra<LatLng>("POINT")
            if (point != null) {
                detailsViewModel.stopLocationUpdate()
                detailsViewModel.submitNewLocation(point)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle.
         */
        fun newInstance(): OsmDroidMapFragment {
            val args = Bundle()
            val fragment = OsmDroidMapFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setMapSheetCallback(mapBottomSheetCallback: MapBottomSheetCallback) {
        viewModel.setMapSheetCallback(mapBottomSheetCallback)
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled if the fragment is destroyed first. An
     * unknown layer id ends without any effect.
     */
    fun drawLayer(layerId: Long) {
        lifecycleScope.launch {
            val dataTableInfo = viewModel.getDataTableInfo(layerId) ?: return@launch
            viewModel.toggleLayer(dataTableInfo, true, true)
        }
    }

    fun drawMarkerPoint(point: LatLng) {
        viewModel.setPoint(point)
    }

    /**
     * Refreshing the list first means the objects sheet already shows updated data when the
     * details sheet closes.
     */
    fun closeObjectDetailsSheet(updateList: Boolean) {
        if (updateList) {
            findLayerObjectsSheet().refreshList()
        }
        findLayerObjectDetailsFragment().hideSheet()
    }

    /**
     * Handles back in order of priority. An expanded details sheet handles back itself. With the
     * layers sheet expanded, back closes the search results, then the table objects, then the
     * layers sheet itself. Next comes the bounding-box list. When nothing is open, the activity is
     * finished.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val layerItemsSheet = findBoundingBoxLayerObjectsFragment()
            val layersSheet = findLayersFragment()
            val objectDetailSheet = findLayerObjectDetailsFragment()
            when {
                objectDetailSheet.isExpanded -> {
                    objectDetailSheet.onBackPressed()
                }
                layersSheet.isExpanded -> {
                    val objectsFromTable = findLayerObjectsSheet()
                    val objectsFromSearch = findSearchLayerObjectsSheet()
                    if (objectsFromSearch.isExpanded)
                        objectsFromSearch.hideSheet()
                    else if (objectsFromTable.isExpanded)
                        objectsFromTable.hideSheet()
                    else
                        layersSheet.hideSheet()
                }
                layerItemsSheet.isExpanded -> {
                    layerItemsSheet.hideSheet()
                }
                else -> {
                    requireActivity().finish()
                }
            }
        }
    }
}
