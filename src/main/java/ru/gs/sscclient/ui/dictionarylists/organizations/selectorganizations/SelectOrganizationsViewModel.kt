/*
 * Binds the generic dictionary selection view model to organization items, with single selection
 * as the default.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations

import javax.inject.Inject

import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.ui.base.dictionarieslist.selectdictionarieslist.BaseSelectDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationItem

/**
 * Adds no behaviour of its own; the selection mode, preselected ids and fetch use case all go
 * straight to the base class.
 */
class SelectOrganizationsViewModel @Inject constructor(
    isMultipleSelection: Boolean = false,
    selectedIds: LongArray,
    fetchDictionaryUseCase: FetchDictionaryUseCase<OrganizationItem>
) : BaseSelectDictionariesListViewModel<OrganizationItem>(isMultipleSelection, selectedIds, fetchDictionaryUseCase)
