/*
 * Ties the base dictionary list view model to organization items. All loading comes from the base
 * class through the fetch use case passed to the constructor.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations

import javax.inject.Inject
import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase
import ru.gs.sscclient.ui.base.dictionarieslist.BaseDictionariesListViewModel
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationItem

open class OrganizationsListViewModel @Inject constructor(
    fetchDictionaryUseCase: FetchDictionaryUseCase<OrganizationItem>
) : BaseDictionariesListViewModel<OrganizationItem>(fetchDictionaryUseCase)
