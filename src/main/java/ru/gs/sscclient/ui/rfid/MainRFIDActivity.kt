/*
 * Hosts the RFID screens: it waits for the view model's readiness flow, then puts one of three
 * fragments into the container, chosen by the navigation id in the launching intent. If the flow
 * reports false, the activity shows a toast saying RFID is not supported and closes. It also plays
 * a beep whose loudness follows the device's music volume, and it exposes the view model's reader
 * as a public member. The companion builders write the intent extras that onCreate reads back.
 */
package ru.gs.sscclient.ui.rfid

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import com.rscja.deviceapi.RFIDWithUHFUART
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment
import ru.gs.sscclient.ui.base.SscClientActivity
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment
import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment
import ru.gs.sscclinet.shared.utils.showToast
import timber.log.Timber

class MainRFIDActivity: SscClientActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: MainRFIDViewModel

    private lateinit var container: FrameLayout

    internal lateinit var progressBar: ProgressBar

    private lateinit var soundPool: SoundPool
    private lateinit var audioManager: AudioManager
    /**
     * Recomputed on each playSound call, so it tracks the current music volume rather than the
     * level at startup.
     */
    private var volumeRatio = 0f
    /**
     * Maps a caller's sound id to the sample id SoundPool returns; only key 1 is filled, in
     * initSound.
     */
    private val soundMap = HashMap<Int, Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initSound()

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainRFIDViewModel::class.java)

        setContentView(R.layout.activity_rfid)
        container = findViewById(R.id.container)
        progressBar = findViewById(R.id.progress_bar)
        // The collector lives as long as lifecycleScope, so every emission of readyState runs this
        // block again.
        lifecycleScope.launch {
            viewModel.readyState.collect { isReady ->
                // No reader state yet
                if (isReady == null) return@collect
                if (isReady) {
                    progressBar.visibility = View.GONE

                    // After recreation the fragment manager restores the existing fragment, so
                    // replacing it here would throw away that restored state.
                    if (savedInstanceState == null) {
                        val navigationId = intent.getIntExtra(KEY_NAVIGATION_ID, -1)
                        // Every builder in the companion sets this extra; an intent built without
                        // it makes this throw inside the collector.
                        if (navigationId == -1) throw IllegalArgumentException("we don't have a nav id ")
                        // An id that matches no branch leaves the container empty while the
                        // progress bar is still hidden.
                        when (navigationId) {
                            R.id.navigation_scan_rfid_tag -> {
                                supportFragmentManager.beginTransaction().replace(R.id.container, DataTableObjectsByRFIDTagFragment()).commit()
                            }

                            R.id.navigation_find_rfid_tag -> {
                                // This is null if the intent lacks the extra, and the null is
                                // passed on in the bundle.
                                val rfidEPC = intent.getStringExtra(KEY_RFID_EPC)
                                val fragment = RFIDLocationFragment()
                                val bundle = Bundle()
                                bundle.putString("rfid_epc", rfidEPC)
                                fragment.arguments = bundle
                                supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
                            }

                            R.id.navigation_attach_rfid_tag -> {
                                val alreadyAttachedObjectsIds = intent.getLongArrayExtra("KEY_ALREADY_ATTACHED_OBJECTS_IDS")
                                // With no extra, the screen defaults to single selection.
                                val singleSelection = intent.getBooleanExtra("KEY_SINGLE_SELECTION",true)
                                supportFragmentManager.beginTransaction()
                                    .replace(R.id.container, AttachObjectsByRFIDTagFragment.newInstance(alreadyAttachedObjectsIds ?: longArrayOf(), singleSelection)).commit()
                            }

                        }
                    }
                } else {
                    // False means the device has no usable reader, so the screen shows the message
                    // and closes.
                    progressBar.visibility = View.GONE
                    showToast(getString(R.string.your_device_does_not_support_reading_rfid_tags))
                    finish()
                }
            }

        }
    }

    private fun initSound() {
        soundPool = SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            .build()
        // load returns the sample id that play later needs, and that id is stored under key 1.
        soundMap[1] = soundPool.load(this, R.raw.barcode_beep, 1)

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    }

    /**
     * Plays a sample at the music stream's current volume ratio. For example, level 6 of max 15
     * gives 0.4 on both channels, with priority 1, no loop and rate 1.
     */
    fun playSound(id: Int) {
        Timber.i("trying playSound $id")
        val audioMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val audioCurrentVolumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        volumeRatio = audioCurrentVolumeLevel / audioMaxVolume.toFloat()
        try {
            // An id with no entry gives null here, so the !! throws; the catch block then only
            // prints the stack trace.
            val soundId = soundMap[id]
            soundPool.play(soundId!!, volumeRatio, volumeRatio, 1, 0, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the view model's reader unchanged, so the result can be null.
     */
    fun getReader(): RFIDWithUHFUART? {
        return viewModel.reader
    }

    companion object {
        const val KEY_NAVIGATION_ID = "KEY_NAVIGATION_ID"
        const val KEY_RFID_EPC = "KEY_RFID_EPC"

        /**
         * Sets only the navigation id, so a find-tag screen opened this way gets a null EPC.
         */
        fun getIntent(context: Context, navId: Int): Intent {
            val intent = Intent(context, MainRFIDActivity::class.java)
            intent.putExtra(KEY_NAVIGATION_ID, navId)
            return intent
        }

        fun getLocationIntent(context: Context, epc: String): Intent {
            val intent = Intent(context, MainRFIDActivity::class.java)
            intent.putExtra(KEY_NAVIGATION_ID, R.id.navigation_find_rfid_tag)
            intent.putExtra(KEY_RFID_EPC, epc)
            return intent
        }

        fun getAttachDataTableObjectsIntent(
            context: Context,
            alreadyAttachedIds: List<Long>,
            singleSelection:Boolean
        ): Intent {
            val intent = Intent(context, MainRFIDActivity::class.java)
            intent.putExtra(KEY_NAVIGATION_ID, R.id.navigation_attach_rfid_tag)
            // These key strings must match the literals read back in onCreate, since they are not
            // shared constants.
            intent.putExtra(
                "KEY_ALREADY_ATTACHED_OBJECTS_IDS",
                alreadyAttachedIds.toLongArray()
            )
            intent.putExtra("KEY_SINGLE_SELECTION",singleSelection)
            return intent
        }

    }

}
