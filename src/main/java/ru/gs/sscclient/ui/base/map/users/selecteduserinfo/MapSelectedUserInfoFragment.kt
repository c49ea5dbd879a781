/*
 * Shows the selected map user's details in a bottom sheet, using the view model it shares with the
 * parent fragment. Each sheet state selects a user by id. The current user is then listed with
 * that sheet state's battery, position, speed and location. Sheet moves report back to the view
 * model.
 */
package ru.gs.sscclient.ui.base.map.users.selecteduserinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior

import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.userinfo.UserInfoViewModelDelegate

class MapSelectedUserInfoFragment : SelectedUserInfoFragment() {

    /**
     * Scoped to the parent fragment, so this sheet and the parent use the same MapViewModel
     * instance.
     */
    val viewModel by viewModels<MapViewModel>({ requireParentFragment() })

    override fun resolveViewModelDelegate(): UserInfoViewModelDelegate = viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The user list is refreshed only when task creation returns RESULT_OK; other results are
        // ignored.
        if (requestCode == CREATING_TASK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            viewModel.updateUsersList()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bottomSheetBehavior = BottomSheetBehavior.from<ViewGroup>(binding.userInfoSheetLayout)
        viewModel.userInfoSheetState.observe(viewLifecycleOwner, Observer { sheetState ->
            if (sheetState == null) return@Observer
            viewModel.setUser(sheetState.mapMobileUser.id)
        })

        viewModel.currentUser.observe(viewLifecycleOwner, Observer { userViewModel ->
            if (userViewModel == null) return@Observer
            // A user arriving while no sheet state is set throws IllegalArgumentException.
            val state = requireNotNull(viewModel.getUserInfoSheetStateValue()) { "Sheet state error" }
            selectedUserInfoAdapter.submitList(
                userViewModel,
                state.mapMobileUser.batteryPercentage,
                state.mapMobileUser.position,
                state.mapMobileUser.speed,
                state.mapMobileUser.userLocation
            )
        })

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> { viewModel.showSelectedUser() }
                    // Scrolls back to the top so the next user opens at the first row.
                    BottomSheetBehavior.STATE_HIDDEN    -> {
                        binding.recyclerView.scrollToPosition(0)
                        viewModel.hideSelectedUser()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Any positive offset counts as expanded. Zero or negative offsets count as
                // hidden, including the -1 sent at startup for other states.
                if (slideOffset > 0f) viewModel.onSheetHasBeenExpanded() else viewModel.onSheetHasBeenHidden()
            }
        }

        // The callback is added only after this line, so it does not see this initial state.
        bottomSheetBehavior.state =
            if (viewModel.userInfoSheetState.value?.visible == true) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // Runs after layout. It calls onSlide once with 1 for collapsed, 0 for hidden and -1
        // otherwise, so the view model learns the starting state.
        binding.userInfoSheetLayout.post {
            val newState = bottomSheetBehavior.state
            val slideOffset = when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> 1f
                BottomSheetBehavior.STATE_HIDDEN    -> 0f
                else                                -> -1f
            }
            bottomSheetCallback.onSlide(binding.userInfoSheetLayout, slideOffset)
        }
    }
}
