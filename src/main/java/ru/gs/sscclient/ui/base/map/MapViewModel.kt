/*
 * Backs the map screen by combining several delegates through Kotlin interface delegation with its
 * own LiveData for the camera, location, marker, map centre, bottom sheet and layer tiles. The
 * init block wires three inputs: an app-wide update stream that refreshes the users list, error
 * sources that feed mErrorMessage, and the layersNeedRedrawing flow, which removes stale tiles and
 * posts a redraw event. mTiles is the shared list of overlays currently on the map; addTile,
 * removeLayerTile, redrawTilesBy and clearLayerTiles all remove overlays from the map before
 * dropping them from it. The screen should call onResume and onPause in pairs, because onPause
 * records the time that onResume checks, and both connect or disconnect websockets.
 */
package ru.gs.sscclient.ui.base.map

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.data.datatables.repository.DataTableNotFoundException
import ru.gs.layerobjectslib.domain.datatableobjects.model.BoundingBoxExtent
import ru.gs.layerobjectslib.domain.datatableobjects.model.LonLat
import ru.gs.layerobjectslib.domain.datatables.model.LayerInfo
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.domain.map.LoadMapVariantResult
import ru.gs.sscclient.domain.map.LoadMapVariantUseCase
import ru.gs.sscclient.domain.map.layers.BoundingBoxParameters
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.boundingboxlayerobjects.BoundingBoxViewModelDelegate
import ru.gs.sscclient.ui.base.map.layers.LayersViewModelDelegate
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate
import ru.gs.sscclient.ui.base.map.users.UserInfoSheetState
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.datatableobjectssearch.SearchObjectsViewModelDelegate
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate
import ru.gs.sscclient.utils.ThreadUtilities
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclient.utils.setValueIfNew
import ru.gs.sscclient.utils.setValueIfNull
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

/**
 * Most interface members are forwarded to the injected delegates, so calls such as
 * refreshUsersListInternal, selectedLayers or loadBoundingBoxBy run in the delegate instances, not
 * in this class.
 */
class MapViewModel @Inject constructor(
    private val layersViewModelDelegate: LayersViewModelDelegate,
    private val layersObjectsViewModelDelegateBoundingBox: BoundingBoxViewModelDelegate,
    private val mapUsersViewModelDelegate: MapUsersViewModelDelegate,
    private val userInfoViewModelDelegate: UserInfoViewModelDelegate,
    private val searchLayerObjectsViewModel: SearchObjectsViewModelDelegate,
    private val osmDroidMapViewModelDelegate: OsmDroidMapViewModelDelegate,
) : BaseViewModel(), SearchObjectsViewModelDelegate by searchLayerObjectsViewModel,
    LayersViewModelDelegate by layersViewModelDelegate,
    BoundingBoxViewModelDelegate by layersObjectsViewModelDelegateBoundingBox,
    MapUsersViewModelDelegate by mapUsersViewModelDelegate,
    UserInfoViewModelDelegate by userInfoViewModelDelegate,
    OsmDroidMapViewModelDelegate by osmDroidMapViewModelDelegate,
    MapActionEvents, HasBottomSheet,
    BottomSheetViewModel {

    /**
     * Set once in init from the current account and not updated afterwards by this class.
     */
    override val hasEditRights = MutableLiveData<Boolean>()

    /**
     * Нажатие на кнопку 'слои'
     * Открыть список загруженных слоев
     */
    private val mLayersFabClickedEvent = MediatorLiveData<Event<Unit>>()
    val layersFabClickedEvent: LiveData<Event<Unit>>
        get() = mLayersFabClickedEvent

    private val mCompositeDisposable = CompositeDisposable()

    /**
     * Определяет состояние слоев: развернуто/свернуто
     */
    private val mLayersFabEvent = MutableLiveData<Event<Int>>()
    val layersFabEvent: LiveData<Event<Int>>
        get() = mLayersFabEvent

    /**
     * Определяет нужно ли отображать кнопку слоев
     */
    private val mIsLayersBtnVisible = MutableLiveData(true)
    val isLayersBtnVisible: LiveData<Boolean>
        get() = mIsLayersBtnVisible

    /**
     * Результат загрузки карты с сервера
     */
    private val mLoadMapVariantResult = MutableLiveData<LoadMapVariantResult>()
    val mapVariant: LiveData<LoadMapVariantResult>
        get() = mLoadMapVariantResult

    /**
     * Позиция камеры на карте
     */
    private val mCameraPosition = MutableLiveData<CameraPosition>()
    val cameraPosition: LiveData<CameraPosition>
        get() = mCameraPosition

    /**
     * Written only by onPause and read only by onResume to measure how long the screen was paused.
     */
    private val mLastOnPauseTime = MutableLiveData<Long>()

    /**
     * Текущие координаты
     */
    private val mMyLocation = MutableLiveData<Location>()
    override val myLocation: LiveData<Location>
        get() = mMyLocation

    /**
     * Stays null until setMapSheetCallback is called, so sheet expand and hide events before that
     * only update mLayersFabEvent.
     */
    private var mapBottomSheetCallback: MapBottomSheetCallback? = null

    /**
     * Объект карты
     */
    private var mMapTile: TileOverlay? = null

//region Tiles
    /**
     * Событие для перерисовки тайлов
     */
    val mRedrawTileEvent = MutableLiveData<Event<List<LayerInfo>>>()

    /**
     * Each event carries only those selected layers whose ids were in the list passed to
     * redrawTilesBy.
     */
    val redrawTileEvent: LiveData<Event<List<LayerInfo>>>
        get() = mRedrawTileEvent

    private val mMarker = MutableLiveData<LatLng>()

    val marker: LiveData<LatLng>
        get() = mMarker

    /**
    Тайлы из слоев
     */
    internal val mTiles = mutableListOf<LayerTile>()

    /**
     * Текущий центр карты
     */
    private val mPoint = MutableLiveData<LatLng>()
    /**
     * changePoint always overwrites the centre, while setPoint goes through setValueIfNull.
     */
    val point: LiveData<LatLng>
        get() = mPoint
//endregion

    init {
        Timber.d("MapViewModel init")

        val account = AppAccount.get()

        hasEditRights.value = account.hasEditRights()

        // The handler body is posted to ThreadUtilities.uiHandler, so the refresh runs there and
        // not on the observable's thread. Group ids 2, 3 and 5 each trigger the same refresh with
        // true, and any other id is only logged.
        val disposable = MyApp.getInstance().sscUpdateObservable.successObservable.subscribe { success ->
            ThreadUtilities.uiHandler.post {
                when (success.groupId) {
                    2 -> {
                        refreshUsersListInternal(true)
                    }

                    3 -> {
                        refreshUsersListInternal(true)
                    }

                    5 -> {
                        refreshUsersListInternal(true)
                    }

                    else -> {
                        FileLog.d("Update not need")
                    }
                }
            }
        }
        // Added to the composite so mCompositeDisposable.clear() in onCleared ends this
        // subscription.
        mCompositeDisposable += disposable

        mErrorMessage.addSource(userInfoError) {
            mErrorMessage.value = Event(it)
        }

        // getContentIfNotHandled consumes the event, so an already handled one returns early. A
        // DataTableNotFoundException is dropped, and any other error is re-wrapped in a new Event
        // so the UI gets it once.
        mErrorMessage.addSource(dataTablesViewModelErrorEvent) { oldEvent ->
            val newEvent = oldEvent.getContentIfNotHandled() ?: return@addSource

            when (newEvent) {
                is DataTableNotFoundException -> {
                    //doNothing
                }

                else ->
                    mErrorMessage.value = Event(newEvent)
            }
        }

        // Collects in viewModelScope for the ViewModel's lifetime, and null emissions are skipped.
        viewModelScope.launch {
            layersNeedRedrawing.collect {
                if (it != null) {
                    // The callback keeps the selected layers whose id is in the emitted list. For
                    // example, selected ids 1, 2 and 3 with emitted ids [2, 5] post an event
                    // holding only layer 2.
                    redrawTilesBy(it) {
                        mRedrawTileEvent.postValue(
                            Event(
                                selectedLayers.value.orEmpty().filter { selectedLayer ->
                                    it.any { layerId ->
                                        selectedLayer.id == layerId
                                    }
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    private var removeTilesJob: Job? = null

    /**
     * Перерисовка тайла
     */
    internal fun redrawTilesBy(
        idsForRedraw: List<Long>,
        callback: () -> Unit,
    ) {
        Timber.tag("MapViewModel").i("redrawTiles")
        // Cancelling the previous job means a new redraw request replaces any removal still
        // pending from an earlier call.
        removeTilesJob?.cancel()
        removeTilesJob = viewModelScope.launch {
            // For each id the whole list is scanned, so every tile with that layer id is taken off
            // the map and removed through the iterator, which is safe during iteration.
            idsForRedraw.forEach { landId ->
                val iterator = mTiles.iterator()
                while (iterator.hasNext()) {
                    val tile = iterator.next()
                    if (tile.layer.id == landId) {
                        tile.tileOverlay.remove()
                        iterator.remove()
                    }
                }
            }
        }
        // The callback is invoked by this method right after the launch call, not from inside the
        // launched job.
        callback.invoke()
    }

    /**
     * Загрузка варианта отображения экрана карты
     * с сервера
     */
    fun loadMapVariant() {
        // Without an account, nothing is loaded and mapVariant keeps its previous value.
        val account = AppAccount.get() ?: return

        val useCase = LoadMapVariantUseCase()

        // Success publishes the loaded data, and Error publishes LoadMapVariantResult(null, 1).
        // Any other Result subtype leaves the value unchanged.
        val callback: (result: Result<LoadMapVariantResult>) -> Unit = {
            if (it is Result.Success) {
                mLoadMapVariantResult.value = it.data
            } else if (it is Result.Error) {
                //Если произошла ошибка, установить значение по-умолчанию
                mLoadMapVariantResult.value = LoadMapVariantResult(null, 1)
            }
        }

        useCase.invoke(account._Id, callback)
    }

    override fun onSheetHasBeenExpanded() {
        // Event(1) on expand and Event(-1) on hide are the two values layersFabEvent emits here.
        mLayersFabEvent.value = Event(1)
        mapBottomSheetCallback?.onSheetExpanded()
    }

    override fun onSheetHasBeenHidden() {
        mLayersFabEvent.value = Event(-1)
        mapBottomSheetCallback?.onSheetHidden()
    }

    override fun onCleared() {
        super.onCleared()

        // Stops the update subscription, then clears the state of each delegate that has a clear
        // method.
        mCompositeDisposable.clear()
        clearSearchObjectsViewModelDelegate()
        clearDataTablesViewModelDelegate()
        clearUsersViewModelDelegate()
        clearUserInfoViewModelDelegate()
    }

    /**
     * Обновить список пользователей
     */
    fun refreshUsersList() {
        // The users websocket is dropped before the refresh; the layers websocket stays connected.
        disconnectUsersWebsocket()
        refreshUsersListInternal(true)
    }

    override fun moveToLayer(layer: LayerInfo) {
        // Moving to a layer is done by loading that layer's bounding box through the bounding-box
        // delegate.
        loadBoundingBoxBy(layer)
    }

    override fun setMarker(latLng: LatLng) {
        setValueIfNew(mMarker, latLng)
    }

    /**
     * Меняет позицию камеры
     */
    fun onCameraChange(cameraPosition: CameraPosition) {
        mCameraPosition.value = cameraPosition
    }

    /**
     * Добавить тайл на карту
     */
    fun addTile(tileOverlay: TileOverlay, layer: LayerInfo) {
        // An existing tile is removed when its layer id equals the new layer's id and the selected
        // list is non-empty, because the find lambda ignores the selected element it is given.
        // With no selected layers, nothing is removed.
        val selectedItems: List<LayerInfo> = selectedLayers.value ?: emptyList()

        val tilesIt = mTiles.iterator()

        while (tilesIt.hasNext()) {
            val item = tilesIt.next()

            val needToRemove = selectedItems.find { item.layer.id == layer.id }

            if (needToRemove != null) {
                item.tileOverlay.remove()
                tilesIt.remove()
            }
        }

        // This check uses LayerInfo equality, not the id comparison above. If an equal layer's
        // tile is still in the list, the new overlay is not stored.
        val foundTile = mTiles.find { it.layer == layer }

        if (foundTile == null) {
            mTiles.add(LayerTile(tileOverlay, layer))
        }
    }

    override fun removeLayerTile(layer: LayerInfo) {
        val iterator = mTiles.iterator()

        while (iterator.hasNext()) {
            val item = iterator.next()

            // Because of the break, only the first tile with a matching layer id is removed.
            if (item.layer.id == layer.id) {
                item.tileOverlay.remove()
                iterator.remove()
                break
            }
        }
    }

    /**
     * Удалить все слои с карты
     */
    fun clearLayerTiles() {
        // Every overlay is taken off the map and the list is emptied inside a viewModelScope
        // coroutine.
        viewModelScope.launch {
            val iterator = mTiles.iterator()

            while (iterator.hasNext()) {
                iterator.next().tileOverlay.remove()
                iterator.remove()
            }
        }
    }

    override fun changePoint(point: LatLng) {
        mPoint.value = point
    }

    override fun setPoint(point: LatLng) {
        setValueIfNull(mPoint, point)
    }

    override fun setCanShowUsers(isCanShowUsers: Boolean) {
        //Если версия не выше 0.32 не показывать список пользователей
        val isCanShow = if (
            SscRestServer.versionAbove(AppAccount.get().cerebellumServerVersion, "0.32.0")
            && isCanShowUsers
        ) {
            // Users are shown only when both conditions hold. For example, isCanShowUsers true
            // against a server version not above 0.32.0 yields false, which disconnects the users
            // websocket.
            true
        } else {
            false
        }

        this.isCanShowUsers(isCanShow)

        // Showing users triggers a refresh with false, unlike the true used by the update stream
        // and refreshUsersList.
        if (isCanShow) {
            refreshUsersListInternal(false)
        } else {
            disconnectUsersWebsocket()
        }
    }

    override fun onUsersFabClicked() {
        usersFabHasBeenClicked()
    }

    override fun onLayersFabClicked() {
        // While the data tables error event holds a value, pressing the button shows that error
        // instead of opening the layers list. peekContent reads it without consuming it, so every
        // press shows it again.
        val event = dataTablesViewModelErrorEvent.value

        if (event == null) {
            mLayersFabClickedEvent.value = Event(Unit)
        } else {
            mErrorMessage.value = Event(event.peekContent())
        }
    }

    fun repeatUsersListDownloading() {
        refreshUsersListInternal(false)
    }

    fun loadLayersItemsByBoundingBox(
        southLat: Double,
        southLng: Double,
        northLat: Double,
        northLng: Double,
    ) {
        val selectedLayerIds = selectedLayers.value.orEmpty().map { it.id }

        // LonLat takes longitude first, so the south-west and north-east corners are built as
        // (lng, lat) pairs.
        val extent = BoundingBoxExtent(
            LonLat(southLng, southLat),
            LonLat(northLng, northLat)
        )

        // The request covers all currently selected layer ids, and an empty list is sent when none
        // are selected.
        this.loadLayersItemsBy(
            BoundingBoxParameters(
                selectedLayerIds,
                extent
            )
        )
    }

    /**
     * A refresh needs a recorded pause time, so the first resume without a prior pause never
     * refreshes. For example, pausing at 1,000,000 ms and resuming at 1,012,000 ms gives 12000 >
     * 10000, so users are refreshed when online.
     */
    fun onResume() {
        //если можно показывать пользователей и время после паузы больше 10 секунд
        if (isCanShowUsers.value == true) {
            val lastOnPauseTime = mLastOnPauseTime.value

            if (lastOnPauseTime != null) {
                val thisTime = System.currentTimeMillis()

                if (abs(thisTime - lastOnPauseTime) > 10000) {
                    //обновить пользователей
                    if (MyApp.getInstance().isNetworkStateOnline()) {
                        refreshUsersListInternal(true)
                    }
                }
            }
        }
        // The layers websocket is reconnected on every resume, whatever the users branch decided.
        connectLayersWebsocket()
    }

    fun onPause() {
        //зафиксировать время Pause
        mLastOnPauseTime.value = System.currentTimeMillis()

        // Both websockets are dropped on pause, and onResume reconnects only the layers one
        // directly.
        disconnectLayersWebsocket()
        disconnectUsersWebsocket()
    }

    fun onMyLocationChanged(location: Location) {
        mMyLocation.value = location
        // Location is kept both in local LiveData and in the delegate through setMyLocation.
        setMyLocation(location)
    }

    // region Map
    fun addMapTile(tileOverlay: TileOverlay) {
        // Only one map tile reference is held, and a new call replaces it without removing the
        // previous overlay.
        mMapTile = tileOverlay
    }

    fun removeMapTile() {
        // Removes the overlay from the map but keeps the reference, so a second call removes the
        // same overlay again.
        mMapTile?.remove()
    }
//endregion

    fun setLayersButtonVisible(visible: Boolean) {
        mIsLayersBtnVisible.value = visible
    }

    override fun setMapSheetCallback(mapBottomSheetCallback: MapBottomSheetCallback) {
        this.mapBottomSheetCallback = mapBottomSheetCallback
    }

    /**
     * Текущее состояние панели информации о пользователе
     */
    fun getUserInfoSheetStateValue(): UserInfoSheetState? {
        // Returns null when the delegate's sheet state has no value yet.
        return userInfoSheetState.value
    }

}
