package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.GoogleMap

class CameraIdleCheckedCallback(private val fragment: BaseGoogleMapFragment) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        // clusterManager is lateinit and may not be set up yet
        val manager = try {
            fragment.clusterManager
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        // Before setup, a finished animation is silently ignored.
        if (manager != null) {
            manager.onCameraIdle()
        }
    }

    /**
     * A cancelled animation is ignored.
     */
    override fun onCancel() {}
}
