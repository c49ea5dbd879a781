/*
 * Shows a dialog that scans for RFID tags and hands the chosen tag's EPC, together with an id
 * taken from the fragment arguments, to an RFIDAttachable supplied by a subclass. onCreateView
 * reads the id, obtains the view model and delegate, inflates the binding and places it inside an
 * initially empty alert dialog. onActivityCreated then wires the slider and buttons and starts
 * coroutines that collect view model flows into the views. Scanning is started in onStart and
 * stopped in onPause. When the view model emits a result, the delegate's attachRfid is called,
 * after a confirmation prompt if the tag is already linked to an object.
 */
package ru.gs.sscclient.ui.dialogs.attachrfid

import android.app.Dialog
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.slider.RangeSlider
import dagger.android.support.DaggerAppCompatDialogFragment
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogAttachRfidBinding
import ru.gs.sscclient.utils.flow.tickerFlow
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showToast
import timber.log.Timber

/**
 * Abstract because subclasses decide, through resolvedRFIDAttachable, what receives the id and EPC
 * when a tag is attached.
 */
abstract class AttachRFIDTagDialogFragment : DaggerAppCompatDialogFragment() {

    private lateinit var binding: DialogAttachRfidBinding
    private lateinit var rangeSlider: RangeSlider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: AttachRFIDTagViewModel

    /**
     * Copied into the binding and checked before each submitList, so the recycler receives items
     * only while this is true.
     */
    private var isUseDebugList: Boolean = false

    private lateinit var viewModelDelegate: RFIDAttachable

    private lateinit var attachRFIDTagAdapter: AttachRFIDTagAdapter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext()).create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Null when there are no arguments or the key is absent; the value is passed unchanged to
        // attachRfid.
        idFromBundle = arguments?.getString(ADDITIONAL_ID)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AttachRFIDTagViewModel::class.java)

        // Called during onCreateView, so a subclass must be able to return its delegate at this
        // point in the lifecycle.
        viewModelDelegate = resolvedRFIDAttachable()

        attachRFIDTagAdapter = AttachRFIDTagAdapter()

        binding = DialogAttachRfidBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            isUseDebugList = this@AttachRFIDTagDialogFragment.isUseDebugList
            viewModel = this@AttachRFIDTagDialogFragment.viewModel
            recycler.adapter = attachRFIDTagAdapter
            // A zero change duration makes items that change in place redraw without a change
            // animation while scan results keep updating.
            recycler.itemAnimator?.changeDuration = 0
        }

        // The slider lives in an included layout and is looked up by id from that layout's root.
        rangeSlider = binding.includeRangeSlider.findViewById(R.id.rangeSlider)

        // The dialog is created empty in onCreateDialog; the content view is attached here
        if (showsDialog) {
            (requireDialog() as AlertDialog).setView(binding.root)
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only user drags are forwarded; values set by the currentPower collector below arrive
        // with fromUser false, so they are not sent back to the view model.
        rangeSlider.addOnChangeListener(RangeSlider.OnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                viewModel.onPowerValueChanged(value)
            }
        })

        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            showToast(getString(it), Toast.LENGTH_SHORT)
        })

        with(binding) {

            dismissButton.setOnClickListener {
                dismiss()
            }

            againButton.setOnClickListener {
                this@AttachRFIDTagDialogFragment.viewModel.onAgainButtonPressed()
            }

            attachButton.setOnClickListener {
                this@AttachRFIDTagDialogFragment.viewModel.onAttachButtonPressed()
            }
        }

        // A null readyState means no answer yet and is skipped; false shows a toast and closes the
        // dialog; true changes nothing.
        lifecycleScope.launch {
            viewModel.readyState.collect { isReady ->
                isReady ?: return@collect

                if (!isReady) {
                    showToast(getString(R.string.your_device_does_not_support_reading_rfid_tags))
                    dismiss()
                }

            }
        }

        // Periodically refreshes the UI state while the dialog is started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tickerFlow(500.milliseconds)
                    .onEach { viewModel.updateUiState() }
                    .launchIn(this)
            }
        }

        // Each ticker flow is launched inside repeatOnLifecycle, so it is cancelled when the view
        // drops below STARTED and relaunched when it starts again.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.twoSecondTicker()
                    .launchIn(this)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.halfSecondTicker()
                    .launchIn(this)
            }
        }

        lifecycleScope.launch {
            viewModel.dismissDialogWithResultEvent.collect {
                it ?: return@collect

                // A null layerObject means the tag is not linked to any object, so it is attached
                // at once; otherwise the user must confirm. Choosing "no" closes only the
                // confirmation, leaving the scan dialog open.
                if (it.layerObject == null) {
                    viewModelDelegate.attachRfid(idFromBundle, it.epc)
                    dismiss()
                } else {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(R.string.the_tag_is_already_attached_to_the_object)
                        .setMessage(getString(R.string.question_continue))
                        .setNegativeButton(R.string.no) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(R.string.yes) { _, _ ->
                            viewModelDelegate.attachRfid(idFromBundle, it.epc)
                            dismiss()
                        }
                        .show()
                }
            }
        }

        // Shows the "get closer" hint for two seconds
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The hint stays visible for two seconds per event; because collection is
                // sequential, the next event is handled only after that delay ends.
                viewModel.closerMessageEvent.collect {
                    binding.getCloserTextView.visibility = View.VISIBLE
                    delay(2000)
                    binding.getCloserTextView.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            viewModel.currentPower.collect {
                it ?: return@collect
                rangeSlider.setValues(it)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The date and object text are cleared first, so a null tagInfo leaves them empty
                // and returns before the animation or other fields change.
                viewModel.formedResult.collect { tagInfo ->
                    with(binding) {
                        dateTextView.text = null
                        objectInfoTextView.text = null

                        tagInfo ?: return@collect

                        // The cast requires the image view's drawable to implement Animatable; the
                        // animation is restarted for every non-null result.
                        val drawable = avdImageView.drawable as Animatable

                        drawable.start()

                        rfidIdTextView.text = tagInfo.epc

                        // One decimal place in the default locale, e.g. an rssi of -53.27 is shown
                        // as "rssi: -53.3".
                        rssiTextView.text =
                            String.format("rssi: %.1f", tagInfo.rssi)

                        tagInfo.layerObject?.let {
                            // Without a title the first line falls back to the id, e.g. "id=42"; a
                            // null subtitle leaves the second line empty.
                            objectInfoTextView.text =
                                String.format(
                                    "%s\n%s",
                                    it.title ?: "id=${it.objectId}",
                                    it.subTitle ?: ""
                                )

                            if (it.insertedDate == null) {
                                dateTextView.text = ""
                            } else {
                                // Short date and short time, formatted for the locale of the
                                // current resource configuration.
                                dateTextView.text =
                                    SimpleDateFormat.getDateTimeInstance(
                                        SimpleDateFormat.SHORT,
                                        SimpleDateFormat.SHORT,
                                        resources.configuration.locale
                                    )
                                        .format(it.insertedDate!!)

                            }

                        } ?: run {
                            // Reached when the tag has no layerObject.
                            objectInfoTextView.text = getString(R.string.no_available_information)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiList.collect {
                it ?: return@collect

                if (isUseDebugList) {
                    attachRFIDTagAdapter.submitList(it)
                }

                // The count is always shown. With exactly one tag its EPC is displayed; with, say,
                // 3 tags the text reads "3" and both the EPC and the get-closer hint are hidden.
                binding.countTextView.text = it.size.toString()
                if (it.size == 1) {
                    binding.foundEpc.visibility = View.VISIBLE
                    binding.foundEpc.text = String.format("EPC: %s", it[0].epc)
                } else {
                    binding.getCloserTextView.visibility = View.GONE
                    binding.foundEpc.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Paired with stopScanning in onPause, so scanning restarts every time the fragment starts
     * after a pause.
     */
    override fun onStart() {
        super.onStart()
        Timber.i("onStart")
        viewModel.startScanning()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopScanning()
    }

    abstract fun resolvedRFIDAttachable(): RFIDAttachable

    companion object {
        /**
         * Argument key for the id read in onCreateView and passed to attachRfid.
         */
        const val ADDITIONAL_ID = "ADDITIONAL_ID"

        const val KEY_RFID_EPC = "KEY_RFID_EPC"
    }

    /**
     * Assigned in onCreateView before any collector that reads it is launched.
     */
    private var idFromBundle: String? = null
}
