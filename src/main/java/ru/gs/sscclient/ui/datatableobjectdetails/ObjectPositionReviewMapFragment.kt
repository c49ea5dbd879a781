/*
 * Shows a map framed on an object's bounds with one layer drawn, using Google Maps or osmdroid
 * depending on the account's setting. newInstance stores the bounds and layer id in the arguments.
 * onCreateView inflates the layout that matches the chosen provider. onViewCreated then configures
 * the child map fragment under R.id.map: it sets a back button, hides the layers button and draws
 * the layer and a center marker. Both callbacks check the provider in the same way, so the branch
 * taken in onViewCreated matches the layout that was inflated.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds

import dagger.android.support.DaggerFragment

import org.osmdroid.views.overlay.MapEventsOverlay

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentServiceObjectReviewMapAlternativeBinding
import ru.gs.sscclient.databinding.FragmentServiceObjectReviewMapBinding
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment
import ru.gs.sscclient.utils.ThreadUtilities

class ObjectPositionReviewMapFragment : DaggerFragment() {
    /**
     * The account may be null; every use goes through a safe call, and a null account selects the
     * osmdroid path.
     */
    val account by lazy { AppAccount.get() }

    companion object {
        const val TAG = "ObjectPositionReviewMapFragment"
        private const val LAT_LNG_BOUNDS = "LAT_LNG_BOUNDS"
        private const val LAYER_ID = "LAYER_ID"

        fun newInstance(latLngBounds: LatLngBounds,
                        layerId: Long): ObjectPositionReviewMapFragment {
            val fragment = ObjectPositionReviewMapFragment()
            val bundle = Bundle()
            bundle.putParcelable(LAT_LNG_BOUNDS, latLngBounds)
            bundle.putLong(LAYER_ID, layerId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only one of the two bindings is assigned, the one for the provider chosen in onCreateView;
     * reading the other throws.
     */
    lateinit var binding: FragmentServiceObjectReviewMapBinding
    private lateinit var bindingAlternativeBinding: FragmentServiceObjectReviewMapAlternativeBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Comparing with true sends both a null account and a false setting to the osmdroid
        // layout.
        return if (account?.isUseGoogleMap(requireContext()) == true) {
            binding = FragmentServiceObjectReviewMapBinding.inflate(inflater, container, false).apply {
                this.lifecycleOwner = this@ObjectPositionReviewMapFragment.viewLifecycleOwner
            }
            binding.root
        } else {
            bindingAlternativeBinding =
                FragmentServiceObjectReviewMapAlternativeBinding.inflate(inflater,
                                                                         container,
                                                                         false).apply {
                    this.lifecycleOwner = this@ObjectPositionReviewMapFragment.viewLifecycleOwner
                }
            bindingAlternativeBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the child map is left unconfigured.
        val arguments = arguments ?: return
        val useGoogleMap = account?.isUseGoogleMap(requireContext()) ?: false
        val layerId = arguments.getLong(LAYER_ID)
        val latLngBounds: LatLngBounds? = arguments.getParcelable(LAT_LNG_BOUNDS)

        // The back arrow pops the parent's back stack, which closes this screen.
        val customNavigationClickListener: (View) -> Unit = {
            parentFragmentManager.popBackStack()
        }

        if (useGoogleMap) {
            val baseGoogleMapFragment =
                childFragmentManager.findFragmentById(R.id.map) as BaseGoogleMapFragment

            baseGoogleMapFragment.setNavigationButton(R.drawable.ic_arrow_back,
                                                       customNavigationClickListener)

            baseGoogleMapFragment.setLayersButtonVisible(false)

            baseGoogleMapFragment.drawLayer(layerId)

            // Without bounds only the layer is drawn: no marker is placed and the camera does not
            // move.
            if (latLngBounds != null) {
                val center = latLngBounds.center
                baseGoogleMapFragment.drawMarkerPoint(center)

                // Runs once the map is ready. The empty click listener makes map taps do nothing.
                baseGoogleMapFragment.mapView.getMapAsync { googleMap ->
                    googleMap.setOnMapClickListener {}

                    // On a 1080×1920 screen the bounds are fitted into a 1080×1280 area, inset by
                    // 50dp converted to pixels.
                    val display = requireActivity().windowManager.defaultDisplay
                    val size = Point()
                    val utils = Utils(requireContext())
                    display.getSize(size)

                    //full screen width, 2/3 of screen height, 50dp padding

                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                        latLngBounds,
                        size.x,
                        size.y * 2 / 3,
                        utils.dpToPx(50)
                    ))
                }
            }
        } else {
            val osmdroidMapFragment =
                childFragmentManager.findFragmentById(R.id.map) as OsmDroidMapFragment

            osmdroidMapFragment.setLayersButtonVisible(false)

            // Only the first MapEventsOverlay found is removed, so that overlay no longer gets map
            // events.
            val overlay =
                osmdroidMapFragment.mapView.overlays.find { overlay -> overlay is MapEventsOverlay }

            if (overlay != null) {
                osmdroidMapFragment.mapView.overlays.remove(overlay)
            }

            osmdroidMapFragment.setNavigationButton(R.drawable.ic_arrow_back,
                                                    customNavigationClickListener)

            // The layer, camera move and marker run 3000 ms later on the UI handler. The isAdded
            // check skips them if the fragment was removed during the delay.
            ThreadUtilities.uiHandler.postDelayed({
                                                      if (isAdded) {
                                                          osmdroidMapFragment.drawLayer(layerId)

                                                          if (latLngBounds != null) {
                                                              // Gets the same bounds the Google branch fits its
                                                              // camera to. Here the camera moves before the marker
                                                              // is drawn.
                                                              osmdroidMapFragment.onMoveToLayerObject(
                                                                  latLngBounds)

                                                              val center = latLngBounds.center
                                                              osmdroidMapFragment.drawMarkerPoint(
                                                                  center)
                                                          }
                                                      }
                                                  },
                                                  3000)
        }
    }
}
