/*
 * Guides the user toward one RFID tag whose EPC comes from the fragment arguments. onStart begins
 * locating through the activity's reader and starts a sound thread. Each reader callback smooths
 * the reading, draws it on the chart, picks a hint text and sets the beep interval, and onStop
 * stops both. The slider sends user power changes to mainViewModel and mirrors its currentPower
 * flow. The fragment and its inner thread share objectLock, which play and stopPlay use to wake
 * the waiting thread.
 */
package ru.gs.sscclient.ui.rfid.locate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.slider.RangeSlider
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.rfid.MainRFIDActivity
import ru.gs.sscclient.ui.rfid.RFIDNavigationFragment
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.domain.collections.CircularArray
import ru.gs.sscclinet.shared.utils.showToast
import timber.log.Timber

class RFIDLocationFragment : RFIDNavigationFragment() {

    private lateinit var texts: List<String>
    private lateinit var epc: String
    private lateinit var mainActivity: MainRFIDActivity
    private lateinit var llChart: UhfLocationCanvasView
    private lateinit var signalInfoTextView: TextView
    /**
     * Last averaged value drawn; it starts at Int.MIN_VALUE so the first reading normally counts
     * as a change.
     */
    private var lastValue: Int = Int.MIN_VALUE
    /**
     * Smoothing buffer created with capacity 3; the callback averages whatever it holds.
     */
    private val circularArray = CircularArray<Int>(3)
    private var playSoundThread: PlaySoundThread? = null

    private lateinit var rangeSlider: RangeSlider
    private lateinit var toolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless the host is MainRFIDActivity, which supplies the reader and
        // playSound.
        mainActivity = requireActivity() as MainRFIDActivity
        texts = listOf(
            getString(R.string.no_the_tag_signal_continue_moving),
            getString(R.string.detected_tag_continue_moving),
            getString(R.string.the_tag_is_very_close_keep_heading),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws if the rfid_epc argument is missing; onStart relies on epc being set here.
        epc = requireArguments().getString("rfid_epc")!!

        val view = inflater.inflate(R.layout.fragment_rfid_location, container, false)
        llChart = view.findViewById<UhfLocationCanvasView>(R.id.llChart)
        signalInfoTextView = view.findViewById(R.id.signal_info_text_view)
        rangeSlider = view.findViewById(R.id.rangeSlider)

        toolbar = view.findViewById<Toolbar>(R.id.toolbar).apply {
            title = epc
        }

        // Only user drags forward power, so setValues from the currentPower collector does not
        // echo back to the view model.
        rangeSlider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser)
                mainViewModel.onPowerValueChanged(value)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            mainViewModel.currentPower.collect {
                it?.let { power -> rangeSlider.setValues(power) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        startLocation(epc)
    }

    override fun onStop() {
        super.onStop()
        Timber.tag(TAG).i("onStop")
        stopLocation()
    }

    /**
     * Starts locating the tag with the given EPC and plays a sound whose rate follows the signal.
     *
     * @param epc
     */
    private fun startLocation(epc: String) {
        // A new thread is made on each start; it first waits Int.MAX_VALUE ms, so it stays silent
        // until play or stopPlay wakes it.
        playSoundThread = PlaySoundThread()
        playSoundThread?.start()
        try {
            if (!mainActivity.getReader()!!.startLocation(requireContext(), epc, 1, 32) { value, isLaunched ->
                    Timber.tag(TAG).i("is launch :$isLaunched")
                    // 返回是否搜索到標簽，如果true，則value有效，否則value无效
                    if (!isLaunched) {
                        signalInfoTextView.text = texts[0]
                        llChart.setData(0)

                    } else {
                        circularArray.add(value)
                        Timber.tag(TAG).i("value:$lastValue")
                        // toInt truncates, so an average of 25.5 becomes 25.
                        val averageValue = circularArray.average().toInt()
                        // An unchanged average skips redrawing and leaves the current beep
                        // interval running, since return@startLocation only leaves this callback.
                        if (lastValue == averageValue)
                            return@startLocation
                        lastValue = averageValue
                        llChart.setData(lastValue)

                        Timber.tag(TAG).i("value:$lastValue")

                        // Example: readings 40, 60, 80 average 60, which gives texts[2]
                        // and a beep about every 600 ms.
                        when {
                            // Branches are checked top down, so each upper bound is inclusive; for
                            // example an average of 25 takes the second branch, showing texts[1]
                            // with a beep about every 1600 ms.
                            averageValue <= 10 -> {
                                signalInfoTextView.text = texts[0]
                                // Int.MAX_VALUE as a wait means no further periodic beeps; only
                                // the wake-up itself still triggers one sound.
                                playSoundThread!!.play(Int.MAX_VALUE)
                            }
                            averageValue <= 30 -> {
                                signalInfoTextView.text = texts[1]
                                playSoundThread!!.play(1600)
                            }
                            averageValue <= 50 -> {
                                signalInfoTextView.text = texts[1]
                                playSoundThread!!.play(1100)
                            }
                            averageValue <= 70 -> {
                                signalInfoTextView.text = texts[2]
                                playSoundThread!!.play(600)
                            }
                            else -> {
                                signalInfoTextView.text = texts[2]
                                playSoundThread!!.play(100)
                            }
                        }
                    }
                }) {
                // When the reader refuses to start, the fragment stays open and only a toast is
                // shown.
                showToast(getString(R.string.error_catched))
                return
            }
        } catch (e: Exception) {
            // Any exception here, including one from a null reader at getReader()!!, closes the
            // activity.
            FileLog.e(e)
            requireActivity().finish()
            showToast(getString(R.string.error_during_reading_data))
        }
    }

    /**
     * Stops the sound thread and the reader's locating.
     */
    fun stopLocation() {
        playSoundThread?.stopPlay()
        mainActivity.getReader()?.stopLocation()
    }

    /**
     * Monitor shared by the sound thread and the fragment's calls to play and stopPlay.
     */
    private val objectLock = Object()

    /**
     * Beeps once per pass: it waits waitTime ms or until notified, then calls playSound, and
     * repeats until isStop is set.
     */
    private inner class PlaySoundThread : Thread() {
        private var isStop = false
        var waitTime = Int.MAX_VALUE
        override fun run() {
            while (!isStop) {
                synchronized(objectLock) {
                    try {
                        (objectLock as Object).wait(waitTime.toLong())
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
                mainActivity.playSound(1)
            }
        }

        // Stores the new interval and wakes the thread, so each call beeps at once and then uses
        // the new interval.
        fun play(waitTime: Int) {
            this.waitTime = waitTime
            synchronized(objectLock) { (objectLock as Object).notifyAll() }
        }

        // The flag is set before waking, so the loop ends after its current pass; interrupt also
        // ends a wait that starts after this notify.
        fun stopPlay() {
            isStop = true
            synchronized(objectLock) { (objectLock as Object).notifyAll() }
            interrupt()
        }
    }

    companion object {
        const val TAG = "RFIDLocationFragment"
    }

}
