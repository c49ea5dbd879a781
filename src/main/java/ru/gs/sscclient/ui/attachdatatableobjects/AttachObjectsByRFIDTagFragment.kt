/*
 * Shows the RFID tag read screen as a picker that hands chosen objects back to the calling
 * activity. Arguments from newInstance decide which ids the adapter marks as already attached, and
 * whether one object or many are picked. In single mode, tapping a row returns that one object. In
 * multi mode, the toolbar menu toggles scanning, explains how to delete entries and returns the
 * view model's whole list. Both paths put a list under KEY_OBJECT_BY_RFID, set RESULT_OK and
 * finish the activity.
 */
package ru.gs.sscclient.ui.attachdatatableobjects

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadAdapter
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadFragment
import timber.log.Timber

class AttachObjectsByRFIDTagFragment : RFIDTagReadFragment() {

    lateinit var toolbar: Toolbar
    /**
     * Starts true but is always replaced from the arguments in onCreateView.
     */
    private var mIsSingleSelection = true
    private lateinit var mAlreadyAttachedArray: LongArray

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Read before super.onCreateView so both fields are already set if the base class calls
        // resolveToolBar or resolveRFIDTagReadAdapter while creating the view; a missing array
        // throws IllegalStateException.
        mAlreadyAttachedArray = requireArguments().getLongArray(KEY_ALREADY_ATTACHED_OBJECTS_IDS)
            ?: error("Array by ALREADY_ATTACHED_ARRAY key not found")

        // Bundle.getBoolean yields false for a missing key, so absent arguments mean
        // multi-selection.
        mIsSingleSelection = requireArguments().getBoolean(KEY_SINGLE_SELECTION)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.scanningState.collect {

                Timber.i("scanningState isScanning $it")

                // A null state has no true or false value to show in the menu title.
                if (it == null) {
                    return@collect
                }

                // In single mode resolveToolBar never inflates the menu, so findItem would return
                // null and the title update below would throw.
                if(mIsSingleSelection) {
                    return@collect
                }


                // While scanning, the item offers to stop; otherwise it offers to start.
                toolbar.menu.findItem(R.id.start_scanning).setTitle(if(it) getString(R.string.stop_scanning) else getString(R.string.start_scanning))

            }

        }

    }

    override fun resolveToolBar(toolbar: Toolbar) {
        this.toolbar = toolbar

        toolbar.title = getString(R.string.attach)

        // Single mode keeps only the title; the menu and its listeners are added for
        // multi-selection alone.
        if (mIsSingleSelection) return

        toolbar.inflateMenu(R.menu.menu_attach_rfid_tag)

        toolbar.menu.apply {

            // Returns every entry from viewModel.buildListForAttach at once, then finishes so the
            // caller gets the result.
            this.findItem(R.id.attach_all).setOnMenuItemClickListener {


                requireActivity().apply {
                    setResult(
                        RESULT_OK, Intent().apply {
                            // A parcelable list: the caller reads it with getParcelableArrayListExtra.
                            putParcelableArrayListExtra(
                                KEY_OBJECT_BY_RFID,
                                viewModel.buildListForAttach()
                            )
                        }
                    )
                    requireActivity().finish()
                }
                true
            }

            this.findItem(R.id.how_to_delete).setOnMenuItemClickListener {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.how_to_delete)
                    .setMessage(getSpannableInstructionText())
                    .show()
                true
            }

            // The title is not changed here; the scanningState collector in onViewCreated updates
            // it.
            this.findItem(R.id.start_scanning).setOnMenuItemClickListener{
                if (viewModel.isScanning()) {
                    viewModel.stopScanning(true)
                } else {
                    viewModel.startScanning(true)
                }
                true
            }
        }


    }

    /**
     * Wraps the tapped row in a one-element list under the same key as attach all, so the caller
     * reads both paths the same way.
     */
    override fun onItemClicked(
        epc: String,
        tableId: Long,
        objectId: Long,
        tableTitle: String?,
        objectTitle: String?
    ) {
        requireActivity().apply {
            setResult(
                RESULT_OK, Intent().apply {
                    putParcelableArrayListExtra(
                        KEY_OBJECT_BY_RFID, arrayListOf(
                            RFIDDataTableObject(
                                epc = epc,
                                tableId = tableId,
                                objectId = objectId,
                                tableTitle = tableTitle,
                                objectTitle = objectTitle
                            )
                        )
                    )
                }
            )
            requireActivity().finish()
        }
    }

    /**
     * Uses mAlreadyAttachedArray, so it must run after onCreateView has read the arguments.
     */
    override fun resolveRFIDTagReadAdapter(): RFIDTagReadAdapter =
        AttachObjectsByRFIDTagAdapter(
            alreadyAttachedIds = mAlreadyAttachedArray,
            rfidTagReadViewModel = viewModel
        )


    companion object {
        const val TAG = "AttachRFIDTagReadActivity"
        const val KEY_OBJECT_BY_RFID = "KEY_OBJECT_BY_RFID"

        const val KEY_ALREADY_ATTACHED_OBJECTS_IDS = "KEY_ALREADY_ATTACHED_OBJECTS_IDS"
        const val KEY_SINGLE_SELECTION = "KEY_SINGLE_SELECTION"

        // Builds the fragment with both arguments that onCreateView expects; with an empty ids
        // array, no row is marked attached.
        fun newInstance(
            alreadyAttachedIds: LongArray,
            singleSelection: Boolean
        ): AttachObjectsByRFIDTagFragment {
            return AttachObjectsByRFIDTagFragment().apply {
                arguments = Bundle().apply {
                    putLongArray(
                        KEY_ALREADY_ATTACHED_OBJECTS_IDS,
                        alreadyAttachedIds
                    )
                    putBoolean(
                        KEY_SINGLE_SELECTION,
                        singleSelection
                    )
                }
            }
        }
    }

    /**
     * Builds the deletion help text with the stop and start labels inserted, and bolds the first
     * occurrence of each label.
     */
    private fun getSpannableInstructionText(): SpannableString {
        val textToStop = getString(R.string.stop_scanning)
        val textToStart = getString(R.string.start_scanning)
        val fullText =
            getString(R.string.how_to_delete_rfid_element_instructions, textToStop, textToStart)
        val spannableString = SpannableString(fullText)

        // indexOf gives -1 when the text lacks the label, and then no span is set; for example, a
        // label of length 4 found at index 6 is bolded from 6 to 10.
        val textToStopStartIndex = fullText.indexOf(textToStop)
        if (textToStopStartIndex >= 0) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                textToStopStartIndex,
                textToStopStartIndex + textToStop.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val textToStartStartIndex = fullText.indexOf(textToStart)
        if (textToStartStartIndex >= 0) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                textToStartStartIndex,
                textToStartStartIndex + textToStart.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }


}
