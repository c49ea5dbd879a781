/*
 * Tag version of the select list view model. It forwards the selection mode, the preselected ids
 * and the fetch use case unchanged to the base class.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.selecttags

import javax.inject.Inject
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagItem

class SelectTagsViewModel @Inject constructor(
    isMultipleSelection: Boolean = false,
    selectedIds: LongArray,
    fetchDictionaryUseCase: FetchDictionaryUseCase<TagItem>
) : BaseSelectDictionariesListViewModel<TagItem>(isMultipleSelection, selectedIds, fetchDictionaryUseCase)
