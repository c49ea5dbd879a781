/*
 * Shows a dialog with three number pickers for days, hours and minutes, each set from one work
 * time value held in the arguments. onCreateDialog builds the bare alert dialog, and onCreateView
 * inflates the pickers into it. onStart runs once the dialog is shown and replaces the OK handler,
 * so the pickers can be read before the dialog is dismissed. The chosen values go to the callback
 * given at construction, or to the view model shared with the parent fragment when there is no
 * callback. Toast messages from that view model are shown while the dialog's view exists.
 */
package ru.gs.sscclient.ui.scheduledetails

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.DialogDeadlineTimePickerBinding
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.DateUtils

class WorkTimeScheduleDialogFragment(private val workTimeClickListenerCallback: WorkTimeClickListenerCallback? = null) :
    DaggerAppCompatDialogFragment() {

    private lateinit var binding: DialogDeadlineTimePickerBinding

    companion object {
        private const val WORK_TIME = "WORK_TIME"
        const val DIALOG_CHANGE_WORK_TIME_SCHEDULE = "DIALOG_CHANGE_WORK_TIME_SCHEDULE"
        /**
         * The work time goes into the arguments so it survives the fragment being recreated, which
         * the constructor callback does not.
         */
        fun newInstance(workTime: Long, workTimeClickListenerCallback: WorkTimeClickListenerCallback): WorkTimeScheduleDialogFragment {
            return WorkTimeScheduleDialogFragment(workTimeClickListenerCallback).apply {
                arguments = Bundle().apply {
                    putLong(WORK_TIME, workTime)
                }
            }
        }
    }

    private lateinit var viewModel: ScheduleDetailViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The empty button listeners are only there to make the buttons exist; the positive one is
        // replaced in onStart.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.specify_deadline))
            .setPositiveButton(android.R.string.ok) { _, _ ->
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
            }

            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the schedule screen that shows this dialog, so it shares that screen's ViewModel.
        viewModel =
            ViewModelProviders.of(requireParentFragment(), viewModelFactory)[ScheduleDetailViewModel::class.java]

        // requireNotNull throws when no arguments were set, so the fragment must be created
        // through newInstance or otherwise be given a bundle.
        val workTime = requireNotNull(arguments).getLong(WORK_TIME)


        val binding = DialogDeadlineTimePickerBinding.inflate(layoutInflater, container, false)
        binding.lifecycleOwner = this
        binding.dayPicker.also {
            it.minValue = 0
            it.maxValue = 365
            it.value = DateUtils.convertSecondsToDays(workTime)
        }
        binding.hourPicker.also {
            it.minValue = 0
            it.maxValue = 23
            it.value = DateUtils.convertSecondsToHours(workTime)
        }
        binding.minutePicker.also {
            it.minValue = 0
            it.maxValue = 59
            it.value = DateUtils.convertSecondsToMinutes(workTime)
        }
        // This is stored in the field only after the pickers are set up, because onStart reads
        // their values from it.
        this.binding = binding

        // requireDialog throws when the fragment is not shown as a dialog, so the view is attached
        // only in that case. The dialog has been created but not yet shown here, so setView still
        // takes effect.
        if (showsDialog) {
            (requireDialog() as AlertDialog).also {
                it.setView(binding.root)
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        if (showsDialog) {

            val dialog = (requireDialog() as AlertDialog)

            // Setting the button's own click listener bypasses the automatic dismiss. The pickers
            // are therefore read first and dismiss is called explicitly afterwards.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                val day = binding.dayPicker.value
                val hour = binding.hourPicker.value
                val minute = binding.minutePicker.value

                // Rebuilt by the system, the dialog has no callback and hands the time to the view model.
                workTimeClickListenerCallback?.onWorkTimeClickListenerCallback(day, hour, minute)
                    ?: viewModel.setWorkTime(day, hour, minute)
                dialog.dismiss()
            }

            dialog.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                getString(R.string.cancel)
            ) { _, _ -> dialog.dismiss() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each event carries a string resource id, which is resolved and shown as a long toast.
        viewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(context, getString(it), Toast.LENGTH_LONG).show()
        })
    }
}
