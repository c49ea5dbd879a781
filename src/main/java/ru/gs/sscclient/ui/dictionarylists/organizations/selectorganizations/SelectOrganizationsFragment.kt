/*
 * Organization picker built on the base dictionary-list fragment. It supplies a view model backed
 * by OrganizationsRepository and returns the choice to the caller through the fragment result API
 * under requestCode. Single selection sends one parcelable item and closes the screen, while
 * multiple selection sends the ids as an int array and stays open. It also opens the create and
 * edit screens, and it treats a newly created organization as a selection.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import ru.gs.sscclient.R
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationItem
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationsRepository
import ru.gs.sscclinet.shared.utils.showSnackbar
import ru.gs.sscclient.ui.dictionarylists.organizations.data.toOrganizationItem

class SelectOrganizationsFragment :
    BaseSelectDictionariesListFragment<OrganizationItem>() {

    companion object {
        /**
         * ORGANIZATION_ITEM holds one OrganizationItem, and ORGANIZATION_ITEMS holds an IntArray
         * of ids.
         */
        const val ORGANIZATION_ITEM = "ORGANIZATION_ITEM"
        const val ORGANIZATION_ITEMS = "ORGANIZATION_ITEMS"
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun createViewModel(): BaseSelectDictionariesListViewModel<OrganizationItem> {

        // The factory builds only SelectOrganizationsViewModel, using a repository tied to the
        // current account id and the base fragment's isMultiple and selectedIds. Any class that
        // fails the check throws IllegalArgumentException.
        viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass.isAssignableFrom(SelectOrganizationsViewModel::class.java)) {
                    val repository = OrganizationsRepository(requireContext(), DepartmentList(AppAccount.get()._Id))
                    @Suppress("UNCHECKED_CAST")
                    return SelectOrganizationsViewModel(isMultiple,
                        selectedIds,
                        FetchDictionaryUseCase(ioDispatcher, repository)) as T
                }
                throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProviders.of(this, viewModelFactory)[BaseSelectDictionariesListViewModel::class.java]
            as BaseSelectDictionariesListViewModel<OrganizationItem>
    }

    override fun dispatchSingleSelection(item: OrganizationItem) {
        setFragmentResult(requestCode, bundleOf(ORGANIZATION_ITEM to item))
        findNavController().navigateUp()
    }

    override fun dispatchMultipleSelection(items: List<OrganizationItem>) {
        // Ids are converted from Long to Int, so ids 3L and 7L become intArrayOf(3, 7).
        setFragmentResult(requestCode,
            bundleOf(ORGANIZATION_ITEMS to items.map { it.id.toInt() }.toIntArray()))
    }

    override fun getToolBarTitle(): String = resources.getString(R.string.choose_organization)

    override fun launchCreateWindow() {
        // Navigation happens only while this select screen is the current destination, so navigate
        // is never called from another destination.
        findNavController().also { navController ->
            navController.currentDestination?.let { destination ->
                if (destination.id == R.id.navigation_select_organizations)
                    // The organizationId is left at its default of -1.
                    navController.navigate(SelectOrganizationsFragmentDirections.toEditOrganization(mode = "CREATE"))
            }
        }
    }

    override fun isCreateButtonVisible(): Boolean {
        val account = AppAccount.get()
        // The create button is shown only to department admins or cluster admins.
        return account.isDepadmin || account.isAdminOfCluster
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.inflateMenu(R.menu.menu_select_organizations)
        toolbar.menu.findItem(R.id.action_edit).let {
            // The edit item is visible only with edit rights. Tapping it opens the organizations
            // screen, and returning true consumes the click.
            it.isVisible = AppAccount.get().hasEditRights()
            it.setOnMenuItemClickListener {
                findNavController().navigate(SelectOrganizationsFragmentDirections.toNavigationOrganizations())
                true
            }
        }

        // When the create screen reports a new organization, a multiple-choice list marks it as
        // clicked and shows a snackbar, while a single-choice list returns it at once and closes.
        // If the bundle has no "ORGANIZATION" parcelable, nothing happens.
        setFragmentResultListener("ORGANIZATION_CREATED_RESULT") { requestKey: String, bundle: Bundle->
            if (requestKey == "ORGANIZATION_CREATED_RESULT"){
                bundle.getParcelable<Department>("ORGANIZATION")?.let { department->
                    if(isMultiple) {
                        viewModel.onItemClicked(department.toOrganizationItem(requireContext()), true)
                        showSnackbar(getString(R.string.organization_created))
                    }else {
                        setFragmentResult(requestCode, bundleOf(ORGANIZATION_ITEM to department.toOrganizationItem(requireContext())))
                        findNavController().navigateUp()
                    }
                }
            }
        }
    }
}
