/*
 * Fixes the base selection list to multiple selection for user items, taking the preselected ids
 * and the fetch use case from its caller.
 */
package ru.gs.sscclient.ui.dictionarylists.users.selectusers

import javax.inject.Inject

import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.users.data.UserItem

open class SelectUsersViewModel @Inject constructor(
    selectedIds: LongArray,
    fetchDictionaryUseCase: FetchDictionaryUseCase<UserItem>
) : BaseSelectDictionariesListViewModel<UserItem>(
    isMultipleSelection = true,
    selectedIds = selectedIds,
    fetchDictionaryUseCase = fetchDictionaryUseCase
)
