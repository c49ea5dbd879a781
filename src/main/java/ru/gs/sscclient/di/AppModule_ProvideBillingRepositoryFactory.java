/*
 * Assembles BillingRepository from three dependencies: a BillingDataSource, the
 * BillingClientLifecycle and a CoroutineDispatcher. All three are held as providers and resolved
 * only when get() runs. The static method passes the three values to
 * AppModule.provideBillingRepository and rejects a null result. Nothing is cached, so every get()
 * resolves all three providers and calls the module again.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.billing.BillingDataSource;
import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.billing.BillingClientLifecycle;

public final class AppModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final AppModule module;

  private final Provider<BillingDataSource> billingRemoteDataSourceProvider;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppModule_ProvideBillingRepositoryFactory(AppModule module,
      Provider<BillingDataSource> billingRemoteDataSourceProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.billingRemoteDataSourceProvider = billingRemoteDataSourceProvider;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillingRepository get() {
    // Java evaluates the arguments left to right, so the data source is resolved first, then the
    // lifecycle, then the dispatcher. If one provider throws, the later ones are not called.
    return provideBillingRepository(module, billingRemoteDataSourceProvider.get(), billingClientLifecycleProvider.get(), ioDispatcherProvider.get());
  }

  public static AppModule_ProvideBillingRepositoryFactory create(AppModule module,
      Provider<BillingDataSource> billingRemoteDataSourceProvider,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppModule_ProvideBillingRepositoryFactory(module, billingRemoteDataSourceProvider, billingClientLifecycleProvider, ioDispatcherProvider);
  }

  public static BillingRepository provideBillingRepository(AppModule module,
      BillingDataSource billingRemoteDataSource, BillingClientLifecycle billingClientLifecycle,
      CoroutineDispatcher ioDispatcher) {
    // A null repository becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideBillingRepository(billingRemoteDataSource, billingClientLifecycle, ioDispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
