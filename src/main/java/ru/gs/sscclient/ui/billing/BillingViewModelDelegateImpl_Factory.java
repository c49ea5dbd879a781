/*
 * Builds a BillingViewModelDelegateImpl from a BillingClientLifecycle and a BillingRepository.
 * Both are fetched from providers held since construction. get resolves both providers and passes
 * the results to newInstance, which calls the constructor directly. No instance is cached here, so
 * each get call yields a new delegate unless scoping is applied elsewhere.
 */
package ru.gs.sscclient.ui.billing;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.billing.BillingClientLifecycle;

public final class BillingViewModelDelegateImpl_Factory implements Factory<BillingViewModelDelegateImpl> {
  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public BillingViewModelDelegateImpl_Factory(
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingViewModelDelegateImpl get() {
    // The lifecycle provider is resolved before the repository provider, in the order the
    // constructor takes them.
    return newInstance(billingClientLifecycleProvider.get(), billingRepositoryProvider.get());
  }

  public static BillingViewModelDelegateImpl_Factory create(
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingViewModelDelegateImpl_Factory(billingClientLifecycleProvider, billingRepositoryProvider);
  }

  /**
   * This static form lets callers that already hold both dependencies build a delegate without
   * going through any providers.
   */
  public static BillingViewModelDelegateImpl newInstance(
      BillingClientLifecycle billingClientLifecycle, BillingRepository billingRepository) {
    return new BillingViewModelDelegateImpl(billingClientLifecycle, billingRepository);
  }
}
