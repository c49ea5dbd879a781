/*
 * Shows a bottom sheet with a list of details about a selected user and turns the delegate's
 * one-shot events into screen launches, filter presets, dial and mail intents. Subclasses supply
 * the UserInfoViewModelDelegate, which feeds both the UserInfoAdapter and the observers. Task-list
 * events first write id sets into RightFilterDrawer's selected-set keys and then open
 * AssignedToUserTasksActivity. Choosing a task to assign is a round trip: the assign event starts
 * the activity for a result, and onActivityResult passes the chosen task id back to the delegate.
 */
package ru.gs.sscclient.ui.base.map.users.selecteduserinfo

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.databinding.FragmentMapSelectedUserInfoBinding
import ru.gs.sscclient.fragments.tasks.RightFilterDrawer
import ru.gs.sscclient.jext.multi.StatusList
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.mymodels.utils.Utils
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment
import ru.gs.sscclient.ui.markme.MarkMeActivity
import ru.gs.sscclient.ui.userinfo.UserInfoAdapter
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate
import ru.gs.sscclinet.shared.result.EventObserver
import ru.gs.sscclinet.shared.utils.showSnackbar

abstract class SelectedUserInfoFragment : DaggerBottomSheetFragment() {

    protected lateinit var selectedUserInfoAdapter: UserInfoAdapter
    lateinit var binding: FragmentMapSelectedUserInfoBinding

    private lateinit var viewModel: UserInfoViewModelDelegate

    /**
     * Called once, in onActivityCreated, before the adapter and observers are built from its
     * result.
     */
    abstract fun resolveViewModelDelegate(): UserInfoViewModelDelegate

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMapSelectedUserInfoBinding.inflate(inflater, container, false)
        // Lets bound LiveData follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This must run first. The adapter, every observer and onActivityResult read viewModel,
        // and the lateinit property throws if it is read before this line.
        viewModel = resolveViewModelDelegate()
        selectedUserInfoAdapter = UserInfoAdapter(viewLifecycleOwner, viewModel)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectedUserInfoAdapter
        }

        //Когда нужно проверить местоположение
        viewModel.checkLocationEvent.observe(viewLifecycleOwner, EventObserver {
            // With no current account the event is dropped without any message.
            val acc = AppAccount.get() ?: return@EventObserver
            if (acc.senderId == null) {
                showSnackbar("Отсутствует senderId")
                return@EventObserver
            }

            val intent = MarkMeActivity.getIntent(requireContext(), acc)
            startActivity(intent)
        })

        viewModel.createNewTaskEvent.observe(viewLifecycleOwner, EventObserver {
            // The delegate supplies a pair. Its first value is narrowed to Int and its second is
            // passed as it is, with 0L as the leading id.
            val intent =
                    TaskActivity.getDraftIntent(
                            requireContext(),
                            0L,
                            it.first.toInt(),
                            it.second
                    )

            startActivityForResult(intent, CREATING_TASK_REQUEST_CODE)
        })

        viewModel.assignTaskEvent.observe(viewLifecycleOwner, EventObserver { id ->
            val ids = listOf(id).map { it.toString() }.toSet()
            // Only the assigned-departments key is replaced. It holds one id, so a delegate id of
            // 7 becomes the set {"7"}.
            RightFilterDrawer.setSelectedSet("SELECTED_ASSIGNED_DEPARTMENTS_", ids)
            val intent = Intent(requireContext(), AssignedToUserTasksActivity::class.java)
            // This flag puts the task list in choosing mode. The chosen task comes back under
            // request code 12.
            intent.putExtra(CHOOSING_TASK_FOR_ASSIGN, true)
            startActivityForResult(intent, CHOOSING_TASK_FOR_ASSIGN_REQUEST_CODE)
        })

        viewModel.showUserTasksEvent.observe(viewLifecycleOwner, EventObserver {

            val sl = StatusList(AppAccount.get())
            // The statuses written below are whatever this StatusList holds after
            // fillFromBbClosed.
            sl.fillFromBbClosed()

            val ids = listOf(it.first).map { id -> id.toString() }.toSet()
            // This event sets users, assigned departments and statuses. The other task events set
            // only departments and leave the other keys as they were.
            RightFilterDrawer.setSelectedSet("SELECTED_USERS_", ids)
            val departmentIds = listOf(it.second).map { id -> id.toString() }.toSet()
            RightFilterDrawer.setSelectedSet("SELECTED_ASSIGNED_DEPARTMENTS_", departmentIds)
            val statuses = sl.items.map { status -> status.statusId.toString() }.toSet()
            RightFilterDrawer.setSelectedSet("SELECTED_STATUSES_", statuses)

            val intent = Intent(requireContext(), AssignedToUserTasksActivity::class.java)
            startActivity(intent)
        })


        viewModel.showMainOrganizationTasksEvent.observe(viewLifecycleOwner, EventObserver { id ->
            val ids = listOf(id).map { it.toString() }.toSet()
            // This event and the next write the same key with a single id. They differ only in
            // which delegate event triggers them.
            RightFilterDrawer.setSelectedSet("SELECTED_DEPARTMENTS_", ids)
            val intent = Intent(requireContext(), AssignedToUserTasksActivity::class.java)
            startActivity(intent)
        })

        viewModel.showUserTasksByOrganizationEvent.observe(viewLifecycleOwner, EventObserver { id ->
            val ids = listOf(id).map { it.toString() }.toSet()
            RightFilterDrawer.setSelectedSet("SELECTED_DEPARTMENTS_", ids)

            val intent = Intent(requireContext(), AssignedToUserTasksActivity::class.java)
            startActivity(intent)
        })


        viewModel.callToUserEvent.observe(viewLifecycleOwner, EventObserver { phoneNumber ->
            if(phoneNumber == "-") {
                Toast.makeText(requireContext(), requireContext().getString(R.string.empty), Toast.LENGTH_SHORT).show()
                return@EventObserver
            }

            // ACTION_DIAL only opens the dialer with the number filled in. It does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            // If Utils.isIntentSafe rejects the intent, an error dialog is shown instead of
            // starting it.
            if (Utils.isIntentSafe(intent)) {
                requireContext().startActivity(intent)
            } else ErrorDialog.show(requireContext(), requireContext().getString(R.string.no_app_installed))
        })

        viewModel.writeMailToUserEvent.observe(viewLifecycleOwner, EventObserver { email ->
            if(email == "-"){
                Toast.makeText(requireContext(), requireContext().getString(R.string.empty), Toast.LENGTH_SHORT).show()
                return@EventObserver
            }

            val i = Intent(Intent.ACTION_SEND)
            // This MIME type limits the chooser to apps that handle email messages.
            i.type = "message/rfc822"

            // EXTRA_EMAIL expects a String array, even for a single address.
            i.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))

            try {
                // A missing handler surfaces as ActivityNotFoundException, so the catch shows the
                // same dialog as the dial path.
                startActivity(Intent.createChooser(i, "Send mail..."))
            } catch (ex: ActivityNotFoundException) {
                ErrorDialog.show(requireContext(), requireContext().getString(R.string.no_app_installed))
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CHOOSING_TASK_FOR_ASSIGN_REQUEST_CODE -> {
                // Only RESULT_OK is acted on. If data is null or has no "taskId", assignTaskToUser
                // receives -1.
                if (resultCode == Activity.RESULT_OK) viewModel.assignTaskToUser(data?.getIntExtra("taskId", -1) ?: -1)
            }
        }
    }

    fun collapseSheet(){
        // bottomSheetBehavior comes from DaggerBottomSheetFragment.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Moves the sheet one step down. Expanded goes to hidden only when it is both hideable and
     * skipCollapsed, and otherwise to collapsed. Collapsed goes to hidden only when it is
     * hideable. So hiding an expanded sheet that does not skip collapse takes two calls. Dragging,
     * settling and hidden states are left as they are.
     */
    override fun hideSheet() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            if (bottomSheetBehavior.isHideable && bottomSheetBehavior.skipCollapsed) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            if (bottomSheetBehavior.isHideable) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    companion object {
        /**
         * Intent extra key, set to true when the task list is opened for choosing a task.
         */
        const val CHOOSING_TASK_FOR_ASSIGN = "CHOOSING_TASK_FOR_ASSIGN"
        /**
         * Request codes let onActivityResult tell the two launches apart. Only code 12 is handled
         * there.
         */
        const val CREATING_TASK_REQUEST_CODE = 124
        const val CHOOSING_TASK_FOR_ASSIGN_REQUEST_CODE = 12
    }
}
