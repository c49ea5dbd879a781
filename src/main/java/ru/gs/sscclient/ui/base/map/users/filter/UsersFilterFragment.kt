/*
 * Drives a bottom sheet for filtering map users, with a summary page and a searchable filter list
 * that share one ViewSwitcher. The layout binding is inflated in onCreateView. onActivityCreated
 * then resolves the view-model delegate from the subclass and wires the buttons, the search box
 * and the sheet callbacks to it. Opening a filter type from the delegate's event moves to the list
 * page, and backPressed moves back and tells the delegate. Whenever the sheet reaches the hidden
 * state, the delegate is told to accept the filter.
 */
package ru.gs.sscclient.ui.base.map.users.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.gs.sscclient.databinding.FragmentMapUsersFilterBottomSheetBinding
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment
import ru.gs.sscclient.ui.base.map.MapViewModel
import ru.gs.sscclient.ui.base.map.users.MapUsersViewModelDelegate

/**
 * Subclasses only choose the delegate. The binding must exist before onActivityCreated uses it, so
 * onCreateView has to run first.
 */
abstract class UsersFilterFragment: DaggerBottomSheetFragment() {

    private lateinit var binding: FragmentMapUsersFilterBottomSheetBinding
    /**
     * Holds the sheet's top edge. It is captured at inflation and refreshed while the sheet slides
     * below its collapsed height.
     */
    private var layersSheetTop: Int = 0
    private lateinit var viewModel: MapUsersViewModelDelegate

    /**
     * The back button is visible only on the filter-list page, so its visibility tells which page
     * is showing.
     */
    fun isFilterListPresented() = binding.backButton.visibility != View.GONE
    override fun isExpanded() = bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapUsersFilterBottomSheetBinding.inflate(inflater, container, false)
            .also {
                it.lifecycleOwner = viewLifecycleOwner
                // Each filter category is passed to the layout as a fixed string key, not as a
                // localized label.
                it.userType = "USER_TYPE"
                it.mainOrganization = "MAIN_ORGANIZATION"
                it.haveTag = "HAVE_TAG"
                it.consistsInOrganization = "CONSISTS_IN_ORGANIZATION"
                it.roleInOrganization = "ROLE_IN_ORGANIZATION"
                it.userNames = "USER_NAME"
                it.userIds = "USER_ID"
                it.userLogins = "USER_LOGINS"
                it.haveMonitoring = "HAVE_MONITORING"
            }

        // This runs before layout, so on Android top is normally still 0 here; the slide callback
        // updates it later.
        layersSheetTop = binding.usersFilterSheet.top

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel = resolveViewModelDelegate()

        binding.apply {
            // Fragment's delegate is meant here, not the binding's viewModel property
            binding.viewModel = this@UsersFilterFragment.viewModel as MapViewModel
            // The adapter gets the same delegate, so list rows can report choices directly to it.
            mapFilterList.adapter = FilterDataAdapter(this@UsersFilterFragment.viewModel)

            this@UsersFilterFragment.viewModel.typeOfFilterWasOpenEvent.observe(viewLifecycleOwner) { filterWasOpened ->
                if (filterWasOpened) {
                    cancelButton.visibility = View.GONE
                    acceptFilter.visibility = View.GONE
                    openFilterArea.visibility = View.GONE
                    backButton.visibility = View.VISIBLE
                    searchView.visibility = View.VISIBLE
                    viewSwitcher.showNext()
                }
            }

            acceptFilter.setOnClickListener {
                this@UsersFilterFragment.viewModel.onAcceptFilterPressed()
                // The filter is accepted before the sheet is hidden.
                hideSheet()
            }

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submitting a query only closes the keyboard, because every change was
                    // already sent on each keystroke.
                    dismissKeyboard(searchView)
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    this@UsersFilterFragment.viewModel.onSearchUsersFilterQueryChanged(newText)
                    return true
                }
            })

            backButton.setOnClickListener {
                backPressed()
            }


            val callBack = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // A negative offset means the sheet is between collapsed and hidden.
                    if (slideOffset < 0) {
                        layersSheetTop = binding.usersFilterSheet.top
                    }
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any route to hidden applies the filter, including the cancel button.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@UsersFilterFragment.viewModel.onAcceptFilterPressed()
                    }
                }
            }

            cancelButton.setOnClickListener {
                hideSheet()
            }

            bottomSheetBehavior = BottomSheetBehavior.from(usersFilterSheet)
            bottomSheetBehavior.addBottomSheetCallback(callBack)

            // Posting waits for layout, so the real state is known. That state is then replayed
            // through the callback. For example, a sheet that starts HIDDEN maps to offset -1,
            // which accepts the filter and records the top.
            usersFilterSheet.post {
                val state = bottomSheetBehavior.state
                val offset = when(state) {
                    BottomSheetBehavior.STATE_EXPANDED -> 1f
                    BottomSheetBehavior.STATE_COLLAPSED -> 0f
                    else -> -1f
                }
                callBack.onStateChanged(binding.usersFilterSheet, state)
                callBack.onSlide(binding.usersFilterSheet, offset)
            }
        }

    }

    private fun dismissKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun backPressed() {
        binding.apply {
            // Passing false clears the text without submitting it.
            searchView.setQuery(null, false)
            (mapFilterList.adapter as FilterDataAdapter).submitList(emptyList())
            acceptFilter.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE
            openFilterArea.visibility = View.VISIBLE
            backButton.visibility = View.GONE
            searchView.visibility = View.GONE
            viewSwitcher.showNext()
        }
        // The delegate is notified only after the view is back on the summary page.
        viewModel.onBackButtonPressed()
    }

    /**
     * Called once from onActivityCreated; its result is also cast to MapViewModel for the binding.
     */
    abstract fun resolveViewModelDelegate(): MapUsersViewModelDelegate

}
