/*
 * Shows the user dictionary as a selection list and returns the choice to the caller through the
 * Fragment Result API under requestCode. createViewModel wires a SelectUsersViewModel to a
 * FetchDictionaryUseCase backed by UsersRepository, built from the current AppAccount. A single
 * pick returns the whole Parcelable UserItem and navigates up, while multiple picks return only
 * the ids as a LongArray. Creating new users is not offered from this screen.
 */
package ru.gs.sscclient.ui.dictionarylists.users.selectusers

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import ru.gs.sscclient.R
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.jext.multi.DepartmentList
import ru.gs.sscclient.jext.multi.UserList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.users.data.UserItem
import ru.gs.sscclient.ui.dictionarylists.users.data.UsersRepository

class SelectUsersFragment : BaseSelectDictionariesListFragment<UserItem>()   {

    /**
     * These are the Bundle keys callers read the result from: USERS_ITEMS holds a LongArray of
     * ids, and USER_ITEM holds one UserItem.
     */
    companion object {
        const val USERS_ITEMS = "USERS_ITEMS"
        const val USER_ITEM = "USER_ITEM"
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * The factory only runs when the fragment has no stored view model yet; ViewModelProviders.of
     * then returns that same instance across configuration changes.
     */
    override fun createViewModel(): BaseSelectDictionariesListViewModel<UserItem> {
        viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is BaseSelectDictionariesListViewModel here, which
                // SelectUsersViewModel extends, so the check passes; a class that is not a
                // supertype of it falls through to the exception.
                if (modelClass.isAssignableFrom(SelectUsersViewModel::class.java)) {
                    // The account's id and department id scope the user list; the department list
                    // only takes the account id.
                    val account = AppAccount.get()
                    return SelectUsersViewModel(
                        this@SelectUsersFragment.selectedIds,
                        FetchDictionaryUseCase(
                            ioDispatcher,
                            UsersRepository(
                                requireContext().applicationContext,
                                UserList(account._Id, account.departmentId),
                                DepartmentList(account._Id)
                            )
                        )
                    ) as T
                }

                throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }
        return ViewModelProviders.of(this, viewModelFactory)[BaseSelectDictionariesListViewModel::class.java] as BaseSelectDictionariesListViewModel<UserItem>
    }

    override fun dispatchSingleSelection(item: UserItem) {
        // The item is stored in the Bundle as a Parcelable, so the receiver gets its name and
        // subtitle without another lookup.
        setFragmentResult(requestCode, bundleOf(USER_ITEM to item))
        findNavController().navigateUp()
    }

    override fun dispatchMultipleSelection(items: List<UserItem>) {
        setFragmentResult(
            requestCode,
            bundleOf(USERS_ITEMS to items.map { it.id }.toLongArray())
        )
    }

    override fun isCreateButtonVisible(): Boolean {
        return false
    }

    override fun launchCreateWindow() {
    }

    override fun getToolBarTitle() = getString(R.string.auto_update_users)
}
