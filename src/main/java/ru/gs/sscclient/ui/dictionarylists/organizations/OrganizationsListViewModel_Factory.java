/*
 * Builds OrganizationsListViewModel from a FetchDictionaryUseCase typed to OrganizationItem. get
 * asks the stored provider for a use case and passes it to newInstance, which calls the
 * constructor. create only wraps a provider, while newInstance serves callers that already hold a
 * use case.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase;
import ru.gs.sscclient.ui.dictionarylists.organizations.data.OrganizationItem;

public final class OrganizationsListViewModel_Factory implements Factory<OrganizationsListViewModel> {
  /**
   * The type argument is part of the binding key, so the graph must bind
   * FetchDictionaryUseCase<OrganizationItem> exactly. A raw binding or one with a different item
   * type does not satisfy it.
   */
  private final Provider<FetchDictionaryUseCase<OrganizationItem>> fetchDictionaryUseCaseProvider;

  public OrganizationsListViewModel_Factory(
      Provider<FetchDictionaryUseCase<OrganizationItem>> fetchDictionaryUseCaseProvider) {
    this.fetchDictionaryUseCaseProvider = fetchDictionaryUseCaseProvider;
  }

  @Override
  public OrganizationsListViewModel get() {
    // Returns a new view model per call, with no caching at this level.
    return newInstance(fetchDictionaryUseCaseProvider.get());
  }

  public static OrganizationsListViewModel_Factory create(
      Provider<FetchDictionaryUseCase<OrganizationItem>> fetchDictionaryUseCaseProvider) {
    return new OrganizationsListViewModel_Factory(fetchDictionaryUseCaseProvider);
  }

  public static OrganizationsListViewModel newInstance(
      FetchDictionaryUseCase<OrganizationItem> fetchDictionaryUseCase) {
    return new OrganizationsListViewModel(fetchDictionaryUseCase);
  }
}
