/*
 * When a camera animation finishes, tells the cluster manager that the camera is idle.
 * Cancellation does nothing.
 */
package ru.gs.sscclient.ui.base.map

import com.google.android.gms.maps.GoogleMap

class CameraIdleCallback(private val fragment: BaseGoogleMapFragment) : GoogleMap.CancelableCallback {
    override fun onFinish() {
        fragment.clusterManager.onCameraIdle()
    }

    override fun onCancel() {}
}
