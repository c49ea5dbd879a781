/*
 * Builds SelectUsersViewModel from an array of preselected ids and a dictionary fetch use case for
 * user items. Unlike the organization and tag selectors, it takes no multiple-selection flag. get
 * resolves both providers on each call, and newInstance uses values the caller has resolved.
 */
package ru.gs.sscclient.ui.dictionarylists.users.selectusers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase;
import ru.gs.sscclient.ui.dictionarylists.users.data.UserItem;

public final class SelectUsersViewModel_Factory implements Factory<SelectUsersViewModel> {
  /**
   * The provider's array is handed to the view model without a copy or a null check.
   */
  private final Provider<long[]> selectedIdsProvider;

  private final Provider<FetchDictionaryUseCase<UserItem>> fetchDictionaryUseCaseProvider;

  public SelectUsersViewModel_Factory(Provider<long[]> selectedIdsProvider,
      Provider<FetchDictionaryUseCase<UserItem>> fetchDictionaryUseCaseProvider) {
    this.selectedIdsProvider = selectedIdsProvider;
    this.fetchDictionaryUseCaseProvider = fetchDictionaryUseCaseProvider;
  }

  @Override
  public SelectUsersViewModel get() {
    // The constructor takes ids first and the use case second, and each call to get builds a
    // separate view model.
    return new SelectUsersViewModel(selectedIdsProvider.get(), fetchDictionaryUseCaseProvider.get());
  }

  public static SelectUsersViewModel_Factory create(Provider<long[]> selectedIdsProvider,
      Provider<FetchDictionaryUseCase<UserItem>> fetchDictionaryUseCaseProvider) {
    return new SelectUsersViewModel_Factory(selectedIdsProvider, fetchDictionaryUseCaseProvider);
  }

  public static SelectUsersViewModel newInstance(long[] selectedIds,
      FetchDictionaryUseCase<UserItem> fetchDictionaryUseCase) {
    return new SelectUsersViewModel(selectedIds, fetchDictionaryUseCase);
  }
}
