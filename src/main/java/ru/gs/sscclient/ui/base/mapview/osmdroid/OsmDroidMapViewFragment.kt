/*
 * Hosts an osmdroid map view in a fragment and switches its tiles to the URL template carried by a
 * loaded map variant. The view is built in onCreate and returned from onCreateView, and resume,
 * pause and detach are passed on to it. A first-layout listener applies mapCenter and mapZoomLevel
 * once the view is laid out. Callers can also swap the view and attach an events receiver as an
 * overlay.
 */
package ru.gs.sscclient.ui.base.mapview.osmdroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import ru.gs.sscclient.domain.map.LoadMapVariantResult
import ru.gs.sscclient.ui.base.mapview.MapViewFragment
import ru.gs.sscclinet.shared.widget.osmdroid.SscClientMapView
import timber.log.Timber

class OsmDroidMapViewFragment : MapViewFragment() {
    private var mapView: MapView? = null

    private var mapCenter: GeoPoint? = null
    private var mapZoomLevel: Double? = null

    fun getMapView(): MapView? {
        return mapView
    }

    fun setMapView(mapView: MapView?) {
        this.mapView = mapView
    }

    companion object {
        fun newInstance(): OsmDroidMapViewFragment {
            return OsmDroidMapViewFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Only a non-null mapVariant is handled; otherwise the current tiles stay. The filename ending
     * is the text after the URL's last dot, e.g. "png" for a template ending in ".png".
     */
    override fun onMapVariantLoaded(loadMapVariantResult: LoadMapVariantResult) {
        if(loadMapVariantResult.mapVariant!=null){
            val mapVariantObj = loadMapVariantResult.mapVariant
            val source = object : OnlineTileSourceBase(
                mapVariantObj.name,
                mapVariantObj.minZoom,
                mapVariantObj.maxZoom,
                mapVariantObj.tileSize,
                mapVariantObj.url?.substringAfterLast("."),
                    arrayOf(mapVariantObj.url),
            ) {
                // Fills the {z}/{x}/{y} placeholders of the URL template
                override fun getTileURLString(pMapTileIndex: Long): String? {
                    // For zoom 3, x 5 and y 2, the template ".../{z}/{x}/{y}.png" becomes
                    // ".../3/5/2.png". A null URL gives null.
                    return mapVariantObj.url
                            ?.replace("{z}", MapTileIndex.getZoom(pMapTileIndex).toString())
                            ?.replace("{x}", MapTileIndex.getX(pMapTileIndex).toString())
                            ?.replace("{y}", MapTileIndex.getY(pMapTileIndex).toString())
                }
            }

            // Building the provider needs a context, so the new source is dropped when the
            // fragment has none. Only the provider's tile source reaches the view.
            context?.let { context ->
                MapTileProviderBasic(context, source).also {
                    mapView?.setTileSource(it.tileSource)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = SscClientMapView(requireContext())
        // This runs on the view's first layout. The zoom is applied only together with a centre.
        view.addOnFirstLayoutListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
            if (mapCenter != null) {
                view.controller.setCenter(mapCenter)
                if (mapZoomLevel != null) {
                    view.controller.setZoom(mapZoomLevel!!)
                }
            }
        }
        mapView = view
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        // This may be null if setMapView cleared the view.
        return mapView
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDetach() {
        super.onDetach()
        mapView?.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("xmap").i("added onDestroy()")
    }

    fun setMapEventsOverlay(receiver: MapEventsReceiver) {
        val mapEventsOverlay = MapEventsOverlay(receiver)
        // Each call adds one more overlay. Nothing happens when there is no view.
        mapView?.overlays?.add(mapEventsOverlay)
    }
}
