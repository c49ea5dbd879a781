/*
 * Shows a task location on either a Google map or an osmdroid map, with markers for the device's
 * recent fixes, and keeps the map upright as the device rotates. newInstance picks a concrete
 * subclass, and onCreate reads the arguments and takes the map view, engine and markers from that
 * subclass. The map-loaded callback draws the task marker and circle, frames the camera, unlocks
 * rotation and subscribes to the location streams of the LocationKitchen that onAttach took from
 * the host activity. updateMap chooses which marker to show from the age of the fixes, and a
 * Handler reruns it after maxDelayMills so a marker can go stale without a new fix.
 * OrientableMapView forces its own size, swaps width and height when the orientation type changes,
 * and zooms by the log2 of the new aspect ratio.
 */
package ru.gs.cameralibrary.stockcamera.map

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.transition.TransitionManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import kotlin.math.ln

import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.getCompatColor
import ru.gs.cameralibrary.isOld
import ru.gs.cameralibrary.stockcamera.BaseCameraActivity
import ru.gs.cameralibrary.stockcamera.LocationKitchen
import ru.gs.cameralibrary.stockcamera.LocationOrientedFragment
import ru.gs.cameralibrary.stockcamera.views.OrientableView
import ru.gs.cameralibrary.stockcamera.views.OrientableView.Orientation
import ru.gs.cameralibrary.stockcamera.views.RelativeLayoutWithExpandableMessage
import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler
import ru.gs.sscclinet.shared.widget.osmdroid.SscClientMapView

import timber.log.Timber

/**
 * Subclasses supply the map view, engine and markers through the resolve functions.
 * resolveOrientableMapView and resolveMapEngine run in onCreate, before this fragment's view
 * exists.
 */
abstract class CameraMapFragment : LocationOrientedFragment() {
    companion object {
        /**
         * DEFAULT_LAT_LNG must hold a LatLngBounds, not a LatLng, because onCreate reads it into
         * defaultLatLng.
         */
        const val DEFAULT_LAT_LNG = "DEFAULT_LAT_LNG"
        const val TASK_LAT_LNG = "TASK_LAT_LNG"
        const val TASK_ADDRESS = "TASK_ADDRESS"
        const val TASK_MAX_DISTANCE = "TASK_MAX_DISTANCE"

        /**
         * When taskAddress is not given, "..." becomes the title of the task marker.
         */
        internal fun newInstance(
                isUseGoogleMap: Boolean,
                taskLatLng: LatLng?,
                defaultLatLng: LatLngBounds,
                taskMaximumDistance: Double,
                taskAddress: String = "..."
        ): CameraMapFragment = if (isUseGoogleMap)
            CameraGoogleMapFragment.newInstance(taskLatLng, defaultLatLng, taskMaximumDistance, taskAddress)
        else
            CameraOsmDroidMapFragment.newInstance(taskLatLng, defaultLatLng, taskMaximumDistance, taskAddress)

        private const val TAG = "CameraMapFragment"
    }

    /**
     * The load callback reads this field, which is assigned only after setOnMapLoadedCallback
     * returns. The engine must therefore call back later, not synchronously.
     */
    private lateinit var mapEngine: MapEngine
    private lateinit var mapView: OrientableMapView

    /**
     * Assigned in onViewCreated and never earlier.
     */
    override lateinit var messageManager: RelativeLayoutWithExpandableMessage
    private lateinit var defaultLatLng: LatLngBounds
    /**
     * Set only in onAttach, and only when the host is a BaseCameraActivity. With any other host,
     * every read of it throws.
     */
    private lateinit var locationKitchen: LocationKitchen
    private lateinit var taskAddress: String
    /**
     * When this is null there is no task marker or circle, and the camera is framed from the
     * location or from defaultLatLng.
     */
    private var taskLatLng: LatLng? = null
    /**
     * getDouble gives 0.0 when the argument is absent, which gives a circle of zero radius.
     */
    private var taskMaximumDistance: Double = 0.0

    /**
     * Both markers stay null until the map loads, so updateMap does nothing before then.
     */
    private var correctLocationMarker: MarkerHandler? = null
    private var lastLocationMarker: MarkerHandler? = null
    private val disposables = CompositeDisposable()

    abstract fun resolveOrientableMapView(): OrientableMapView
    abstract fun resolveMapEngine(): MapEngine
    abstract fun resolveLastLocationMarker(): MarkerHandler
    abstract fun resolveCorrectLocationMarker(): MarkerHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The task point is optional. Without defaultLatLng or taskAddress, error throws
        // IllegalStateException.
        taskLatLng = requireArguments().getParcelable(TASK_LAT_LNG)
        defaultLatLng = requireArguments().getParcelable(DEFAULT_LAT_LNG)
                ?: error("You didn't put default LatLng!!! ")
        taskMaximumDistance = requireArguments().getDouble(TASK_MAX_DISTANCE)
        taskAddress = requireArguments().getString(TASK_ADDRESS)
                ?: error("You didn't put task address!!! ")
        // The map view is created here and is only placed into the layout in onViewCreated.
        mapView = resolveOrientableMapView()
        val tempMapEngine = resolveMapEngine()
        tempMapEngine.setOnMapLoadedCallback {
                correctLocationMarker = resolveCorrectLocationMarker()
                lastLocationMarker = resolveLastLocationMarker()
                taskLatLng?.let {
                    mapEngine.addMarker(MarkerOptions.Builder()
                            .title(taskAddress)
                            .position(it)
                            .build())
                    mapEngine.addCircle(CircleOptions.Builder()
                            .center(it)
                            .radius(taskMaximumDistance)
                            .fillColor(resources.getCompatColor(R.color.map_circle_area))
                            .strokeWidth(1f)
                            .strokeColor(resources.getCompatColor(R.color.map_stroke_area))
                            .build())
                }
                locationKitchen.locationObservable.value?.let { location ->
                    taskLatLng?.let {
                        // This is the bounding box of the task point and the current fix. Example:
                        // task (55.0, 37.5) and fix (55.2, 37.4) give a southwest corner of (55.0,
                        // 37.4) and a northeast corner of (55.2, 37.5).
                        val points = listOf(
                                LatLng(it.latitude.coerceAtMost(location.latitude), it.longitude.coerceAtMost(location.longitude)),
                                LatLng(it.latitude.coerceAtLeast(location.latitude), it.longitude.coerceAtLeast(location.longitude))
                        )
                        if (orientation.type == OrientableView.OrientationType.VERTICAL) {
                            mapEngine.moveCameraFromPoints(points, 100)
                        } else {
                            // Outside vertical orientation, the wrapper's height and width are
                            // passed explicitly, in that order, with padding 100.
                            mapEngine.moveCameraFromPoints(points, mapView.height, mapView.width, 100)
                        }
                    } ?: run {
                        // If there is a fix but no task, the camera centres on the fix at zoom 16.
                        mapEngine.moveCamera(LatLng(location.latitude, location.longitude), 16f)
                    }
                } ?: run {
                    // If there is no fix yet, the camera centres on the task, or else fits the
                    // default bounds.
                    taskLatLng?.let {
                        mapEngine.moveCamera(it, 16f)
                    } ?: {
                        mapEngine.moveCameraFromPoints(listOf(
                                defaultLatLng.northeast, defaultLatLng.southwest), 100)
                    }()
                }
                // onViewCreated locks rotation, so orientation changes are ignored until the map
                // has loaded. This call then applies the current orientation with zero duration.
                mapView.lockRotation = false
                mapView.changeOrientation(orientation, 0)
                // Each fix redraws the markers now. It also replaces any pending delayed redraw,
                // so exactly one is queued, maxDelayMills later, to show the fix ageing.
                disposables += locationKitchen.locationObservable.subscribe {
                    updateMap()
                    ui.removeCallbacks(mapUpdaterRunnable)
                    ui.postDelayed(mapUpdaterRunnable, locationKitchen.maxDelayMills.toLong())
                }
                disposables += locationKitchen.locationStatusObservable.subscribe {
                    onLocaionStatusChanged(it, locationKitchen)
                }
        }
        // Assigned only after the callback is registered; see the note on the field.
        mapEngine = tempMapEngine
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is BaseCameraActivity -> locationKitchen = context.locationKitchen
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The root of this layout must be a RelativeLayout, because onViewCreated casts it.
        return inflater.inflate(R.layout.fragment_task_point_map, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (mapView.parent as? ViewGroup)?.removeView(mapView)
        (view as RelativeLayout).addView(RelativeLayout(context).apply {
            addView(mapView.apply {
                layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                lockRotation = true
            })
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        // The message overlay is added last so that it draws above the map.
        view.addView(RelativeLayoutWithExpandableMessage(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }.also {
            messageManager = it
        })
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     */
    private val ui = Handler()
    private val mapUpdaterRunnable: Runnable = Runnable { updateMap() }

    /**
     * Cancels the queued redraw and both location subscriptions.
     */
    override fun onDestroy() {
        super.onDestroy()
        ui.removeCallbacks(mapUpdaterRunnable)
        disposables.dispose()
    }

    private fun updateMap() {
        // Local copies let the null checks smart-cast the mutable fields.
        val correctLocationMarker = correctLocationMarker
        val lastLocationMarker = lastLocationMarker
        if (correctLocationMarker != null && lastLocationMarker != null) {
            val maxDelayMills = locationKitchen.maxDelayMills
            val lastLocation = locationKitchen.lastGotLocation
            val lastCorrectLocation = locationKitchen.lastCorrectLocation
            Timber.tag(TAG).d("lastLocation=$lastLocation(${lastLocation?.isOld(maxDelayMills)}); \"lastCorrectLocation=$lastCorrectLocation(${lastCorrectLocation?.isOld(maxDelayMills)})")
            // Equal fixes mean the latest fix is also the latest correct one. If both are null,
            // nothing is shown or hidden.
            if (lastLocation == lastCorrectLocation) {
                lastLocation?.let {
                    // An old fix is drawn with the dead style on the last-location marker, and the
                    // correct-location marker is hidden.
                    if (it.isOld(maxDelayMills)) {
                        lastLocationMarker.dead(it)
                        lastLocationMarker.show()
                        correctLocationMarker.hide()
                    } else {
                        lastLocationMarker.hide()
                        correctLocationMarker.redraw(it, true)
                        correctLocationMarker.show()
                    }
                }
            } else {
                // Only an unverified fix exists, so it is shown as dead or lively depending on its
                // age.
                if (lastLocation != null && lastCorrectLocation == null) {
                    lastLocation.isOld(maxDelayMills).let {
                        if (it) lastLocationMarker.dead(lastLocation)
                        else if (!it) lastLocationMarker.lively(lastLocation)
                    }
                    correctLocationMarker.hide()
                    lastLocationMarker.show()
                } else if (lastLocation != null && lastCorrectLocation != null) {
                    lastCorrectLocation.isOld(maxDelayMills).let {
                        // If the correct fix is stale, only the newer raw fix is shown.
                        if (it) {
                            lastLocation.isOld(maxDelayMills).let { isEvenOlder ->
                                if (isEvenOlder) lastLocationMarker.dead(lastLocation)
                                else if (!isEvenOlder) lastLocationMarker.lively(lastLocation)
                            }
                            lastLocationMarker.show()
                            correctLocationMarker.hide()
                        } else if (!it) {
                            // If the correct fix is fresh, both markers are shown, with the raw
                            // fix drawn transparent.
                            correctLocationMarker.redraw(lastCorrectLocation, true)
                            lastLocationMarker.livelyAndTransparent(lastLocation)
                            correctLocationMarker.show()
                            lastLocationMarker.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps a map view in a FrameLayout that measures to exactly its stored w and h, so it can be
     * rotated by animation and still cover the screen.
     */
    abstract inner class OrientableMapView(mapView: View) : FrameLayout(mapView.context), OrientableView {
        var lockRotation: Boolean = false

        /**
         * These stay 0 until a positive size is known. setNewSize ignores MATCH_PARENT (-1) and
         * WRAP_CONTENT (-2).
         */
        private var h: Int = 0
        private var w: Int = 0
        /**
         * Accumulates every rotation step and is never normalised.
         */
        private var angle: Int = 0
        private var currentOrientation: Orientation = Orientation.BOTTOM

        init {
            addView(mapView)
        }

        private fun setNewSize(w: Int, h: Int) {
            if (w > 0 && h > 0) {
                this.w = w
                this.h = h
            }
        }

        private fun swapDimensions() {
            val tempH = h
            h = w
            w = tempH
            // This writes the swapped size into layoutParams, which requestLayout then reads back
            // through setNewSize.
            layoutParams.width = w
            layoutParams.height = h
        }

        override fun changeOrientation(orientation: Orientation, duration: Long) {
            if (!lockRotation) {
                angle += Orientation.getAngleToRotateBetweenOrientations(currentOrientation, orientation)
                // Only a change between vertical and horizontal types swaps dimensions. A flip
                // within the same type only rotates.
                if (currentOrientation.type != orientation.type) {
                    currentOrientation = orientation
                    parent.let { parentForLayout ->
                        (parentForLayout as ViewGroup).let { viewGroup ->
                            viewGroup.removeViewInLayout(this)
                            swapDimensions()
                            TransitionManager.beginDelayedTransition(viewGroup)
                            viewGroup.addView(this)
                            // Zoom by log2 of the aspect ratio so the visible area stays comparable
                            ((ln(h.toDouble() / w) / 0.69314718056).toFloat()).let {
                                pleaseZoomTo(it)
                            }
                        }
                    }
                }
                // The orientation is updated on both paths, so the next angle is computed from it.
                currentOrientation = orientation
                animate().rotation(angle.toFloat()).setDuration(duration)
            }
        }

        override fun requestLayout() {
            layoutParams?.let {
                // Picks up explicit sizes, such as those set by swapDimensions, before each layout
                // pass.
                setNewSize(it.width, it.height)
            }
            super.requestLayout()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            val heightSize = MeasureSpec.getSize(heightMeasureSpec)
            // Only the first usable parent size seeds w and h. After that the view keeps its own
            // size, even when that exceeds the parent.
            if (w <= 0 || h <= 0) {
                setNewSize(widthSize, heightSize)
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        }

        /**
         * zoomRatio is a change relative to the current zoom level, not an absolute level.
         */
        abstract fun pleaseZoomTo(zoomRatio: Float)
    }

    inner class OrientableGoogleMapView(private val mapView: MapView) : OrientableMapView(mapView) {
        override fun pleaseZoomTo(zoomRatio: Float) {
            mapView.getMapAsync {
                // The current zoom is read inside the async map callback, and the change is
                // animated.
                it.animateCamera(CameraUpdateFactory.zoomTo(zoomRatio + it.cameraPosition.zoom))
            }
        }
    }

    inner class OrientableOsmDroidMapView(private val mapView: SscClientMapView) : OrientableMapView(mapView) {
        override fun pleaseZoomTo(zoomRatio: Float) {
            // The osmdroid controller is driven directly, from the current zoomLevelDouble.
            mapView.controller.zoomTo(zoomRatio + mapView.zoomLevelDouble)
        }
    }
}
