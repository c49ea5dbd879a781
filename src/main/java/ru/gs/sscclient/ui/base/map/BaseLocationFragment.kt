package ru.gs.sscclient.ui.base.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import javax.inject.Inject
import ru.gs.sscclient.ui.base.SscClientFragment
import ru.gs.sscclient.ui.dialogs.location.MyLocationRationaleFragment

/**
 * Base for fragments that need fine location permission; subclasses react to it being held through
 * onLocationEnabled.
 */
abstract class BaseLocationFragment : SscClientFragment() {

    @Inject
    lateinit var locationManager: LocationManager


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started. On a grant the permission is checked again; on a refusal the
     * rationale dialog is shown.
     */
    private val requestPermission =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
                if (isGranted) {
                    enableMyLocation()
                } else {
                    // Permission was denied. Display an error message
                    MyLocationRationaleFragment.show(childFragmentManager)
                }
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing true means the first view creation asks for the permission when it is missing.
        enableMyLocation(true)
    }

    private fun requestLocationPermission() {
        val context = context ?: return
        val permissionStatus = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)

        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            // Location permission is already granted
            return
        }

        // When the system says a rationale is due, only the dialog is shown and no request is
        // launched here.
        if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Explain why we need it
            MyLocationRationaleFragment.show(childFragmentManager)
            return
        }

        // This doesn't explain as to WHY we need this permission,
        // And the user will get the standard android message
        requestPermission.launch(
                Manifest.permission.ACCESS_FINE_LOCATION)

    }

    /**
     * Calls [onLocationEnabled] if the fine location permission has been granted,
     * otherwise requests the permission when [requestPermission] is true.
     */
    @SuppressLint("MissingPermission")
    private fun enableMyLocation(requestPermission: Boolean = false) {
        val context = context ?: return
        val permissionStatus = ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)

        if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
            onLocationEnabled()
        } else if (requestPermission) {
            requestLocationPermission()
        }
    }

    /**
     * Runs every time the check passes, so it can run once per view creation and again after a
     * grant.
     */
    abstract fun onLocationEnabled()
}
