/*
 * Runs the camera for shooting against a pattern image. onCreate reads the pattern URI, its id and
 * an optional comparison config from the launching intent. The overrides then pass these to the
 * camera fragment and the photo editor preview, and supply a map fragment from the base class's
 * location settings. After the base class fills the result intent and the EXIF JSON, the pattern's
 * file name and id are added to both. A shared static consumer receives compare-pattern clicks
 * from the editor.
 */
package ru.gs.cameralibrary.camerawithpattern

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.draralor.photoeditorviewlibrary.models.Label
import com.draralor.photoeditorviewlibrary.models.PhotoComparisonConfig
import com.draralor.photoeditorviewlibrary.models.Sticker
import com.draralor.photoeditorviewlibrary.photoeditor.ComparePatternClickConsumer
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment
import org.json.JSONStringer
import ru.gs.cameralibrary.stockcamera.BaseCameraActivity
import ru.gs.cameralibrary.stockcamera.BaseCameraFragment
import ru.gs.cameralibrary.stockcamera.map.CameraMapFragment
import java.util.Date

class PatternCameraActivity : BaseCameraActivity() {

    /**
     * Set only in onCreate, so reading it earlier throws.
     */
    private lateinit var patternFilepath: Uri
    private var patternFileId: Int = 0
    private var comparisonConfig: PhotoComparisonConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before the base class builds its fragments
        intent.also {
            // A missing or null pattern extra crashes onCreate with a NullPointerException here.
            patternFilepath = it.getParcelableExtra(PATTERN_FILEPATH)!!
            // Zero is the default and means no id, so fillExifJson then omits the parent photo
            // tag.
            patternFileId = it.getIntExtra(PATTERN_FILE_ID, 0)
            // The safe cast gives null when the extra is absent or has another type.
            comparisonConfig = it.getSerializableExtra(COMPARISON_CONFIG) as? PhotoComparisonConfig
        }
        super.onCreate(savedInstanceState)
    }

    override fun getCameraFragment(): BaseCameraFragment =
        PatternCameraFragment.newInstance(
            patternFilepath,
            patternFileId,
            false,
            maximumCaptureWidth,
            maximumCaptureHeight,
            prohibitPhotographing,
            hasBeaconFeature)

    /**
     * The distance limit is passed only when the task requires being nearby; otherwise 0.0 is
     * sent.
     */
    override fun getMapFragment(): Fragment =
        CameraMapFragment.newInstance(
            isUseGoogleMap,
            taskPoint,
            defaultPoint,
            if (locationKitchen.isRequiredToBeNearTheTask) locationKitchen.maximumTaskDistance.toDouble() else 0.0,
            taskAddress)

    @Suppress("UNCHECKED_CAST")
    override fun getPreviewFragment(photoTime: Long, location: Location?): Fragment {
        val date = Date(photoTime)
        val mode = if (chooseStickerModeAtStart) PhotoEditorFragment.FragmentMode.CHOOSE_LABEL else null

        return PhotoEditorFragment.newInstance(
            accId,
            location,
            outputFilePath,
            patternFilepath,
            date,
            bitmapQuality,
            stickers?.toTypedArray<Label>() as Array<Sticker>?,
            defaultSticker,
            mode,
            isCaptionModeNeeded,
            isCaptionRequired,
            needStamp,
            needLocationStamp,
            hasEditingFeature,
            { s -> comparePatternClickConsumer?.consume(s) },
            comparisonConfig
        )
    }

    override fun onSuccessIntent(intent: Intent) {
        super.onSuccessIntent(intent)
        intent.putExtra(PATTERN_FILEPATH, patternFilepath)
        intent.putExtra(PATTERN_FILE_ID, patternFileId)
    }

    override fun fillExifJson(json: JSONStringer) {
        super.fillExifJson(json)
        // For example, a path ending "/patterns/shelf.jpg" records "shelf.jpg", and a URI with no
        // path adds no key.
        patternFilepath.path?.substringAfterLast("/")?.let { patternName ->
            json.key(EXIF_TAG_PARENT_TEMPLATE_NAME).value(patternName)
        }
        if (patternFileId != 0) {
            json.key(EXIF_TAG_PARENT_PHOTO_ID).value(patternFileId)
        }
    }

    companion object {
        const val PATTERN_FILEPATH = "PATTERN_FILEPATH"
        const val PATTERN_FILE_ID = "PATTERN_FILE_ID"
        const val COMPARISON_CONFIG = "COMPARISON_CONFIG"
        const val EXIF_TAG_PARENT_TEMPLATE_NAME = "parent_template_name"
        const val EXIF_TAG_PARENT_PHOTO_ID = "parent_photo_id"

        var comparePatternClickConsumer: ComparePatternClickConsumer? = null
    }
}
