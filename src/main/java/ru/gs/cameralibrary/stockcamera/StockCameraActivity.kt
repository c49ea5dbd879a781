/*
 * A stock-camera variant of BaseCameraActivity that supplies its three screens: the camera, a map,
 * and the photo preview editor. Each screen is built through a newInstance factory from settings
 * held by the base class. Errors passed to onFailure are dropped.
 */
package ru.gs.cameralibrary.stockcamera

import android.location.Location
import androidx.fragment.app.Fragment
import com.draralor.photoeditorviewlibrary.photoeditor.ComparePatternClickConsumer
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment
import java.util.Date
import ru.gs.cameralibrary.camerawithpattern.PatternCameraActivity
import ru.gs.cameralibrary.stockcamera.map.CameraMapFragment

class StockCameraActivity : BaseCameraActivity() {

    /**
     * Failures are swallowed, so nothing is shown or logged here.
     */
    override fun onFailure(throwable: Throwable) {
        //do nothing
    }


    override fun getCameraFragment(): BaseCameraFragment
        = StockCameraFragment.newInstance(isAccurateTimeRequired,
        maximumCaptureWidth,
        maximumCaptureHeight,
        prohibitPhotographing,
            hasBeaconFeature)

    /**
     * The task radius is passed only when the kitchen requires being near the task, otherwise 0.0.
     * For example, a limit of 100 becomes 100.0.
     */
    override fun getMapFragment(): Fragment
        = CameraMapFragment.newInstance(isUseGoogleMap,
        taskPoint,
        defaultPoint,
        if (locationKitchen.isRequiredToBeNearTheTask) locationKitchen.maximumTaskDistance.toDouble() else 0.0,
        taskAddress)

    /**
     * The photo time in milliseconds becomes a Date. The editor opens in CHOOSE_LABEL mode only
     * when chooseStickerModeAtStart is set.
     */
    override fun getPreviewFragment(photoTime: Long, location: Location?): Fragment = PhotoEditorFragment.newInstance(
        accId,
        location,
        outputFilePath,
        null,
        Date(photoTime),
        bitmapQuality,
        stickers?.toTypedArray(),
        defaultSticker,
        if (chooseStickerModeAtStart) PhotoEditorFragment.FragmentMode.CHOOSE_LABEL else null,
        isCaptionModeNeeded, isCaptionRequired, needStamp, needLocationStamp, hasEditingFeature,
        ComparePatternClickConsumer { isOkClicked ->
            PatternCameraActivity.comparePatternClickConsumer?.consume(isOkClicked)
        },
        null
    )
}
