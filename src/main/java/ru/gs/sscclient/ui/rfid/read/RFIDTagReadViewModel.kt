/*
 * Drives a UHF RFID reader and turns its readings into a list of tags with the layer objects the
 * server links to each one. Writing true or false into the scanning state starts or stops
 * inventory on the reader, but only after setReader has been called. Each reading with a usable
 * RSSI is stored per EPC. The first sighting of an EPC sends the whole EPC list into a debounced
 * pipeline that asks the use case about EPCs not yet answered, and records a result and objects
 * for each EPC. updateUiState then builds list items from these three maps.
 */
package ru.gs.sscclient.ui.rfid.read

import androidx.lifecycle.viewModelScope
import com.rscja.deviceapi.RFIDWithUHFUART
import java.text.NumberFormat
import java.text.ParseException
import java.time.LocalDateTime
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gs.layerobjectslib.domain.datatableobjects.model.ObjectWithRFID
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase
import ru.gs.sscclient.domain.rfid.LoadRFIDInfoException
import ru.gs.sscclient.ui.attachdatatableobjects.RFIDDataTableObject
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.rfid.RFIDTag
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.domain.collections.CircularArray
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

class RFIDTagReadViewModel @Inject constructor(
    private val loadLayerObjectsByRFIDUseCase: LoadLayerObjectsByRFIDUseCase
) : BaseViewModel() {

    /**
     * Stays null until setReader, and while it is null the collector in init ignores every
     * scanning state change.
     */
    private var mReader: RFIDWithUHFUART? = null

    // Список объектов для прикрепления к ключу РФИД метке
    private val rfidLayerObjects: MutableMap<String, List<ObjectWithRFID>> = mutableMapOf()

    // Ответ сервера по, каждой отправленной метке
    private val resultMap: MutableMap<String, Result<Unit>> = mutableMapOf()

    // Информация о каждой считанной метке
    private val epcToTagInfoMap = ConcurrentHashMap<String, RFIDTag>()

    /**
     * Null until release first emits; subscribers see the empty list from stateIn until then.
     */
    private val mUiList = MutableStateFlow<List<UiRFIDListItem>?>(null)
    val uiList = mUiList.stateIn(
        scope = viewModelScope,
        started = whileViewSubscribed,
        initialValue = emptyList()
    )

    /**
     * Null means scanning was never requested, and the collector skips it; isScanning is true only
     * after true is emitted.
     */
    private val mScanningState = MutableStateFlow<Boolean?>(null)
    val scanningState = mScanningState.asStateFlow()

    /**
     * With replay 0, a sound event emitted while no view collects is not delivered later.
     */
    private val mPlaySoundEvent = MutableSharedFlow<Int>()
    val playSoundEvent: SharedFlow<Int> = mPlaySoundEvent
        .shareIn(
            scope = viewModelScope,
            started = whileViewSubscribed,
            replay = 0
        )

    private val mItemClickedEvent = MutableSharedFlow<UiRFIDListItem>()
    val itemClickedEvent = mItemClickedEvent.asSharedFlow()

    /**
     * Set by a user stop, so a later startScanning call not made by the user does nothing until
     * the user starts scanning again.
     */
    private var stoppedByUser = false

    private var txPower = 1

    /**
     * Each emission holds every known EPC, not just the new one, so failed EPCs are retried when
     * any new tag appears.
     */
    private val mTrySendEvent = MutableSharedFlow<List<String>>()


    init {
        viewModelScope.launch {
            mScanningState.collect { isStart ->
                Timber.i("scanningState changed: $isStart")
                if (isStart == null) return@collect
                val reader = mReader ?: return@collect

                if (isStart) {
                    reader.setInventoryCallback {
                        val tid = it.tid
                        val epc = it.epc
                        Timber.i("setInventoryCallback: tid=$tid epc=$epc user=${it.user} rssi=${it.rssi}")
                        // "N/A" and text that cannot be parsed both give null, and the tag is then
                        // dropped from the map rather than kept with a missing value.
                        val rssi = if(it.rssi == "N/A") null
                            else parseStringToDouble(it.rssi, Locale.getDefault())

                        if(rssi != null) {
                            addDataToList(epc, rssi)
                        } else {
                            epcToTagInfoMap.remove(epc)
                        }
                    }

                    // The reader reports failure by returning false, which is shown as a generic
                    // error toast.
                    if (!reader.startInventoryTag()) {
                        mToastMessage.value = Event(R.string.error_occured)
                    }
                } else {
                    if (!reader.stopInventory()) {
                        mToastMessage.value = Event(R.string.error_occured)
                    }
                }
            }
        }


        viewModelScope.launch {
            mTrySendEvent
                .filterNotNull()
                .debounce(200)
                .map { list ->
                    Timber.i("#mTrySendEvent map $list")
                    // only tags never sent or whose last request failed
                    list.filter { epc ->
                        resultMap[epc] == null || resultMap[epc] is Result.Error
                    }
                }.onEach {
                    // Marking these EPCs Loading keeps later filters from sending them again until
                    // a result arrives, and the UI shows them as loading.
                    Timber.i("#mTrySendEvent onEach $it")
                    it.forEach { epc ->
                        resultMap[epc] = Result.Loading
                    }
                }.flatMapConcat {
                    // flatMapConcat runs the requests one after another and never in parallel.
                    Timber.i("#mTrySendEvent flatMapConcat $it")
                    loadLayerObjectsByRFIDUseCase(it)
                }.collect{ result ->
                   if(result is Result.Success) {
                       Timber.i("#mTrySendEvent loadLayerObjectsByRFIDUseCase result is Success")
                       result.data.epc.forEach { epc ->
                           resultMap[epc] = Result.Success(Unit)
                       }

                       // A later answer for the same rfid replaces the earlier object list.
                       result.data.data?.forEach { data ->
                           rfidLayerObjects[data.rfid] = data.objects
                       }

                   } else if(result is Result.Error) {
                       // Every EPC of the failed batch becomes Error, so it passes the filter
                       // again on the next trigger.
                       Timber.i("#mTrySendEvent loadLayerObjectsByRFIDUseCase result is Error - ${result.exception}")
                       val e = result.exception as LoadRFIDInfoException
                       e.epc.forEach { epc ->
                           resultMap[epc] = Result.Error(e)
                       }
                   }
                }
        }
    }

    /**
     * The UI list changes only through this call; new readings alone never re-emit it.
     */
    fun updateUiState() {
        release()
    }

    /**
     * NumberFormat reads the decimal separator of the locale; for example "-55,3" under a
     * comma-decimal locale gives -55.3, and text with no leading number gives null.
     */
    internal fun parseStringToDouble(input: String, locale: Locale): Double? {
        val format = NumberFormat.getNumberInstance(locale)
        return try {
            format.parse(input)?.toDouble()
        } catch (e: ParseException) {
            null
        }
    }


    internal fun addDataToList(epc: String, rssi: Double) {
        // Readings with an empty EPC are ignored completely.
        if(epc.isEmpty()) return

        var tag = epcToTagInfoMap[epc]

        if(tag == null) {
            val rssiBuffer = CircularArray<Double>(20)
            rssiBuffer.add(rssi)
            // count starts at 0 and counts only the readings after the first, so a tag read three
            // times shows 2.
            tag = RFIDTag(epc, rssiBuffer, LocalDateTime.now(), 0)
            epcToTagInfoMap[epc] = tag

            // The send trigger and the sound happen only for an EPC not yet in the map, which also
            // covers a tag dropped after an "N/A" reading and then read again.
            viewModelScope.launch {
                mTrySendEvent.emit(epcToTagInfoMap.keys.toList())

                mPlaySoundEvent.emit(1)
            }

        } else {
            tag.rssi.add(rssi)
            tag.count += 1
            tag.lastScanTime = LocalDateTime.now()
        }
    }

    fun startScanning(fromUser: Boolean = false) {
        // Lets automatic starts respect a user stop, while a start from the user always clears it.
        if(!fromUser && stoppedByUser) return

        stoppedByUser = false
        viewModelScope.launch {
            mScanningState.emit(true)
        }
    }

    fun stopScanning(fromUser: Boolean = false) {
        if(fromUser) {
            stoppedByUser = true
        }
        viewModelScope.launch {
            mScanningState.emit(false)
        }
    }

    fun isScanning() = mScanningState.value == true

    fun setReader(reader: RFIDWithUHFUART) {
        txPower = reader.power
        mReader = reader
    }

    /**
     * For example, an EPC answered with Success but with no objects gets isNoResults true, and one
     * still waiting gets isLoading true.
     */
    private fun release() {
        viewModelScope.launch {
            val list = epcToTagInfoMap.values.map { tag ->

                val lastRfid = rfidLayerObjects[tag.epc]?.lastOrNull()
                val optResult = resultMap[tag.epc]

                UiRFIDListItem(
                    epc = tag.epc,
                    rssi = tag.rssi.average(),
                    count = tag.count,
                    dataTableObject = lastRfid,
                    isLoading = optResult is Result.Loading,
                    isNoResults = optResult is Result.Success && lastRfid == null,
                    isFailed = optResult is Result.Error
                )
            }
            Timber.i("release getting mapped list: $list")
            // false sorts before true, so tags with a linked object come first; sortedBy is
            // stable, so the others keep the map's order.
            val sortedList = list.sortedBy { it.dataTableObject == null }
            mUiList.emit(sortedList)
        }
    }

    data class UiRFIDListItem(
        val epc: String,
        val rssi: Double,
        val count: Int,
        val dataTableObject: ObjectWithRFID?,
        val isLoading: Boolean,
        val isNoResults: Boolean,
        val isFailed: Boolean
    )

    fun onItemClicked(item: UiRFIDListItem) {
        viewModelScope.launch {
            mItemClickedEvent.emit(item)
        }
    }

    /**
     * Built only from server answers, using the last object per EPC; EPCs whose object list is
     * empty are left out.
     */
    fun buildListForAttach(): java.util.ArrayList<RFIDDataTableObject> {
        return rfidLayerObjects.entries.mapNotNullTo(arrayListOf()) { entry ->
            entry.value.lastOrNull()?.let { rfidObject ->
                RFIDDataTableObject(
                    epc = entry.key,
                    tableId = rfidObject.dataTableId,
                    objectId = rfidObject.objectId,
                    tableTitle = rfidObject.dataTableTitle,
                    objectTitle = rfidObject.title
                )
            }
        }
    }

    /**
     * The shown list stays as it is until the next updateUiState call.
     */
    fun deleteItem(epc: String) {
        // The read info, server result and bound objects for this EPC are dropped, so
        // buildListForAttach no longer returns it.
        epcToTagInfoMap.remove(epc)
        resultMap.remove(epc)
        rfidLayerObjects.remove(epc)
    }
}
