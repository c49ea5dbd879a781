/*
 * Creates SelectTagsViewModel from a multiple-selection flag, an array of preselected ids and a
 * dictionary fetch use case for tag items. get resolves each provider on every call, while
 * newInstance accepts resolved values.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.selecttags;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase;
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagItem;

public final class SelectTagsViewModel_Factory implements Factory<SelectTagsViewModel> {
  private final Provider<Boolean> isMultipleSelectionProvider;

  /**
   * Nothing here copies or checks the array; a null or empty array reaches the view model
   * unchanged.
   */
  private final Provider<long[]> selectedIdsProvider;

  private final Provider<FetchDictionaryUseCase<TagItem>> fetchDictionaryUseCaseProvider;

  public SelectTagsViewModel_Factory(Provider<Boolean> isMultipleSelectionProvider,
      Provider<long[]> selectedIdsProvider,
      Provider<FetchDictionaryUseCase<TagItem>> fetchDictionaryUseCaseProvider) {
    this.isMultipleSelectionProvider = isMultipleSelectionProvider;
    this.selectedIdsProvider = selectedIdsProvider;
    this.fetchDictionaryUseCaseProvider = fetchDictionaryUseCaseProvider;
  }

  @Override
  public SelectTagsViewModel get() {
    // The constructor takes the flag, then the ids, then the use case. Unboxing the Boolean throws
    // NullPointerException if its provider returns null.
    return new SelectTagsViewModel(isMultipleSelectionProvider.get(), selectedIdsProvider.get(), fetchDictionaryUseCaseProvider.get());
  }

  public static SelectTagsViewModel_Factory create(
      Provider<Boolean> isMultipleSelectionProvider, Provider<long[]> selectedIdsProvider,
      Provider<FetchDictionaryUseCase<TagItem>> fetchDictionaryUseCaseProvider) {
    return new SelectTagsViewModel_Factory(isMultipleSelectionProvider, selectedIdsProvider, fetchDictionaryUseCaseProvider);
  }

  /**
   * Builds the same view model as get, but from values the caller supplies.
   */
  public static SelectTagsViewModel newInstance(boolean isMultipleSelection, long[] selectedIds,
      FetchDictionaryUseCase<TagItem> fetchDictionaryUseCase) {
    return new SelectTagsViewModel(isMultipleSelection, selectedIds, fetchDictionaryUseCase);
  }
}
