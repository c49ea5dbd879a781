/*
 * Produces SearchDataTableObjectsUseCase objects for Dagger by combining a coroutine dispatcher
 * with a DataTableObjectsRepository. The constructor records both providers, and get() resolves
 * them in order and forwards the pair to newInstance, which is the single place the use case
 * constructor is called.
 */
package ru.gs.sscclient.domain.searchserviceobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

public final class SearchDataTableObjectsUseCase_Factory implements Factory<SearchDataTableObjectsUseCase> {
  /**
   * Supplies the value that newInstance receives as its coroutineDispatcher parameter; the names
   * differ but the role is the same.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  public SearchDataTableObjectsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public SearchDataTableObjectsUseCase get() {
    // A new use case is built on each call, with the dispatcher provider asked first and the
    // repository provider second.
    return newInstance(dispatcherProvider.get(), dataTableObjectsRepositoryProvider.get());
  }

  public static SearchDataTableObjectsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new SearchDataTableObjectsUseCase_Factory(dispatcherProvider, dataTableObjectsRepositoryProvider);
  }

  public static SearchDataTableObjectsUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new SearchDataTableObjectsUseCase(coroutineDispatcher, dataTableObjectsRepository);
  }
}
