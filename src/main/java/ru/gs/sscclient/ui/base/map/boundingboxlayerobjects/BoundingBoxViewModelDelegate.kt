/*
 * Sets the contract between the map screens and the bounding-box object list. Its methods are
 * inputs that start loads or raise navigation and camera moves. Its LiveData properties are the
 * outputs the UI observes. Most outputs are wrapped in Event, but viewObjectEvent carries a plain
 * ObjectReviewPackage and boundingBoxLoadingState a Boolean.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLngBounds
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.arch.remote.map.layers.BoundingBox
import ru.gs.sscclient.domain.map.layers.BoundingBoxParameters
import ru.gs.sscclinet.shared.result.Event

interface BoundingBoxViewModelDelegate {
    fun loadLayersItemsBy(boundingBox: BoundingBoxParameters)
    fun loadBoundingBoxBy(layer: LayerInfo)
    fun openLayerObjectDetailsFragment()
    /**
     * One overload builds the review data from an object and its layer. The overload below takes
     * an already built ObjectReviewPackage.
     */
    fun reviewLayerObject(
        layerObject: LayerObject,
        layerInfo: LayerInfo,
        isCanMoveBack: Boolean
    )

    fun reviewLayerObject(
        objectReviewPackage: ObjectReviewPackage
    )

    fun moveToObject(latLngBounds: LatLngBounds)

    fun objectUpdateSuccess()

    val openBoundingBoxItemsFragmentEvent: LiveData<Event<Unit>>

    val moveToLayerEvent: LiveData<Event<BoundingBox>>

    val boundingBoxObjectsAdapterPackage: LiveData<Event<List<LayerObjects>>>

    val viewObjectEvent: LiveData<ObjectReviewPackage>

    val moveToLayerObjectEvent: LiveData<Event<LatLngBounds>>

    val openLayerObjectDetailsEvent: LiveData<Event<Unit>>

    val objectUpdateSuccessEvent: LiveData<Event<Unit>>

    val boundingBoxLoadingState: LiveData<Boolean>
}
