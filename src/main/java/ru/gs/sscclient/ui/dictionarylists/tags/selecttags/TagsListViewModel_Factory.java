/*
 * Constructs TagsListViewModel, which needs only a dictionary fetch use case for tag items and
 * takes no selection flag or preselected ids. get resolves the use case from its provider on each
 * call, and newInstance accepts a ready instance.
 */
package ru.gs.sscclient.ui.dictionarylists.tags.selecttags;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.fetchdictionary.FetchDictionaryUseCase;
import ru.gs.sscclient.ui.dictionarylists.tags.data.TagItem;

public final class TagsListViewModel_Factory implements Factory<TagsListViewModel> {
  private final Provider<FetchDictionaryUseCase<TagItem>> fetchDictionaryUseCaseProvider;

  public TagsListViewModel_Factory(Provider<FetchDictionaryUseCase<TagItem>> fetchDictionaryUseCaseProvider) {
    this.fetchDictionaryUseCaseProvider = fetchDictionaryUseCaseProvider;
  }

  @Override
  public TagsListViewModel get() {
    // A new view model and a new provider lookup on every call; whether the use case is shared
    // depends on its binding.
    return new TagsListViewModel(fetchDictionaryUseCaseProvider.get());
  }

  public static TagsListViewModel_Factory create(Provider<FetchDictionaryUseCase<TagItem>> fetchDictionaryUseCaseProvider) {
    return new TagsListViewModel_Factory(fetchDictionaryUseCaseProvider);
  }

  public static TagsListViewModel newInstance(FetchDictionaryUseCase<TagItem> fetchDictionaryUseCase) {
    return new TagsListViewModel(fetchDictionaryUseCase);
  }
}
