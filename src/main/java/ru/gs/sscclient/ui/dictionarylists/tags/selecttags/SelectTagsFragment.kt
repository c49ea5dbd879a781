/*
 * Tag picker screen built on the generic select list. It builds its view model around a tag
 * repository and hands the choice back to the caller as a fragment result under requestCode. A
 * single choice returns a TagItem under TAG_ITEM and closes the screen. Multiple choices return an
 * id array under TAG_ITEMS and keep it open. A tag created on the edit screen comes back under
 * TAG_CREATED_RESULT and is either added to the current selection or returned at once.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.selecttags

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
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.jext.multi.TagsList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListFragment
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagItem
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagsRepository
import ru.gs.sscclient.ui.dictionarylists.tags.data.toTagItem
import ru.gs.sscclinet.shared.utils.showSnackbar

class SelectTagsFragment : BaseSelectDictionariesListFragment<TagItem>() {

    companion object {
        const val TAG_ITEM = "TAG_ITEM"
        const val TAG_ITEMS = "TAG_ITEMS"
    }

    override fun getToolBarTitle(): String = getString(R.string.title_choose_tag)

    /**
     * The factory is asked for the base class, and SelectTagsViewModel extends it, so the
     * isAssignableFrom check passes. A tag view model is then built from the fragment's isMultiple
     * and selectedIds.
     */
    override fun createViewModel(): BaseSelectDictionariesListViewModel<TagItem> {
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
               return if (modelClass.isAssignableFrom(SelectTagsViewModel::class.java))
                  SelectTagsViewModel(
                       isMultiple,
                       selectedIds,
                      FetchDictionaryUseCase<TagItem>(
                         ioDispatcher,
                         TagsRepository(requireContext(), TagsList(AppAccount.get().get_Id()))
                      )
                  ) as T
                else throw IllegalArgumentException("Unable to construct viewmodel")
            }
        }
        // Stored here so the field is set from this point on; reading it before createViewModel
        // runs throws because it is lateinit.
        viewModelFactory = factory
        @Suppress("UNCHECKED_CAST")
        return ViewModelProviders.of(this, factory).get(BaseSelectDictionariesListViewModel::class.java) as BaseSelectDictionariesListViewModel<TagItem>
    }

    override fun launchCreateWindow() {
        findNavController().currentDestination?.let { currentDestination ->
            if (currentDestination.id == R.id.navigation_select_tags){
                findNavController().navigate(SelectTagsFragmentDirections.toEditTag(mode = "CREATE"))
            }
        }
    }

    override fun dispatchSingleSelection(item: TagItem) {
        setFragmentResult(requestCode, bundleOf(TAG_ITEM to item))
        findNavController().navigateUp()
    }

    override fun dispatchMultipleSelection(items: List<TagItem>) {
        // Only the ids are sent, as a LongArray, and the screen stays open so more tags can be
        // toggled.
        setFragmentResult(requestCode, bundleOf(TAG_ITEMS to items.map { it.id }.toLongArray()))
    }

    override fun isCreateButtonVisible(): Boolean = AppAccount.get().isDepadmin

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup. The edit item is shown only to accounts with edit rights, and
        // it opens the full tags list.
        toolbar.inflateMenu(R.menu.menu_select_organizations)
        val editItem = toolbar.menu.findItem(R.id.action_edit)
        editItem.isVisible = AppAccount.get().hasEditRights()
        editItem.setOnMenuItemClickListener {
            findNavController().navigate(SelectTagsFragmentDirections.toNavigationTags())
            return@setOnMenuItemClickListener true
        }

        setFragmentResultListener("TAG_CREATED_RESULT") { requestKey, bundle ->
            if (requestKey == "TAG_CREATED_RESULT") {
                // The created tag arrives as a Tag, not a TagItem, under the TAG_ITEM key; if it
                // is absent, the result is ignored.
                val createdTag = bundle.getParcelable<Tag>(TAG_ITEM)
                    ?: return@setFragmentResultListener
                if (isMultiple) {
                    // The new tag is passed to the view model as a click with true, then confirmed
                    // with a snackbar; the screen stays open.
                    viewModel.onItemClicked(createdTag.toTagItem(requireContext()), true)
                    showSnackbar(getString(R.string.tag_created))
                } else {
                    setFragmentResult(
                        requestCode,
                            bundleOf(
                            TAG_ITEM to createdTag.toTagItem(requireContext())
                        )
                    )
                    findNavController().navigateUp()
                }
            }
        }
    }
}
