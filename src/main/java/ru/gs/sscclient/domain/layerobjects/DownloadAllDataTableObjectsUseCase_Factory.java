/*
 * Supplies DownloadAllDataTableObjectsUseCase objects through Dagger's Factory interface, built
 * from a coroutine dispatcher and a data table objects repository. The factory keeps only the two
 * providers. Each get() reads both and passes the values to newInstance, which calls the
 * constructor, so every call returns a new use case. The factory holds no other state.
 */
package ru.gs.sscclient.domain.layerobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

public final class DownloadAllDataTableObjectsUseCase_Factory implements Factory<DownloadAllDataTableObjectsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  public DownloadAllDataTableObjectsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public DownloadAllDataTableObjectsUseCase get() {
    // Both providers are read at call time. The dispatcher is fetched before the repository,
    // matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), dataTableObjectsRepositoryProvider.get());
  }

  /**
   * Wraps two providers in a new factory. The providers are stored as given and are not read until
   * get() runs.
   */
  public static DownloadAllDataTableObjectsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new DownloadAllDataTableObjectsUseCase_Factory(dispatcherProvider, dataTableObjectsRepositoryProvider);
  }

  /**
   * Builds the use case from a dispatcher and repository already in hand, with no provider
   * lookups.
   */
  public static DownloadAllDataTableObjectsUseCase newInstance(CoroutineDispatcher dispatcher,
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new DownloadAllDataTableObjectsUseCase(dispatcher, dataTableObjectsRepository);
  }
}
