package ru.gs.sscclinet.shared.widget.osmdroid

import android.content.Context
import android.util.AttributeSet
import org.osmdroid.views.MapView

/**
 * The osmdroid map view of the app's screens, zoomed and rotated with two fingers.
 */
class SscClientMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MapView(context, attrs) {

    init {
        setMultiTouchControls(true)
    }
}
