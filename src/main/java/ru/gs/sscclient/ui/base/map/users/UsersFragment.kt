/*
 * Shows the map's users in a bottom sheet list with sort and filter controls. A subclass supplies
 * a view-model delegate, which must also be a MapViewModel. The fragment binds that delegate and
 * feeds its users list into MapUsersAdapter only while the sheet is expanded. It also reports
 * sheet sliding back to the view model. The far-from-me sort is applied only once the device
 * location is known; otherwise the user is asked to enable GPS or told the location is unknown.
 */
package ru.gs.sscclient.ui.base.map.users

import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import ru.gs.sscclient.R
import ru.gs.sscclient.databinding.FragmentMapUsersBinding
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment
import ru.gs.sscclient.ui.dialogs.location.EnableLocationRequestFragment
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.EventObserver
import timber.log.Timber

abstract class UsersFragment : DaggerBottomSheetFragment() {
    private lateinit var binding: FragmentMapUsersBinding

    private lateinit var usersAdapter: MapUsersAdapter
    private lateinit var viewModel: MapUsersViewModelDelegate
    private var layersSheetTop: Int = 0
    /**
     * Used only to check whether the GPS provider is on when sorting by distance.
     */
    @Inject
    lateinit var locationManager: LocationManager


    companion object {
        const val MAP_USERS_SORT_DIALOG = "MAP_USERS_SORT_DIALOG"
    }

    /**
     * Called once in onActivityCreated. The result is cast to MapViewModel, so it must implement
     * both types or the cast throws.
     */
    abstract fun resolveViewModelDelegate(): MapUsersViewModelDelegate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMapUsersBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Loading stays true until the first users list emission clears it.
        binding.isUsersFragmentLoading = true
        layersSheetTop = binding.usersSheet.top
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = resolveViewModelDelegate()
        binding.viewModel = (viewModel as MapViewModel)
        usersAdapter = MapUsersAdapter((viewModel as MapViewModel))

        //Filter Area
        binding.openFilterArea.setOnClickListener {
            // Only the two known map parent types can open the filter. With any other parent, the
            // click does nothing.
            if (requireParentFragment() is BaseGoogleMapFragment) (requireParentFragment() as BaseGoogleMapFragment).openUsersFilterFragment()
            else if (requireParentFragment() is OsmDroidMapFragment) (requireParentFragment() as OsmDroidMapFragment).openUsersFilterFragment()
        }

        binding.usersRecyclerView.let { recyclerView ->
            recyclerView.setRecycledViewPool(RecyclerView.RecycledViewPool())
            recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context)
            recyclerView.adapter = usersAdapter
            // Zero add and change durations make list refreshes appear without animation.
            recyclerView.itemAnimator?.apply {
                addDuration = 0
                changeDuration = 0
            }
        }

        // This must run before the callback is added and before the users observer fires, because
        // both reach the behavior through getBottomSheetBehavior.
        setBottomSheetBehavior(BottomSheetBehavior.from(binding.usersSheet))
        val bottomSheetCallBack = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // A positive offset means the sheet is above its collapsed position, so any upward
                // slide is reported as expanded. Zero or a negative offset is reported as hidden.
                if (slideOffset > 0) {
                    (viewModel as MapViewModel).onSheetHasBeenExpanded()
                } else {
                    layersSheetTop = binding.usersSheet.top
                    (viewModel as MapViewModel).onSheetHasBeenHidden()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Timber.i("Users Sheet: sheet has new state: $newState")
                // Reaching full expansion asks the delegate to refresh the list, since the users
                // observer below ignores updates while the sheet is not expanded.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) viewModel.invalidateUsersList()
            }
        }

        binding.showFilter.setOnClickListener { v ->
            val popupMenu = PopupMenu(requireContext(), v)

            popupMenu.inflate(R.menu.map_users_sort_variant_popupmenu)
            // Each known item sets its sort variant and returns true to mark the click handled.
            // Unknown ids return false.
            popupMenu.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.sort_by_far_from_me -> {
                        FileLog.i("onMenuItemClick: ${R.id.sort_by_far_from_me}")
                        viewModel.setUsersSortVariant(UserSortVariant.FAR_FROM_ME)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.sort_by_name -> {
                        FileLog.i("onMenuItemClick: ${R.id.sort_by_name}")
                        viewModel.setUsersSortVariant(UserSortVariant.BY_NAME)
                        return@setOnMenuItemClickListener true
                    }
                    R.id.sort_by_time -> {
                        FileLog.i("onMenuItemClick: ${R.id.sort_by_time}")
                        viewModel.setUsersSortVariant(UserSortVariant.BY_TIME)
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
            popupMenu.show()
        }
        binding.collapseArrow.setOnClickListener { hideSheet() }

        getBottomSheetBehavior().addBottomSheetCallback(bottomSheetCallBack)

        // A null emission is treated as an empty list, so it shows the empty state. The adapter is
        // updated only when the sheet is expanded, but the empty and loading flags are refreshed
        // on every emission. executePendingBindings applies them at once.
        viewModel.mapMobileUsersList.observe(viewLifecycleOwner, { users ->
            val usersList = users ?: emptyList()

            if (isExpanded()) usersAdapter.submitUsersList(usersList)

            binding.isEmpty = usersList.isEmpty()
            binding.isUsersFragmentLoading = false
            binding.executePendingBindings()
        })

        viewModel.farFromMeSortVariantChosenEvent.observe(viewLifecycleOwner, EventObserver{
            // There are three cases. With no known location and GPS off, the enable-location
            // dialog is shown. With no location but GPS on, a toast is shown. With a known
            // location, the sort is applied.
            if (viewModel.myLocation.value == null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))  {
                EnableLocationRequestFragment.show(childFragmentManager)
            } else if (viewModel.myLocation.value == null) {
                Toast.makeText(context,getString(R.string.location_doesnot_determined),Toast.LENGTH_SHORT).show()
            } else {
                viewModel.setUsersSortVariant(UserSortVariant.FAR_FROM_ME)
            }
        })
    }

    /**
     * The users observer uses this to decide whether to submit the list to the adapter.
     */
    override fun isExpanded(): Boolean = getBottomSheetBehavior().state == BottomSheetBehavior.STATE_EXPANDED
}
