/*
 * Builds DownloadDictionariesUseCase objects for dependency injection. The four providers are held
 * from construction, and each get() call asks every provider for a value and passes them, in a
 * fixed order, to newInstance, which calls the use case constructor. The static create method
 * builds the factory itself, and newInstance lets a caller build the use case from values it
 * already has, without providers.
 */
package ru.gs.sscclient.domain.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.datatables.repository.DataTableRepository;
import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.utils.StringProvider;

public final class DownloadDictionariesUseCase_Factory implements Factory<DownloadDictionariesUseCase> {
  /**
   * Each provider is queried only when get() runs, not when the factory is built, so the factory
   * keeps no use case dependencies of its own.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<DataTableRepository> dataTableRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  public DownloadDictionariesUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableRepository> dataTableRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataTableRepositoryProvider = dataTableRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DownloadDictionariesUseCase get() {
    // The order (dispatcher, data table repository, billing repository, string provider) must
    // match newInstance's parameters, and each call creates a new use case.
    return newInstance(dispatcherProvider.get(), dataTableRepositoryProvider.get(), billingRepositoryProvider.get(), stringProvider.get());
  }

  public static DownloadDictionariesUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DataTableRepository> dataTableRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<StringProvider> stringProvider) {
    return new DownloadDictionariesUseCase_Factory(dispatcherProvider, dataTableRepositoryProvider, billingRepositoryProvider, stringProvider);
  }

  public static DownloadDictionariesUseCase newInstance(CoroutineDispatcher dispatcher,
      DataTableRepository dataTableRepository, BillingRepository billingRepository,
      StringProvider stringProvider) {
    return new DownloadDictionariesUseCase(dispatcher, dataTableRepository, billingRepository, stringProvider);
  }
}
