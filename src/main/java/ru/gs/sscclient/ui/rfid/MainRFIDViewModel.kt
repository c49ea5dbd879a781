/*
 * Wraps a UHF RFID reader on a UART port for a screen, publishing whether it is ready and its
 * transmit power. An IO coroutine started at construction initializes the reader and records its
 * starting power. Slider changes are debounced and written to the reader, pausing any running
 * inventory around the write. When the model is cleared, the startup power is written back and the
 * reader is freed.
 */
package ru.gs.sscclient.ui.rfid

import androidx.lifecycle.viewModelScope
import com.rscja.deviceapi.RFIDWithUHFUART
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.getWhileViewSubscribed
import timber.log.Timber

open class MainRFIDViewModel @Inject constructor(

) : BaseViewModel() {
    /**
     * Null when getInstance throws; init then emits false and power changes do nothing.
     */
    val reader: RFIDWithUHFUART? = try {
        RFIDWithUHFUART.getInstance()
    } catch (e: Exception) {
        null
    }

    private var originalPower = 0
    protected var changePowerJob: Job? = null

    protected var step = 5

    /**
     * Null until the init attempt ends, then true or false.
     */
    private val mReadyState = MutableStateFlow<Boolean?>(null)
    val readyState = mReadyState.asStateFlow()

    protected val mCurrentPower = MutableStateFlow<Int?>(null)
    /**
     * Only values 1..30 pass, so a reader power of 0 or 33 never reaches the UI.
     */
    val currentPower = mCurrentPower
        .filterNotNull()
        .filter { it in 1..30 }
        .map { it.toFloat() }
        .stateIn(viewModelScope, getWhileViewSubscribed(), null)

    private val mInitializationProgress = MutableStateFlow<Boolean>(true)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            if (reader == null) {
                mReadyState.emit(false)
                return@launch
            }

            try {
                try {
                    val state = reader.init()
                    originalPower = reader.power
                    mReadyState.emit(state)
                    mCurrentPower.emit(reader.power)
                } catch (e: Exception) {
                    e.printStackTrace()
                    mReadyState.emit(false)
                }
            } finally {
                // Runs even if init throws; readyState is then false.
                mInitializationProgress.emit(false)
            }
        }
    }

    fun onPowerValueChanged(value: Float) {
        Timber.i("onSliderValueChanged $value")
        // Cancelling the pending job means only the last value within 400 ms is applied.
        changePowerJob?.cancel()
        // toInt truncates, so 17.8 becomes 17.
        val newPower = value.toInt()
        changePowerJob = viewModelScope.launch {
            // Debounce rapid slider changes
            delay(400)

            val reader = this@MainRFIDViewModel.reader ?: return@launch

            // Inventory is stopped for the power write and restarted only if it was running.
            val isInv = reader.isInventorying
            if (isInv)
                reader.stopInventory()

            reader.power = newPower
            mCurrentPower.emit(newPower)

            if (isInv)
                reader.startInventoryTag()

            step = 5
        }
    }

    override fun onCleared() {
        super.onCleared()
        Timber.i("onCleared")

        // Startup power is restored before the reader is released.
        reader?.run {
            power = originalPower
            free()
        }
    }
}
