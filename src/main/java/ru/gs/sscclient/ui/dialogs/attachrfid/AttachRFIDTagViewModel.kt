/*
 * Runs a dialog that scans UHF RFID tags, steers the reader's power until a single tag answers,
 * then looks up the layer object tied to that tag. The reader's inventory callback fills
 * epcToTagInfoMap; a 500 ms ticker drops entries not read recently, and a 2 s ticker raises or
 * lowers power by how many tags remain. When exactly one is left, tryConfirm re-checks it after a
 * second and puts it into mSuitableEpc, which switches uiState to CONFIRMING and starts the lookup
 * that fills formedResult. mScanningState turns inventory on and off, and the buttons either
 * restart the search or send the result out through the dismiss event.
 */
package ru.gs.sscclient.ui.dialogs.attachrfid

import androidx.lifecycle.viewModelScope

import com.rscja.deviceapi.entity.UHFTAGInfo

import java.text.NumberFormat
import java.text.ParseException
import java.time.LocalDateTime
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import ru.gs.layerobjectslib.domain.datatableobjects.model.ObjectWithRFID
import ru.gs.sscclient.R
import ru.gs.sscclient.domain.rfid.LoadLayerObjectsByRFIDUseCase
import ru.gs.sscclient.ui.rfid.MainRFIDViewModel
import ru.gs.sscclient.ui.rfid.RFIDTag
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclient.utils.flow.tickerFlow
import ru.gs.sscclinet.shared.domain.collections.CircularArray
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

import timber.log.Timber

class AttachRFIDTagViewModel @Inject constructor(
    private val loadLayerObjectsByRFIDUseCase: LoadLayerObjectsByRFIDUseCase
) : MainRFIDViewModel() {

    enum class UiState {
        SCANNING, CONFIRMING
    }

    /**
     * Display form of a tag: rssi is the average of the stored readings, and layerObject stays
     * null until the lookup for the confirmed tag returns.
     */
    data class UiRFIDTag(
        val epc: String,
        val rssi: Double,
        val count: Int,
        val layerObject: ObjectWithRFID?,
    )

    /**
     * Keyed by EPC and written from the reader's inventory callback while the tickers iterate and
     * remove; a ConcurrentHashMap's iterators do not throw ConcurrentModificationException when
     * that happens.
     */
    private val epcToTagInfoMap = ConcurrentHashMap<String, RFIDTag>()

    /**
     * Holds the pending one-second confirmation, so a tick arriving while one is running does not
     * start a second check for the same tag.
     */
    private var confirmJob: Job? = null

    // Направление последнего изменения мощности: true - уменьшение, false - увеличение
    private var stepDirection: Boolean? = null

    /**
     * No replay or buffer, so an emit made while nobody collects is lost; a null value means the
     * dialog closes without a tag.
     */
    private val mDismissDialogWithResultEvent: MutableSharedFlow<UiRFIDTag?> = MutableSharedFlow()
    val dismissDialogWithResultEvent: SharedFlow<UiRFIDTag?> =
        mDismissDialogWithResultEvent.asSharedFlow()

    private val mUiList = MutableStateFlow<List<UiRFIDTag>?>(null)
    val uiList: StateFlow<List<UiRFIDTag>?> = mUiList.asStateFlow()

    /**
     * Null while searching; a non-null tag is the confirmed one, and both uiState and the lookup
     * coroutine react to it.
     */
    private val mSuitableEpc = MutableStateFlow<RFIDTag?>(null)

    /**
     * StateFlow ignores a value equal to the current one, so repeated startScanning calls while
     * already true do not re-register the callback or restart inventory.
     */
    private val mScanningState = MutableStateFlow<Boolean?>(null)

    private val mFormedResult = MutableStateFlow<UiRFIDTag?>(null)
    val formedResult = mFormedResult.asStateFlow()

    /**
     * Carries the EPC of a tag that was alone but read too weakly.
     */
    private val mGetCloserToTagMessageEvent = MutableSharedFlow<String>()
    val closerMessageEvent = mGetCloserToTagMessageEvent.asSharedFlow()

    val uiState = mSuitableEpc.map {
        if (it == null) UiState.SCANNING else UiState.CONFIRMING
    }.stateIn(viewModelScope, whileViewSubscribed, UiState.SCANNING)

    private val mIsLoading = MutableStateFlow<Boolean>(false)
    val isLoading = mIsLoading.asStateFlow()

    init {
        viewModelScope.launch {
            mScanningState.collect { shouldScan ->
                Timber.i("scanningState changed: $shouldScan")
                // The initial null means no start or stop has been requested yet, so the reader is
                // left as it is.
                if (shouldScan == null) return@collect
                val r = reader ?: return@collect
                if (shouldScan) {
                    Timber.i("reader is not null")
                    r.setInventoryCallback {
                            tagInfo: UHFTAGInfo ->
                        val uniqueEpc = tagInfo.epc
                        Timber.i("setInventoryCallback: tid=${tagInfo.tid} epc=${tagInfo.epc} user=${tagInfo.user} rssi=${tagInfo.rssi}")
                        // Readings marked "N/A" or not parseable in the default locale give null;
                        // such a tag is removed from the map rather than kept with a missing
                        // value.
                        val rssi = if (tagInfo.rssi == "N/A") null
                        else parseStringToDouble(tagInfo.rssi, Locale.getDefault())
                        if (rssi == null) {
                            // Уровень rssi не прочитан - убираем RFID из отображения
                            epcToTagInfoMap.remove(uniqueEpc)
                            return@setInventoryCallback
                        }
                        addDataToList(uniqueEpc, rssi)
                    }
                    // If inventory fails to start, the state is reset to false so a later
                    // startScanning can emit true again.
                    if (!r.startInventoryTag()) {
                        stopScanning()
                        mToastMessage.setValue(Event(R.string.error_occured))
                    }
                } else {
                    if (!r.stopInventory()) {
                        mToastMessage.setValue(Event(R.string.error_occured))
                    }
                }
            }
        }
        halfSecondTicker()
        viewModelScope.launch {
            // The collect body suspends until the lookup flow completes, so a newly confirmed tag
            // is handled only after the previous lookup ends. Loading is cleared after every
            // result the use case emits, whatever its type.
            mSuitableEpc.filterNotNull().onEach { mIsLoading.emit(true) }.collect { tag ->
                loadLayerObjectsByRFIDUseCase.invoke(listOf(tag.epc)).collect { result ->
                    if (result is Result.Success) mFormedResult.emit(
                        UiRFIDTag(
                            tag.epc,
                            tag.rssi.average(),
                            tag.count,
                            result.data.data?.firstOrNull()?.objects?.lastOrNull()
                        )
                    )
                    else if (result is Result.Error) mFormedResult.emit(
                        UiRFIDTag(
                            tag.epc,
                            tag.rssi.average(),
                            tag.count, null
                        )
                    )
                    mIsLoading.emit(false)
                }
            }
        }
    }

    /**
     * Returns a cold flow: the pruning runs only while some caller collects it. Every 500 ms any
     * tag whose last read is more than 500 ms old is removed, so the map holds only tags still
     * answering.
     */
    fun halfSecondTicker(): Flow<LocalDateTime> = tickerFlow(500.milliseconds).map {
        LocalDateTime.now()
    }.onEach { now ->
        val iterator = epcToTagInfoMap.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val epc = entry.key
            val content = entry.value
            val duration = java.time.Duration.between(content.lastScanTime, now)
            if (duration.toMillis() > 500) {
                Timber.i("Прошло ${duration.toMillis()} mills с последнего чтения в $content")
                iterator.remove()
            }
        }
    }

    /**
     * Power control loop, also cold and active only while collected. Ticks are skipped while a
     * power change runs or the reader is not inventorying; one tag goes to tryConfirm, otherwise
     * inventory is stopped, power retuned and inventory restarted.
     */
    fun twoSecondTicker(): Flow<Unit> = tickerFlow(2.seconds).onEach {
        Timber.i("#ticker2: onEach")
        val r = reader ?: run {
            Timber.i("#ticker2: reader null")
            return@onEach
        }
        Timber.i("#ticker2: connectStatus - ${r.connectStatus}")
        Timber.i("#ticker2: errCode - ${r.errCode}")
        if (changePowerJob?.isActive == true) {
            Timber.i("#ticker2: onEach changePowerJob isActive")
            return@onEach
        }
        if (!r.isInventorying) {
            Timber.i("#ticker2: onEach isInventorying - ${r.isInventorying}")
            return@onEach
        }
        val keys = epcToTagInfoMap.keys.toList()
        when (keys.size) {
            1 -> {
                val firstTag = epcToTagInfoMap[keys.first()] ?: return@onEach
                tryConfirm(firstTag)
                return@onEach
            }
            else -> {
                Timber.i("#ticker2: try to stopInventory")
                r.stopInventory()
            }
        }
        // keys.size is never 1 here, so power always moves: 0 tags raise it and 2 or more lower
        // it.
        val newPower = calculateNewPower(keys.size, r.power)
        Timber.i("#ticker2: try to setPower $newPower")
        if (r.setPower(newPower)) {
            mCurrentPower.emit(newPower)
            Timber.i("#ticker2: try to startInventoryTag")
            r.startInventoryTag()
        } else {
            mToastMessage.postValue(Event(R.string.error_occurred_try_again))
            // The short pause lets the toast be posted before the dialog is dismissed with no
            // result.
            delay(500)
            mDismissDialogWithResultEvent.emit(null)
        }
    }

    /**
     * Walks power toward the point where one tag answers. Direction flips halve the step, so the
     * search narrows around that point. For example, with power 20 and step 4, three tags give 16;
     * a following empty tick flips direction, step becomes 2, giving 18. Results stay within
     * 1..30.
     */
    private fun calculateNewPower(epcSetSize: Int, presentedPower: Int): Int {
        val result = when {
            epcSetSize == 0 -> adjustPowerForEmptySet(presentedPower)
            // Returns the power unchanged and unclamped, since one tag is already the goal.
            epcSetSize <= 1 -> return presentedPower
            else -> adjustPowerForMultipleTags(presentedPower)
        }
        return result.coerceIn(1..30)
    }

    /**
     * Increasing power; step is halved only when the previous move was a decrease.
     */
    private fun adjustPowerForEmptySet(presentedPower: Int): Int {
        when (stepDirection) {
            null -> {
                stepDirection = false
            }
            true -> {
                stepDirection = false
                adjustStep()
            }
            else -> {}
        }
        return presentedPower + step
    }

    /**
     * Decreasing power; step is halved only when the previous move was an increase.
     */
    private fun adjustPowerForMultipleTags(presentedPower: Int): Int {
        when (stepDirection) {
            null -> {
                stepDirection = true
            }
            false -> {
                stepDirection = true
                adjustStep()
            }
            else -> {}
        }
        return presentedPower - step
    }

    /**
     * Integer halving kept within 1..5: 8 gives 4, 3 gives 1, 1 gives 1, 12 gives 5.
     */
    private fun adjustStep() {
        step = (step / 2).coerceIn(1..5)
    }

    private fun tryConfirm(tag: RFIDTag) {
        Timber.i("#tryConfirm ${tag.epc}")
        if (confirmJob?.isActive == true) {
            Timber.i("#tryConfirm confirmJob is active")
            return
        }
        confirmJob = viewModelScope.launch {
            // Captured before the delay. The stored object's count only grows, so a smaller count
            // afterwards means the entry was dropped and re-created from 0 in the meantime.
            val initialCount = tag.count
            delay(1000)
            if (epcToTagInfoMap.isEmpty()) {
                Timber.i("#tryConfirm map isEmpty")
                this.cancel()
            } else if (epcToTagInfoMap.size > 1) {
                Timber.i("#tryConfirm map > 1")
                this.cancel()
            } else {
                val tagExist = epcToTagInfoMap[tag.epc]
                if (tagExist == null) {
                    Timber.i("#tryConfirm map doesn't contain${tag.epc}")
                    this.cancel()
                    // Если уровень сигнала ниже, чем необходимо - подсказываем ближе подойти к RFID
                } else if (tagExist.rssi.average() < -60) {
                    Timber.i("#tryConfirm rssi ${tagExist.rssi.average()} < -40")
                    mGetCloserToTagMessageEvent.emit(tag.epc)
                    this.cancel()
                } else if (initialCount > tagExist.count) {
                    Timber.i("#tryConfirm initialCount: $initialCount > tag count:${tagExist.count}")
                    this.cancel()
                } else {
                    Timber.i("#tryConfirm confirm ${tag.epc} ")
                    stopScanning()
                    // Emitting here moves uiState to CONFIRMING; the startScanning guard then
                    // refuses to resume until the tag is cleared.
                    mSuitableEpc.emit(tag)
                }
            }
        }
    }

    /**
     * Takes a snapshot of the current map into uiList; objects are left null because lookups
     * happen only for the confirmed tag.
     */
    fun updateUiState() {
        viewModelScope.launch {
            val tagsInRange = epcToTagInfoMap.values.map {
                UiRFIDTag(it.epc, it.rssi.average(), it.count, null)
            }
            mUiList.emit(tagsInRange)
        }
    }

    /**
     * Parses with the given locale's separators, so "-55,3" reads as -55.3 under a comma-decimal
     * locale; a ParseException yields null.
     */
    private fun parseStringToDouble(input: String, locale: Locale): Double? {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(locale)
        var n: Number? = null
        try {
            n = formatter.parse(input)
        } catch (e: ParseException) {
        }
        return n?.toDouble()
    }

    /**
     * Tags with an empty EPC are ignored. A known tag gets another reading, a higher count and a
     * fresh timestamp.
     */
    private fun addDataToList(uniqueEpc: String, rssi: Double) {
        if (uniqueEpc.isEmpty()) return
        epcToTagInfoMap[uniqueEpc]?.let {
            it.rssi.add(rssi)
            it.count++
            it.lastScanTime = LocalDateTime.now()
        } ?: run {
            val rssiArray = CircularArray<Double>(10)
            rssiArray.add(rssi)
            // A new tag starts at count 0, so count equals the number of repeat reads after the
            // first; its readings go into a CircularArray created with size 10.
            epcToTagInfoMap[uniqueEpc] = RFIDTag(uniqueEpc, rssiArray, LocalDateTime.now(), 0)
        }
    }

    fun startScanning() {
        viewModelScope.launch {
            Timber.i("startScanning with ${uiState.value}")
            // Only starts while no tag is confirmed.
            if (uiState.value == UiState.SCANNING) mScanningState.emit(true)
        }
    }

    fun stopScanning() {
        viewModelScope.launch {
            mScanningState.emit(false)
        }
    }

    /**
     * Clearing mSuitableEpc and formedResult returns uiState to SCANNING, which startScanning
     * checks before asking for inventory again.
     */
    fun onAgainButtonPressed() {
        viewModelScope.launch {
            mSuitableEpc.emit(null)
            mFormedResult.emit(null)
        }
        startScanning()
    }

    /**
     * Sends whatever formedResult holds, null included, as the dialog's result.
     */
    fun onAttachButtonPressed() {
        viewModelScope.launch {
            mDismissDialogWithResultEvent.emit(formedResult.value)
        }
    }

}
