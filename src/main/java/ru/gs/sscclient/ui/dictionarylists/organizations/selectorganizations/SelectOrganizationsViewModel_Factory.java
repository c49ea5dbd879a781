/*
 * Builds SelectOrganizationsViewModel instances from three providers: a selection-mode flag, an
 * array of preselected ids and a dictionary fetch use case for organization items. get resolves
 * all three anew on each call and passes them to the constructor in that order. newInstance takes
 * values that are already resolved and calls the same constructor.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase;
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationItem;

public final class SelectOrganizationsViewModel_Factory implements Factory<SelectOrganizationsViewModel> {
  private final Provider<Boolean> isMultipleSelectionProvider;

  /**
   * The array goes from its provider to the view model as it is; nothing here copies it, so the
   * view model holds whatever array the provider returns.
   */
  private final Provider<long[]> selectedIdsProvider;

  private final Provider<FetchDictionaryUseCase<OrganizationItem>> fetchDictionaryUseCaseProvider;

  public SelectOrganizationsViewModel_Factory(Provider<Boolean> isMultipleSelectionProvider,
      Provider<long[]> selectedIdsProvider,
      Provider<FetchDictionaryUseCase<OrganizationItem>> fetchDictionaryUseCaseProvider) {
    this.isMultipleSelectionProvider = isMultipleSelectionProvider;
    this.selectedIdsProvider = selectedIdsProvider;
    this.fetchDictionaryUseCaseProvider = fetchDictionaryUseCaseProvider;
  }

  @Override
  public SelectOrganizationsViewModel get() {
    // The order must stay flag, ids, use case to match the constructor. The Boolean is unboxed
    // here, so a provider that returns null throws NullPointerException.
    return new SelectOrganizationsViewModel(isMultipleSelectionProvider.get(), selectedIdsProvider.get(), fetchDictionaryUseCaseProvider.get());
  }

  public static SelectOrganizationsViewModel_Factory create(
      Provider<Boolean> isMultipleSelectionProvider, Provider<long[]> selectedIdsProvider,
      Provider<FetchDictionaryUseCase<OrganizationItem>> fetchDictionaryUseCaseProvider) {
    return new SelectOrganizationsViewModel_Factory(isMultipleSelectionProvider, selectedIdsProvider, fetchDictionaryUseCaseProvider);
  }

  /**
   * Gives the same result as get without providers, for callers that hold the values directly.
   */
  public static SelectOrganizationsViewModel newInstance(boolean isMultipleSelection,
      long[] selectedIds,
      FetchDictionaryUseCase<OrganizationItem> fetchDictionaryUseCase) {
    return new SelectOrganizationsViewModel(isMultipleSelection, selectedIds, fetchDictionaryUseCase);
  }
}
