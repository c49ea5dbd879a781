/*
 * Implements the delegate by turning two load calls into values on trigger LiveData. Those values
 * are switchMapped into use-case flows converted with asLiveData. Results for a bounding box's
 * items drive four things: the adapter package, an automatic review when there is a single hit,
 * the list-opening event and the loading flag. Results for a layer's bounding box drive only
 * moveToLayerEvent. The remaining outputs are MutableLiveData set directly by their methods. The
 * switchMap and map outputs only pull from their sources while they have active observers.
 */
package ru.gs.sscclient.ui.base.map.boundingboxlayerobjects

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.android.gms.maps.model.LatLngBounds
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObject
import ru.gs.layerobjectslib.domain.datatableobjects.model.LayerObjects
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.sscclient.arch.remote.map.layers.BoundingBox
import ru.gs.sscclient.domain.map.layers.BoundingBoxParameters
import ru.gs.sscclient.domain.map.layers.LoadBoundingBoxLayerItemsUseCase
import ru.gs.sscclient.domain.map.layers.LoadLayerBoundingBoxUseCase
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.getData

class BoundingBoxViewModelDelegateImpl @Inject constructor(
    private val loadBoundingBoxLayerItemsUseCase: LoadBoundingBoxLayerItemsUseCase,
    private val loadLayerBoundingBoxUseCase: LoadLayerBoundingBoxUseCase
) : BoundingBoxViewModelDelegate {

    /**
     * With switchMap, each new value replaces the previous use-case LiveData, so only the latest
     * request's results reach the outputs.
     */
    private val loadBoundingBoxLayerItems = MutableLiveData<BoundingBoxParameters>()
    /**
     * Holds only the layer id taken from the LayerInfo given to loadBoundingBoxBy.
     */
    private val loadLayerBoundingBox = MutableLiveData<Long>()

    private val loadLayerBoundingBoxUseCaseResult: LiveData<Result<BoundingBox>> =
        loadLayerBoundingBox.switchMap {
            loadLayerBoundingBoxUseCase(it).asLiveData()
        }

    private val loadBoundingLayerItemsUseCaseResult: LiveData<Result<List<LayerObjects>>> =
        loadBoundingBoxLayerItems.switchMap { parameters ->
            loadBoundingBoxLayerItemsUseCase(
                parameters
            ).asLiveData()
        }

    /**
     * Every result, not only a successful one, reaches submitBoundingBoxObjects. When getData
     * returns null, an empty list is submitted. The open event fires only for a non-empty list.
     * Because this is a switchMap, the submission runs only while this property is observed.
     */
    override val openBoundingBoxItemsFragmentEvent = loadBoundingLayerItemsUseCaseResult.switchMap { result ->
        val data = result.getData() ?: emptyList()

            submitBoundingBoxObjects(data)
            liveData<Event<Unit>> {
                if (data.isNotEmpty()) emit(Event(Unit))
            }
        }
    /**
     * Only a Success with non-null data moves the camera; every other result is ignored.
     */
    override val moveToLayerEvent: MediatorLiveData<Event<BoundingBox>> =
        MediatorLiveData<Event<BoundingBox>>().apply {
            addSource(loadLayerBoundingBoxUseCaseResult) {
                when (it) {
                    is Result.Success -> it.data?.let { boundingBox ->
                        moveToLayerEvent.value = Event(boundingBox)
                    }
                    else -> {}
                }
            }
        }

    /**
     * Written only by submitBoundingBoxObjects, never by a public method.
     */
    override val boundingBoxObjectsAdapterPackage = MutableLiveData<Event<List<LayerObjects>>>()

    override val viewObjectEvent = MutableLiveData<ObjectReviewPackage>()
    override val moveToLayerObjectEvent = MutableLiveData<Event<LatLngBounds>>()
    override val openLayerObjectDetailsEvent = MutableLiveData<Event<Unit>>()
    override val objectUpdateSuccessEvent = MutableLiveData<Event<Unit>>()

    /**
     * True only while the latest items result equals Result.Loading. It maps the same source as
     * the open event, so it has its own observation requirement.
     */
    override val boundingBoxLoadingState = loadBoundingLayerItemsUseCaseResult.map {
        it == Result.Loading
    }

    override fun loadLayersItemsBy(boundingBox: BoundingBoxParameters) {
        loadBoundingBoxLayerItems.value = boundingBox
    }

    override fun loadBoundingBoxBy(layer: LayerInfo) {
        loadLayerBoundingBox.value = layer.id

    }

    override fun openLayerObjectDetailsFragment() {
        openLayerObjectDetailsEvent.value = Event(Unit)
    }

    /**
     * viewObjectEvent is set before the open event, so the package is already in place when the
     * open event is dispatched.
     */
    override fun reviewLayerObject(
        layerObject: LayerObject,
        layerInfo: LayerInfo,
        isCanMoveBack: Boolean
    ) {
        viewObjectEvent.value = ObjectReviewPackage(
            layerInfo.id,
            layerObject.id,
            layerObject.isDraft,
            isCanMoveBack
        )
        openLayerObjectDetailsFragment()
    }

    override fun reviewLayerObject(objectReviewPackage: ObjectReviewPackage) {
        viewObjectEvent.value = objectReviewPackage
        openLayerObjectDetailsFragment()
    }

    override fun moveToObject(latLngBounds: LatLngBounds) {
        moveToLayerObjectEvent.value = Event(latLngBounds)
    }

    override fun objectUpdateSuccess() {
        objectUpdateSuccessEvent.value = Event(Unit)
    }

    /**
     * The package is posted before the single-object check. Example: one layer holding one object
     * posts the package and then opens that object with isCanMoveBack false. One layer with two
     * objects, or two layers with one each, only posts the package.
     */
    private fun submitBoundingBoxObjects(boundingBoxObjects: List<LayerObjects>) {
        boundingBoxObjectsAdapterPackage.value =
            Event(boundingBoxObjects)
        // A single object in a single layer is opened for review right away.
        if (boundingBoxObjects.size == 1 && boundingBoxObjects[0].objects.size == 1) {
            reviewLayerObject(
                boundingBoxObjects[0].objects[0],
                boundingBoxObjects[0].layerInfo,
                false
            )
        }
    }
}
