/*
 * Builds an abstract RFID tag-reading screen that shows scanned tags in a list and leaves the
 * toolbar, list adapter and item-click handling to subclasses. In onCreateView, the view model
 * gets the reader held by mainViewModel before the layout is inflated and bound. onViewCreated
 * then links the power slider to mainViewModel in both directions and starts a 500 ms ticker that
 * refreshes UI state. It also collects the tag list, sound events, toasts, errors and item clicks.
 * Scanning starts in onResume and stops in onStop.
 */
package ru.gs.sscclient.ui.rfid.read

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.slider.RangeSlider

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import kotlin.time.Duration.Companion.milliseconds

import timber.log.Timber

import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentRfidTagReadBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.ui.rfid.MainRFIDActivity
import ru.gs.sscclient.ui.rfid.RFIDNavigationFragment
import ru.gs.sscclient.utils.flow.tickerFlow
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showToast

abstract class RFIDTagReadFragment : RFIDNavigationFragment() {

    protected lateinit var binding: FragmentRfidTagReadBinding
    protected lateinit var viewModel: RFIDTagReadViewModel

    private lateinit var mainActivity: MainRFIDActivity

    private lateinit var rangeSlider: RangeSlider

    private lateinit var rfidTagReadAdapter: RFIDTagReadAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mainActivity = requireActivity() as MainRFIDActivity

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(RFIDTagReadViewModel::class.java)
            .apply {
                // The non-null assertion throws if mainViewModel has no reader yet, so this screen
                // must only be opened after a reader is set.
                setReader(mainViewModel.reader!!)
            }

        binding = FragmentRfidTagReadBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RFIDTagReadFragment.viewModel
        }

        resolveToolBar(binding.toolbar)

        // The slider sits inside an included layout, so it is found by id under that include's
        // root view.
        rangeSlider =
            binding.includeRangeSlider.findViewById<RangeSlider>(R.id.rangeSlider)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rfidTagReadAdapter = resolveRFIDTagReadAdapter()

        binding.rfidRecyclerView.also {
            it.adapter = rfidTagReadAdapter
            // A zero change duration redraws rows updated in place without a cross-fade, since the
            // list is resubmitted on every ticker update.
            it.itemAnimator?.changeDuration = 0L
        }

        // Calls to setValues from the currentPower collector below also fire this listener with
        // fromUser false, so only user drags are sent to mainViewModel.
        rangeSlider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                mainViewModel.onPowerValueChanged(value)
            }
        }

        viewModel.toastMessage.observe(
            viewLifecycleOwner,
            EventObserver { showToast(getString(it)) }
        )

        lifecycleScope.launch {
            mainViewModel.currentPower.collect { power ->
                power?.let {
                    rangeSlider.setValues(power)
                }
            }
        }

        lifecycleScope.launch {
            // The ticker is cancelled when the lifecycle drops below STARTED and recreated on the
            // next start, so updateUiState only runs while the screen is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tickerFlow(500.milliseconds)
                    .onEach { viewModel.updateUiState() }
                    .launchIn(this)
            }
        }

        lifecycleScope.launch {
            viewModel.uiList.collect { uiList ->

                uiList?.let {
                    Timber.i("uiList collect: $uiList")

                    binding.run {
                        isEmpty = uiList.isEmpty()
                        // Runs the binding now, so the empty-state view changes before the adapter
                        // starts diffing the new list.
                        executePendingBindings()
                    }

                    rfidTagReadAdapter.submitList(uiList)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.playSoundEvent.collect { eventResId ->
                mainActivity.playSound(eventResId)
            }
        }

        viewModel.errorMessage.observe(
            viewLifecycleOwner,
            EventObserver { ErrorDialog.show(requireContext(), it) }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.itemClickedEvent.collect {

                // Rows without a dataTableObject produce no click callback.
                val dataTableObject = it.dataTableObject ?: return@collect

                onItemClicked(
                    epc = it.epc,
                    tableId = dataTableObject.dataTableId,
                    objectId = dataTableObject.objectId,
                    tableTitle = dataTableObject.dataTableTitle,
                    objectTitle = dataTableObject.title
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Scanning restarts on every resume. A pause that is not followed by a stop leaves it
        // running.
        viewModel.startScanning()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopScanning()
    }

    abstract fun resolveToolBar(toolbar: Toolbar)

    abstract fun resolveRFIDTagReadAdapter(): RFIDTagReadAdapter

    /**
     * The titles may be null. The ids come straight from the clicked row's dataTableObject.
     */
    abstract fun onItemClicked(
        epc: String,
        tableId: Long,
        objectId: Long,
        tableTitle: String?,
        objectTitle: String?
    )
}
