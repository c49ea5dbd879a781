/*
 * Shows one user's details in a list and turns the view model's one-shot events into navigation,
 * activity starts, dialogs or snackbars. onCreateView builds the view model and adapter and passes
 * in the user id and invite flag from the navigation arguments. onViewCreated then registers every
 * observer against the view lifecycle. Task-list screens are opened by first writing selections
 * into RightFilterDrawer's shared sets and only then starting the activity or navigating. Results
 * come back through request codes 12 and 124, through the edit and delete navigation results, and
 * through onBackgroundLocationGranted, and every tracking change goes through switchTrackingState.
 */
package ru.gs.sscclient.ui.userinfo

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import ru.gs.draralor.tracker.TrackerManager
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.analytics.AnalyticsHelper
import ru.gs.sscclient.databinding.FragmentUserInfoBinding
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.jext.multi.StatusList
import ru.gs.sscclient.jext.multi.User
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.MainNavigationFragment
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity
import ru.gs.sscclient.ui.dialogs.navigation.ActivityRecognitionRationaleDialogFragment
import ru.gs.sscclient.ui.dialogs.navigation.BackgroundLocationRationaleDialogFragment
import ru.gs.sscclient.ui.dialogs.shareinvitlink.ShareInviteLinkDialogFragment
import ru.gs.sscclient.ui.markme.MarkMeActivity
import ru.gs.sscclient.ui.trackmap.TrackMapActivity
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.DateUtils
import ru.gs.sscclinet.shared.utils.showSnackbar
import ru.gs.sscclient.utils.getNavigationResult
import ru.gs.sscclient.utils.setNavigationResult

class UserInfoFragment : MainNavigationFragment() {

    private lateinit var binding: FragmentUserInfoBinding
    private lateinit var viewModel: UserInfoViewModel
    private lateinit var accountInfoAdapter: UserInfoAdapter

    /**
     * Must be injected before onCreateView runs, because that method reads it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Used only to decide whether the movement-history screen may open.
     */
    @Inject
    lateinit var networkUtils: NetworkUtils

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so the same instance is returned when the
        // view is rebuilt.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            UserInfoViewModel::class.java
        )
        binding = FragmentUserInfoBinding.inflate(inflater, container, false)
        // The lifecycle owner must be set, or LiveData bound in the layout would not update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        accountInfoAdapter = UserInfoAdapter(
            this,
            viewModel
        )
        binding.recyclerView.adapter = accountInfoAdapter
        val args = UserInfoFragmentArgs.fromBundle(requireArguments())
        // Arguments are read on every view creation, so the user id and invite flag are sent to
        // the view model again each time the view is rebuilt.
        viewModel.setUser(args.userId)
        viewModel.isNeedShowInviteWindow(args.isWithInvite)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.currentUser.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only the user is submitted and the other four slots are null. A null user is
                // ignored, so the list keeps its last content.
                accountInfoAdapter.submitList(it, null, null, null, null)
            }
        }
        viewModel.showShareInviteWindowEvent.observe(viewLifecycleOwner, EventObserver {
            ShareInviteLinkDialogFragment.newInstance(it).show(
                childFragmentManager,
                "ShareInviteLinkDialogFragment"
            )
        })

        // Request code 124 pairs with onActivityResult, which refreshes the users list only when
        // the draft activity returns RESULT_OK. The first value is narrowed to Int.
        viewModel.createNewTaskEvent.observe(viewLifecycleOwner, EventObserver {
            startActivityForResult(
                TaskActivity.getDraftIntent(
                    requireContext(),
                    0,
                    it.first.toInt(),
                    it.second
                ), 124
            )
        })

        viewModel.editUserEvent.observe(viewLifecycleOwner, EventObserver {
            // A null second value becomes an empty string, so the edit destination always receives
            // a non-null name.
            findNavController().navigate(
                UserInfoFragmentDirections.toEditAccount(
                    it.second ?: "",
                    it.first,
                    "EDIT"
                )
            )
        })

        viewModel.showMovementHistoryEvent.observe(viewLifecycleOwner, EventObserver {
            // Without a connection only the snackbar shows: no activity starts and no analytics
            // event is logged.
            if (networkUtils.hasNetworkConnection()) {
                val intent = Intent(MyApp.getInstance(), TrackMapActivity::class.java)
                intent.putExtra("user_id", it.first)
                // The track date is whatever time the shared DateUtils calendar holds right now,
                // in milliseconds.
                intent.putExtra("track_date", DateUtils.calendar.timeInMillis)
                intent.putExtra("user_name", it.second)
                startActivity(intent)
                analyticsHelper.logUiEvent("onClick global track", "AccountInfo to Track Map transition")
            } else {
                showSnackbar(resources.getString(R.string.exception_no_connection))
            }
        })

        viewModel.assignTaskEvent.observe(viewLifecycleOwner, EventObserver {
            // The filter selection is stored before the activity starts, replacing any earlier
            // selection under that key, and the user and organisation that "their tasks" chose are
            // cleared. Request code 12 must match onActivityResult.
            RightFilterDrawer.setSelectedSet("SELECTED_ASSIGNED_DEPARTMENTS_", setOf(it.toString()))
            RightFilterDrawer.setSelectedSet("SELECTED_USERS_", emptySet())
            RightFilterDrawer.setSelectedSet("SELECTED_DEPARTMENTS_", emptySet())
            val intent = Intent(requireContext(), AssignedToUserTasksActivity::class.java)
            intent.putExtra("CHOOSING_TASK_FOR_ASSIGN", true)
            startActivityForResult(intent, 12)
        })

        // The account is read once, when the view is created. The observers below capture this
        // value, while switchTrackingState reads it again on each call.
        val account = AppAccount.get()
        viewModel.showUserTasksEvent.observe(viewLifecycleOwner, EventObserver {
            // The status list is filled before the filter sets are written, because its ids feed
            // the statuses selection.
            val items = StatusList(account).apply { fillFromBbClosed() }.items
            RightFilterDrawer.setSelectedSet("SELECTED_USERS_", setOf(it.first.toString()))
            RightFilterDrawer.setSelectedSet("SELECTED_ASSIGNED_DEPARTMENTS_", setOf(it.second.toString()))
            // Every status id from the filled list is selected, along with the single user and
            // assigned department.
            RightFilterDrawer.setSelectedSet("SELECTED_STATUSES_", items.map { it.statusId.toString() }.toSet())
            // Started without a request code, so nothing comes back to onActivityResult from this
            // screen.
            val intent = Intent(requireContext(), AssignedToUserTasksActivity::class.java)

            startActivity(intent)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, EventObserver {
            ErrorDialog.show(requireContext(), it)
        })

        // This handler and the next one do the same thing: the department set is written before
        // navigating, so the tasks screen opens already filtered.
        viewModel.showUserTasksByOrganizationEvent.observe(viewLifecycleOwner, EventObserver {
            RightFilterDrawer.setSelectedSet("SELECTED_DEPARTMENTS_", setOf(it.toString()))
            findNavController().navigate(R.id.to_navigation_tasks_with_back_feature)
        })

        viewModel.showMainOrganizationTasksEvent.observe(viewLifecycleOwner, EventObserver {
            RightFilterDrawer.setSelectedSet("SELECTED_DEPARTMENTS_", setOf(it.toString()))
            findNavController().navigate(R.id.to_navigation_tasks_with_back_feature)
        })


        // Navigation results are observed only when the host is MainActivity.
        if (activity is MainActivity) {
            getNavigationResult<User>("EDIT_USER_RESULT")?.observe(
                viewLifecycleOwner
            ) {
                // The result is forwarded under the same key, so the previous destination also
                // receives the edited user.
                setNavigationResult(it, "EDIT_USER_RESULT")
                viewModel.actualizeData()
                // Tracking is switched only when the edited user is the signed-in account. Edits
                // to other users only refresh the data.
                if (account.userId == it.userId) {
                    switchTrackingState(it.isTracking)
                }
                viewModel.setUser(it.userId)
            }
            // Once a user is deleted, the data is refreshed, the id is forwarded to the previous
            // destination, and this screen closes, since its user no longer exists.
            getNavigationResult<Long>("DELETE_USER_RESULT")?.observe(
                viewLifecycleOwner
            ) {
                viewModel.actualizeData()
                setNavigationResult(it, "DELETE_USER_RESULT")
                findNavController().navigateUp()
            }
        }

        viewModel.callToUserEvent.observe(viewLifecycleOwner, EventObserver {
            // A value of "-" means there is no phone number. In that case a snackbar shows and the
            // dialer never opens.
            if (it == "-") {
                showSnackbar(requireContext().getString(R.string.empty))
                return@EventObserver
            }
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it"))
            // The intent is checked before it starts. If the check fails, an error dialog shows
            // instead.
            if (Utils.isIntentSafe(intent)) {
                requireContext().startActivity(intent)
            } else {
                ErrorDialog.show(
                    requireContext(),
                    requireContext().getString(R.string.no_app_installed)
                )
            }
        })

        viewModel.writeMailToUserEvent.observe(viewLifecycleOwner, EventObserver {
            // A value of "-" is handled the same way as for calls.
            if (it == "-") {
                showSnackbar(requireContext().getString(R.string.empty))
                return@EventObserver
            }
            val i = Intent(Intent.ACTION_SEND)
            i.type = "message/rfc822"
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
            // The chooser can still throw ActivityNotFoundException, which is caught and shown as
            // an error dialog.
            try {
                startActivity(Intent.createChooser(i, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
                ErrorDialog.show(
                    requireContext(),
                    requireContext().getString(R.string.no_app_installed)
                )
            }
        })

        viewModel.checkLocationEvent.observe(viewLifecycleOwner, EventObserver {
            // With no account nothing happens. With no senderId a snackbar shows and the analytics
            // event is logged, but MarkMeActivity does not start.
            if (account == null) {
                return@EventObserver
            }
            if (account.senderId == null) {
                showSnackbar("Отсутвует senderId")
                analyticsHelper.logUiEvent("onClick send location points but user haven't sender id return", "AccountInfo to Mark Me  transition")
                return@EventObserver
            }
            analyticsHelper.logUiEvent("onClick send location points", "AccountInfo to Mark Me  transition")
            startActivity(MarkMeActivity.getIntent(requireContext(), account))
        })

        // On Q and above, turning tracking on first needs background location, then activity
        // recognition. For each missing permission its rationale dialog shows and the switch is
        // forced off. Example: isChecked true, background granted, recognition denied, so the
        // recognition dialog shows and switchTrackingState(false) runs. Turning tracking off, or
        // running on older versions, passes straight through.
        viewModel.changeMonitoringStateEvent.observe(viewLifecycleOwner, EventObserver { isChecked ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(
                        MyApp.context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                    && isChecked
                ) {
                    val permissionRationaleDialog =
                        BackgroundLocationRationaleDialogFragment()
                    permissionRationaleDialog.show(
                        requireActivity().supportFragmentManager,
                        "BACKGROUND_LOCATION_RATIONALE"
                    )
                    switchTrackingState(false)
                } else if (ContextCompat.checkSelfPermission(
                        MyApp.context,
                        Manifest.permission.ACTIVITY_RECOGNITION
                    ) != PackageManager.PERMISSION_GRANTED
                    && isChecked
                ) {
                    val dialog =
                        ActivityRecognitionRationaleDialogFragment()
                    dialog.show(
                        requireActivity().supportFragmentManager,
                        "ACTIVITY_RECOGNITION_PERMISSION_DIALOG"
                    )
                    switchTrackingState(false)
                } else {
                    switchTrackingState(isChecked)
                }
            } else {
                switchTrackingState(isChecked)
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // For request code 3, an empty or denied result opens this app's system settings page and
        // stops the tracker. A grant turns tracking on.
        if (requestCode == 3) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                switchTrackingState(true)
            } else {
                val i = Intent()
                i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri =
                    Uri.fromParts("package", requireContext().packageName, null)
                i.data = uri
                startActivity(i)
                TrackerManager.stopTracker()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            // A missing intent or missing extra becomes -1, which is still passed to
            // assignTaskToUser.
            viewModel.assignTaskToUser(data?.getIntExtra("taskId", -1) ?: -1)
        }

        if (requestCode == 124 && resultCode == Activity.RESULT_OK) {
            viewModel.updateUsersList()
        }
    }

    /**
     * Returns without doing anything when there is no account or no senderId. Otherwise it
     * forwards the new state together with that senderId.
     */
    private fun switchTrackingState(newState: Boolean) {
        val account = AppAccount.get() ?: return
        val senderId = account.senderId ?: return
        viewModel.changeMonitoringSwitchState(
            newState,
            senderId
        )
    }

    /**
     * Turns tracking on through the same account and senderId checks as every other path.
     */
    fun onBackgroundLocationGranted() {
        switchTrackingState(true)
    }
}
