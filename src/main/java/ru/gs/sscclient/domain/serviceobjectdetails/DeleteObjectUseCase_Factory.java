/*
 * Creates DeleteObjectUseCase objects for Dagger from a coroutine dispatcher and a
 * DataTableObjectsRepository. Both providers are fixed at construction, and get() resolves each
 * and passes them to newInstance, which invokes the constructor directly.
 */
package ru.gs.sscclient.domain.serviceobjectdetails;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

public final class DeleteObjectUseCase_Factory implements Factory<DeleteObjectUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  public DeleteObjectUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public DeleteObjectUseCase get() {
    // The providers are resolved at call time rather than in the constructor, so each request sees
    // their current result and returns a distinct use case.
    return newInstance(coroutineDispatcherProvider.get(), dataTableObjectsRepositoryProvider.get());
  }

  public static DeleteObjectUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new DeleteObjectUseCase_Factory(coroutineDispatcherProvider, dataTableObjectsRepositoryProvider);
  }

  /**
   * Lets code that already has both dependencies skip the provider layer while still sharing this
   * construction path.
   */
  public static DeleteObjectUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new DeleteObjectUseCase(coroutineDispatcher, dataTableObjectsRepository);
  }
}
