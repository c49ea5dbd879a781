/*
 * Shows and edits one schedule passed in the fragment arguments under "SCHEDULE", binding a
 * data-bound layout to ScheduleDetailViewModel. onCreateView builds the view model, the binding
 * and the start-time list adapter. onActivityCreated and onViewCreated then subscribe to the view
 * model's LiveData, turning its events into dialogs, a time picker, toasts, a progress dialog and
 * activity launches. Input from those dialogs and activities goes back to the view model through
 * callbacks or onActivityResult. If the argument is missing, the screen pops itself, and both
 * later callbacks return early because the view model was never assigned.
 */
package ru.gs.sscclient.ui.scheduledetails

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import ru.gs.sscclient.Elements.ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.databinding.DetailScheduleFragmentBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.dialogs.ProgressDialogFragment
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.result.Result

class ScheduleDetailFragment : MainNavigationFragment() {

    private lateinit var binding: DetailScheduleFragmentBinding
    private lateinit var startTimeAdapter: StartTimeListAdapter
    /**
     * Stays unassigned when no schedule argument is given, so every later lifecycle callback
     * checks isInitialized before using it.
     */
    lateinit var scheduleDetailsViewModel: ScheduleDetailViewModel
    /**
     * Must be injected before onCreateView runs, because it is passed to ViewModelProviders there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val TAG = "EditScheduleFragment"
        /**
         * Request code for the templates list opened in view mode; a RESULT_OK from it removes the
         * returned template from the schedule.
         */
        const val VIEW_OR_DELETE_TEMPLATE = 141
        const val IS_TEMPLATE = "IS_TEMPLATE"
        fun newInstance() = ScheduleDetailFragment(

        )
    }

    private val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The safe cast yields null both when the key is absent and when it holds some other type,
        // and both cases take the error branch.
        val schedule = arguments?.getSerializable("SCHEDULE") as? UiSchedule
        if (schedule == null) {
            FileLog.e(IllegalArgumentException("Schedule not specified"))
            // Pops this screen but still returns a placeholder View, since onCreateView must
            // return one; binding and startTimeAdapter stay unassigned on this path.
            findNavController().popBackStack()
            return View(inflater.context)
        } else {
            scheduleDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                ScheduleDetailViewModel::class.java)
            // The view model receives the schedule before the binding is created and attached to
            // it.
            scheduleDetailsViewModel.setSchedule(schedule)
            binding = DetailScheduleFragmentBinding.inflate(inflater, container, false).apply {
                // With a lifecycle owner set, LiveData used in the layout expressions updates the
                // views by itself.
                this.lifecycleOwner = this@ScheduleDetailFragment
                this.viewModel = scheduleDetailsViewModel
            }
            binding.appAccount = AppAccount.get()
            // The adapter gets the view model and the view lifecycle owner, so its rows can
            // observe data only while the view exists.
            startTimeAdapter = StartTimeListAdapter(scheduleDetailsViewModel, viewLifecycleOwner)
            binding.startTimeList.let { lv ->
                lv.adapter = startTimeAdapter
                lv.isNestedScrollingEnabled = false
                lv.isFocusable = false
            }
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::scheduleDetailsViewModel.isInitialized) return
        scheduleDetailsViewModel.scheduleId.observe(viewLifecycleOwner, Observer {
            // The title is the schedule_with_number string filled with the current schedule id,
            // and it is rewritten on each id change.
            binding.toolbar.title = resources.getString(R.string.schedule_with_number, it.toString())
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::scheduleDetailsViewModel.isInitialized) return
        scheduleDetailsViewModel.openTitleChangeAction.observe(viewLifecycleOwner, EventObserver {
            createChangeTitleDialog(it)
        })
        scheduleDetailsViewModel.dataChanged.observe(viewLifecycleOwner, EventObserver {
            requireActivity().setResult(Activity.RESULT_OK)
        })
        scheduleDetailsViewModel.changeWorkTimeAction.observe(viewLifecycleOwner, EventObserver {
            openWorkTimeDialog(it)
        })
        scheduleDetailsViewModel.openAllTemplatesAction.observe(viewLifecycleOwner, EventObserver {
            openAllTemplatesWindow(it)
        })
        scheduleDetailsViewModel.createTemplateAction.observe(viewLifecycleOwner, EventObserver {
            openCreateTemplateWindow()
        })
        scheduleDetailsViewModel.attachAllTemplatesAction.observe(viewLifecycleOwner, EventObserver {
            openAttachTemplateWindow(it)
        })
        scheduleDetailsViewModel.addTimeAction.observe(viewLifecycleOwner, EventObserver {
            openTimePicker()
        })
        // This uses a plain Observer with peekContent instead of EventObserver, so the adapter
        // receives the list on every emission.
        scheduleDetailsViewModel.listLoaded.observe(viewLifecycleOwner, Observer {
            startTimeAdapter.setData(it.peekContent())
        })
        scheduleDetailsViewModel.toastMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        })
        scheduleDetailsViewModel.deleteScheduleAction.observe(viewLifecycleOwner, EventObserver {
            openAttentionAboutDeletingDialog()
        })
        scheduleDetailsViewModel.deletingResult.observe(viewLifecycleOwner, Observer {
            // Only a successful delete leaves the screen; other results are ignored here.
            if (it is Result.Success) {
                findNavController().navigateUp()
            }
        })
        // The progress dialog lives on the child fragment manager, so show and close must use the
        // same manager to find it.
        scheduleDetailsViewModel.isUpdating.observe(viewLifecycleOwner, Observer { isUpdating ->
            if (isUpdating) {
                ProgressDialogFragment.show(childFragmentManager)
            } else {
                ProgressDialogFragment.close(childFragmentManager)
            }
        })
        scheduleDetailsViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {error ->
            ErrorDialog.show(context, error)
        })
        scheduleDetailsViewModel.notifyAboutDuplicatingTime.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(context, it)
        })
    }

    /**
     * The "yes" button only asks the view model to delete; leaving the screen happens later, when
     * deletingResult reports success.
     */
    private fun openAttentionAboutDeletingDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.add_signature_attention)
            .setMessage(R.string.do_you_want_delete_the_schedule)
            .setPositiveButton(R.string.yes) { di, _ ->
                scheduleDetailsViewModel.onDeleteScheduleClicked()
                di?.dismiss()
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                di?.dismiss()
            }
            .show()
    }

    private fun createChangeTitleDialog(title: String) {
        val changeTitleScheduleDialogFragment = TitleScheduleDialogFragment.newInstance(title,
            object : TitleSetCallback {
                override fun onTitleSetCallback(title: String) {
                    scheduleDetailsViewModel.changeTitle(title)
                }
            }
        )
        // Shown on this screen's own fragment manager under this tag, so the dialog shares this
        // screen's view model. The callback passes the entered title back to the view model.
        changeTitleScheduleDialogFragment.show(childFragmentManager, "DIALOG_CHANGE_TITLE_SCHEDULE")
    }

    /**
     * The dialog starts from the current work time, and its callback passes days, hours and
     * minutes to setWorkTime.
     */
    private fun openWorkTimeDialog(workTime: Long) {
        val changeWorkTimeScheduleDialogFragment = WorkTimeScheduleDialogFragment.newInstance(
            workTime,
            object : WorkTimeClickListenerCallback {
                override fun onWorkTimeClickListenerCallback(days: Int, hours: Int, minutes: Int) {
                    scheduleDetailsViewModel.setWorkTime(days, hours, minutes)
                }
            }
        )
        changeWorkTimeScheduleDialogFragment.show(childFragmentManager, "DIALOG_CHANGE_WORK_TIME_SCHEDULE")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Both handled codes read "taskId" as an Int and widen it to Long. With RESULT_OK and no
     * extras, the !! throws a NullPointerException.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE is shared by the create-template and
            // attach-template windows, and both add the returned template.
            ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val id: Long = data?.extras!!.getInt("taskId").toLong()
                    scheduleDetailsViewModel.addTemplate(id)
                }
            }
            VIEW_OR_DELETE_TEMPLATE -> {
                if(resultCode == Activity.RESULT_OK){
                    val id: Long = data?.extras!!.getInt("taskId").toLong()
                    scheduleDetailsViewModel.removeTemplate(id)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun openAllTemplatesWindow(scheduleId: Long) {
        // Opens the templates list for this schedule; its result comes back under
        // VIEW_OR_DELETE_TEMPLATE.
        val intent = TemplatesListActivity.getInstance(requireContext(), scheduleId, 0, true)
        startActivityForResult(intent, VIEW_OR_DELETE_TEMPLATE)
    }

    private fun openCreateTemplateWindow() {
        // The same request code is passed into the intent and to startActivityForResult.
        val intent =
            TaskActivity.getTaskIntent(activity, 0, true, ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE, true)
        startActivityForResult(intent, ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE)
    }

    private fun openAttachTemplateWindow(it: UiSchedule) {
        // No schedule id is passed here. The organization id is narrowed to Int and is null when
        // the schedule has no organization.
        val intent = TemplatesListActivity.getInstance(requireContext(), null, it.organization?.id?.toInt(),
            false
        )
        startActivityForResult(intent, ADD_TEMPLATE_TO_SCHEDULE_REQUEST_CODE)
    }

    private fun openTimePicker() {
        val ctx = context
        // The picker opens at 12:00 and follows the device's 24-hour setting. The chosen hour and
        // minute go onto today's date with seconds zeroed, while the date and milliseconds keep
        // their current values. For example, picking 09:30 sends today's 09:30:00 local time in
        // epoch milliseconds to addTime.
        TimePickerDialog(
            ctx, TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)
                    set(Calendar.SECOND, 0)
                }
                scheduleDetailsViewModel.addTime(calendar.timeInMillis)
            }, 12, 0, DateFormat.is24HourFormat(ctx)
        ).show()
    }
}
