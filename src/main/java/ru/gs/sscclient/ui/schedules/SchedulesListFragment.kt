/*
 * Shows the schedules list screen and routes its actions: onCreateView inflates the binding and
 * obtains the view model, and onViewCreated wires the RecyclerView and observes the view model's
 * LiveData. onViewCreated depends on onCreateView having already set the lateinit view model and
 * RecyclerView. Incoming list data clears the error flag, and an error event sets it. Navigation,
 * error and dialog requests arrive through EventObserver. onStart forces the error state when the
 * view model has no list data yet.
 */
package ru.gs.sscclient.ui.schedules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gs.sscclient.R
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.databinding.SchedulesListFragmentBinding
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.scheduledetails.UiSchedule
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity
import ru.gs.sscclient.utils.clearDecorations
import ru.gs.sscclient.widget.SpaceDecoration
import ru.gs.sscclinet.shared.result.EventObserver

class SchedulesListFragment: MainNavigationFragment() {

    companion object {
        /**
         * Bundle key under which the selected UiSchedule is passed to the details destination.
         */
        const val SCHEDULE = "SCHEDULE"
    }

    @Inject lateinit var analyticsHelper: AnalyticsHelper
    private lateinit var binding: SchedulesListFragmentBinding
    private lateinit var scheduleViewModel: ScheduleListViewModel
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var schedulesAdapter: SchedulesAdapter
    private lateinit var scheduleRecyclerView: RecyclerView
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Suffix appended to the toolbar title; stays empty while the count is "0".
     */
    private var totalCount = ""
    /**
     * Nullable, resolved on first use; the create-dialog handler does nothing when it is null.
     */
    private val account by lazy { AppAccount.get() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        // The lateinit factory must already be injected here, otherwise accessing it throws
        // UninitializedPropertyAccessException.
        scheduleViewModel = ViewModelProviders.of(this, viewModelFactory)[ScheduleListViewModel::class.java]

        binding = SchedulesListFragmentBinding.inflate(inflater, container, false)
        with (binding) {
            // Lets LiveData expressions in the layout update the views.
            lifecycleOwner = this@SchedulesListFragment
            viewModel = scheduleViewModel
            // Kept so onViewCreated can configure the list after inflation.
            scheduleRecyclerView = schedulerRecyclerView
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsHelper.sendScreenView("Schedules", requireActivity())
        linearLayoutManager = LinearLayoutManager(activity)
        schedulesAdapter = SchedulesAdapter(scheduleViewModel, viewLifecycleOwner)
        scheduleRecyclerView.layoutManager = linearLayoutManager
        scheduleRecyclerView.adapter = schedulesAdapter

        // The cast requires the RecyclerView's animator to be a DefaultItemAnimator, or a
        // ClassCastException is thrown.
        val defaultItemAnimator = (scheduleRecyclerView.itemAnimator as DefaultItemAnimator)
        defaultItemAnimator.supportsChangeAnimations = false

        // With every duration set to zero, list updates appear immediately without animation.
        defaultItemAnimator.addDuration = 0
        defaultItemAnimator.moveDuration = 0
        defaultItemAnimator.changeDuration = 0
        defaultItemAnimator.removeDuration = 0

        scheduleViewModel.schedulesUiData.observe(viewLifecycleOwner) {
            when {
                // A null list is ignored, so the previous contents and flags stay as they were.
                it.list != null -> {
                    schedulesAdapter.submitList(it.list)
                    // Clearing first keeps repeated updates from stacking spacing decorations on
                    // top of each other.
                    scheduleRecyclerView.clearDecorations()
                    if (it.list.isNotEmpty())
                        scheduleRecyclerView.addItemDecoration(
                            SpaceDecoration(0,
                            scheduleRecyclerView.resources.getDimensionPixelSize(
                                R.dimen.spacing_normal), 0,
                            scheduleRecyclerView.resources.getDimensionPixelSize(R.dimen.spacing_normal))
                        )
                    // executePendingBindings applies the new empty/error flags right away rather
                    // than on the next frame.
                    binding.isEmpty = it.list.isEmpty()
                    binding.isError = false
                    binding.executePendingBindings()
                }
            }
        }

        scheduleViewModel.schedulesCount.observe(viewLifecycleOwner) {
            // For example, "0" leaves only the schedules label as the title, while "5" produces
            // the label followed by ": 5".
            totalCount = if (it == "0") "" else ": $it"
            binding.toolbar.title = "${requireActivity().resources.getString(R.string.schedules)}$totalCount"
        }

        scheduleViewModel.navigateToEditScheduleAction.observe(viewLifecycleOwner, EventObserver { uiSchedule ->
            startScheduleActivity(uiSchedule)
        })

        scheduleViewModel.navigationToViewTemplatesActon.observe(viewLifecycleOwner, EventObserver {
                // The event carries the schedule id that opens its templates list.
                extId ->
                    onItemClick(extId)
        })

        scheduleViewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            // A shown error also switches the layout into its error state.
            ErrorDialog.show(context, it)
            binding.isError = true
            binding.executePendingBindings()
        })

        scheduleViewModel.openCreateScheduleDialogEvent.observe(viewLifecycleOwner, EventObserver {
            account?.run {
                // The dialog argument is true when the account is god, head inspector or cluster
                // admin.
                CreateScheduleDialogFragment.newInstance(isGod() || isHeadInspector() || isAdminOfCluster())
                    .show(childFragmentManager, "DIALOG_CREATE_SCHEDULE")
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // If currentSchedulesUiData is still null when the fragment becomes visible, the error state
        // is shown.
        if (scheduleViewModel.currentSchedulesUiData == null) {
            binding.isError = true
            binding.executePendingBindings()
        }
    }

    fun onItemClick(scheduleId: Long) {
        val context = requireContext()
        startActivity(TemplatesListActivity.getInstance(context, scheduleId, null, true))
    }

    private fun startScheduleActivity(schedule: UiSchedule?) {
        // Navigation is skipped while the fragment is not attached to an activity.
        if (activity != null) {
            val bundle = Bundle()
            // The schedule is put as received and may be null.
            bundle.putSerializable(SCHEDULE, schedule)
            findNavController().navigate(R.id.navigation_schedule_details, bundle)
        }
    }
}
