/*
 * Builds BillingRepository objects for Dagger from four providers: the billing client lifecycle,
 * the billing data source, an outside coroutine scope and an IO dispatcher. create wraps the
 * providers in a new factory. Each get call pulls one value from every provider and passes them,
 * in that order, to newInstance, which calls the constructor directly. The factory keeps only the
 * providers, so whether repositories share dependencies depends on how those providers scope their
 * values.
 */
package ru.gs.sscclient.arch.data.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import ru.gs.sscclient.billing.BillingClientLifecycle;

public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<BillingDataSource> billingDataSourceProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BillingRepository_Factory(
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<BillingDataSource> billingDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.billingDataSourceProvider = billingDataSourceProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BillingRepository get() {
    // Providers are read on each call rather than once in the constructor, so a provider that
    // hands out new objects gives each repository its own dependencies.
    return newInstance(billingClientLifecycleProvider.get(), billingDataSourceProvider.get(), externalScopeProvider.get(), ioDispatcherProvider.get());
  }

  public static BillingRepository_Factory create(
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<BillingDataSource> billingDataSourceProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BillingRepository_Factory(billingClientLifecycleProvider, billingDataSourceProvider, externalScopeProvider, ioDispatcherProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold the four dependencies can build a
   * repository without Dagger.
   */
  public static BillingRepository newInstance(
      BillingClientLifecycle billingClientLifecycle, BillingDataSource billingDataSource,
      CoroutineScope externalScope, CoroutineDispatcher ioDispatcher) {
    return new BillingRepository(billingClientLifecycle, billingDataSource, externalScope, ioDispatcher);
  }
}
