/*
 * Shows the tag dictionary for the current account and sends creating and editing to the tag edit
 * screen. createViewModel builds a chain from the account id through TagsList, TagsRepository and
 * FetchDictionaryUseCase to TagsListViewModel, using a local factory. Listeners registered in
 * onViewCreated show a snackbar when the edit screen reports a changed or created tag. The create
 * button shows only when the account's isDepadmin flag is set.
 */
package ru.gs.sscclient.ui.dictionarylists.tags

import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import ru.gs.sscclient.R
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagItem
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagsRepository
import ru.gs.sscclient.ui.dictionarylists.tags.selecttags.TagsListViewModel
import ru.gs.sscclinet.shared.utils.showSnackbar

class TagsListFragment : BaseDictionariesListFragment<TagItem>() {

    /**
     * Assigned and used only inside createViewModel.
     */
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getToolBarTitle(): String {
        return getString(R.string.title_tags)
    }

    override fun createViewModel(): BaseDictionariesListViewModel<TagItem> {
        viewModelFactory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The request below asks for BaseDictionariesListViewModel itself, so this branch
                // is the one taken; any other class throws.
                if (modelClass.isAssignableFrom(BaseDictionariesListViewModel::class.java)) {
                    val ctx = requireContext()
                    val account = AppAccount.get()
                    val accountId = account._Id
                    val tagsList = TagsList(accountId)
                    val repo = TagsRepository(ctx, tagsList)
                    val useCase = FetchDictionaryUseCase(ioDispatcher, repo)
                    return TagsListViewModel(useCase) as T
                }
                throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }
        // ViewModelProviders runs the factory only when this fragment has no stored instance; the
        // cast restores the TagItem type lost by the raw class key.
        @Suppress("UNCHECKED_CAST")
        return ViewModelProviders.of(this, viewModelFactory).get(BaseDictionariesListViewModel::class.java) as BaseDictionariesListViewModel<TagItem>
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setFragmentResultListener("TAG_EDITED_RESULT") { requestKey, bundle ->
            if (requestKey == "TAG_EDITED_RESULT") {
                // A result with no Tag parcel is ignored and shows no snackbar; beyond this check
                // the tag is not used.
                bundle.getParcelable<Tag>("TAG_ITEM") ?: return@setFragmentResultListener
                showSnackbar(getString(R.string.tag_changed))
            }
        }

        setFragmentResultListener("TAG_CREATED_RESULT") { requestKey, bundle ->
            if (requestKey == "TAG_CREATED_RESULT") {
                bundle.getParcelable<Tag>("TAG_ITEM") ?: return@setFragmentResultListener
                showSnackbar(getString(R.string.tag_created))
            }
        }
    }

    override fun launchCreateWindow() {
        val navController = findNavController()
        // Navigates only while the tags screen is current, so a late second tap after leaving it
        // does not fire the action from another destination.
        if (navController.currentDestination?.id == R.id.navigation_tags) {
            val selectAction = TagsListFragmentDirections.toEditTag(mode = "CREATE")
            navController.navigate(selectAction)
        }
    }


    override fun dispatchSingleSelection(item: TagItem) {
        val navController = findNavController()
        if (navController.currentDestination?.id == R.id.navigation_tags) {
            // Editing passes the item's id with mode EDIT, while creation keeps the default id of
            // -1.
            val selectAction = TagsListFragmentDirections.toEditTag(item.id, "EDIT")
            navController.navigate(selectAction)
        }
    }

    override fun isCreateButtonVisible(): Boolean {
        return AppAccount.get().isDepadmin
    }
}
