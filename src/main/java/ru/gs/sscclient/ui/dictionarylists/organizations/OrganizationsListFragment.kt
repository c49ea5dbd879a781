/*
 * Shows the organizations dictionary on top of the shared base list fragment, and supplies the
 * toolbar title, its own view model, navigation to the edit screen and notices for results that
 * screen sends back. createViewModel builds a local factory that wires a FetchDictionaryUseCase
 * over an OrganizationsRepository for the current account, then asks the provider for the base
 * view model class. Creating and editing both navigate with toEditOrganization, and each does so
 * only while the list is the current destination. The create button is shown only for accounts
 * that hold one of two admin flags.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsListFragmentDirections.Companion.toEditOrganization
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationItem
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationsRepository
import ru.gs.sscclinet.shared.utils.showSnackbar

// Displays a list of organizations.
open class OrganizationsListFragment : BaseDictionariesListFragment<OrganizationItem>() {
    /**
     * Set inside createViewModel, so reading it before that call throws because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getToolBarTitle(): String =
        resources.getString(R.string.organizations)

    override fun createViewModel(): BaseDictionariesListViewModel<OrganizationItem> {
        viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass.isAssignableFrom(BaseDictionariesListViewModel::class.java)) {
                    val useCase =
                        FetchDictionaryUseCase<OrganizationItem>(
                            ioDispatcher,
                            OrganizationsRepository(requireContext(), DepartmentList(AppAccount.get()._Id))
                        )
                    @Suppress("UNCHECKED_CAST")
                    OrganizationsListViewModel(useCase) as T
                } else {
                    // Any other requested class is rejected.
                    throw IllegalArgumentException("Unable to construct viewmodel")
                }
        }
        // The cast is unchecked because of generic erasure; the provider keys by class, so later
        // calls for this fragment get back the instance it already holds.
        @Suppress("UNCHECKED_CAST")
        return ViewModelProviders.of(this, viewModelFactory)
            .get(BaseDictionariesListViewModel::class.java) as BaseDictionariesListViewModel<OrganizationItem>
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Organization was edited
        setFragmentResultListener("ORGANIZATION_EDITED_RESULT") { requestKey, bundle ->
            if (requestKey == "ORGANIZATION_EDITED_RESULT")
                bundle.getParcelable<Department>("ORGANIZATION")?.also {
                    // Show notification
                    showSnackbar(getString(R.string.organization_changed))
                }
        }
        // Organization was created
        setFragmentResultListener("ORGANIZATION_CREATED_RESULT") { requestKey, bundle ->
            if (requestKey == "ORGANIZATION_CREATED_RESULT")
                bundle.getParcelable<Department>("ORGANIZATION")?.also {
                    // Show notification
                    showSnackbar(getString(R.string.organization_created))
                }
        }
    }

    /**
     * Opens the window for creating a new element of the dictionary
     */
    override fun launchCreateWindow() {
        findNavController().apply {
            // Proceed only when the current view is the list of organizations
            if (currentDestination?.id == R.id.navigation_organizations)
                // Only the mode is passed, so organizationId stays at its default of -1.
                navigate(toEditOrganization(mode = "CREATE"))
        }
    }

    /**
     * Dispatches user taps on a list item
     * Opens a detail view of a specific dictionary entry
     */
    override fun dispatchSingleSelection(item: OrganizationItem) {
        findNavController().apply {
            // Proceed only when the current view is the list of organizations
            if (currentDestination?.id == R.id.navigation_organizations)
                // Passes the tapped item's id with mode "EDIT".
                navigate(toEditOrganization(item.id, "EDIT"))
        }
    }

    /**
     * Returns the value that determines whether the create button should be shown
     */
    override fun isCreateButtonVisible(): Boolean =
        AppAccount.get().let {
            // True if the account has either flag.
            it.isDepadmin || it.isAdminOfCluster
        }

}
