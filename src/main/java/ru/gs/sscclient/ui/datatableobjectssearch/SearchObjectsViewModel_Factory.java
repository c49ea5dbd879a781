/*
 * Creates a new SearchObjectsViewModel on each get call and passes it the delegate obtained from
 * the single provider held since construction. The view model therefore depends only on the
 * SearchObjectsViewModelDelegate interface, not on a concrete implementation.
 */
package ru.gs.sscclient.ui.datatableobjectssearch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchObjectsViewModel_Factory implements Factory<SearchObjectsViewModel> {
  private final Provider<SearchObjectsViewModelDelegate> searchObjectsViewModelDelegateProvider;

  public SearchObjectsViewModel_Factory(
      Provider<SearchObjectsViewModelDelegate> searchObjectsViewModelDelegateProvider) {
    this.searchObjectsViewModelDelegateProvider = searchObjectsViewModelDelegateProvider;
  }

  @Override
  public SearchObjectsViewModel get() {
    return newInstance(searchObjectsViewModelDelegateProvider.get());
  }

  public static SearchObjectsViewModel_Factory create(
      Provider<SearchObjectsViewModelDelegate> searchObjectsViewModelDelegateProvider) {
    return new SearchObjectsViewModel_Factory(searchObjectsViewModelDelegateProvider);
  }

  public static SearchObjectsViewModel newInstance(
      SearchObjectsViewModelDelegate searchObjectsViewModelDelegate) {
    return new SearchObjectsViewModel(searchObjectsViewModelDelegate);
  }
}
