/*
 * Supplies LoadLayerObjectsByRFIDUseCase instances built from a coroutine dispatcher and a
 * DataTableObjectsRepository from the layer objects library. The two providers are kept in fields
 * and resolved only inside get(), so building the factory does not touch either dependency.
 */
package ru.gs.sscclient.domain.rfid;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatableobjects.repository.DataTableObjectsRepository;

/**
 * Фабрика для LoadLayerObjectsByRFIDUseCase. Создает экземпляр use case с его зависимостями.
 */
public final class LoadLayerObjectsByRFIDUseCase_Factory implements Factory<LoadLayerObjectsByRFIDUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider;

  /**
   * Providers are stored as given, without checks, so a null provider fails with a
   * NullPointerException only when get() runs.
   */
  public LoadLayerObjectsByRFIDUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataTableObjectsRepositoryProvider = dataTableObjectsRepositoryProvider;
  }

  @Override
  public LoadLayerObjectsByRFIDUseCase get() {
    return newInstance(dispatcherProvider.get(), dataTableObjectsRepositoryProvider.get());
  }

  public static LoadLayerObjectsByRFIDUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableObjectsRepository> dataTableObjectsRepositoryProvider) {
    return new LoadLayerObjectsByRFIDUseCase_Factory(dispatcherProvider, dataTableObjectsRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold a resolved dispatcher and
   * repository, and returns a new use case object on every call.
   */
  public static LoadLayerObjectsByRFIDUseCase newInstance(CoroutineDispatcher dispatcher,
      DataTableObjectsRepository dataTableObjectsRepository) {
    return new LoadLayerObjectsByRFIDUseCase(dispatcher, dataTableObjectsRepository);
  }
}
