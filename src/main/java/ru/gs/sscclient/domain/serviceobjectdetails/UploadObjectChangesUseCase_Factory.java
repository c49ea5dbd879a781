/*
 * Assembles UploadObjectChangesUseCase objects for Dagger from a coroutine dispatcher and a
 * DataTableObjectsRepository. The constructor only stores the providers; nothing is resolved until
 * get(), which fetches both values and forwards them to newInstance.
 */
package ru.gs.sscclient.domain.serviceobjectdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

public final class UploadObjectChangesUseCase_Factory implements Factory<UploadObjectChangesUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Whether the repository instance is shared with other users depends on how it is bound, not on
   * this class, which just asks the provider each time.
   */
  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  public UploadObjectChangesUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public UploadObjectChangesUseCase get() {
    // Argument order matters: the dispatcher comes first and the repository second, matching the
    // newInstance signature.
    return newInstance(coroutineDispatcherProvider.get(), dataTableObjectsRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static UploadObjectChangesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new UploadObjectChangesUseCase_Factory(coroutineDispatcherProvider, dataTableObjectsRepositoryProvider);
  }

  public static UploadObjectChangesUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new UploadObjectChangesUseCase(coroutineDispatcher, dataTableObjectsRepository);
  }
}
