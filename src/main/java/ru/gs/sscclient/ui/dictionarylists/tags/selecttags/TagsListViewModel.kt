/*
 * Tag version of the plain dictionary list view model. It only forwards its fetch use case to the
 * base class and is open for subclassing.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.selecttags

import javax.inject.Inject
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagItem

open class TagsListViewModel @Inject constructor(
    fetchDictionaryUseCase: FetchDictionaryUseCase<TagItem>
) : BaseDictionariesListViewModel<TagItem>(fetchDictionaryUseCase)
