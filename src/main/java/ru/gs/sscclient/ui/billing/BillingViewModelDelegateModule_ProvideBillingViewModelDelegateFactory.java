/*
 * Supplies a BillingViewModelDelegate by calling a method on a BillingViewModelDelegateModule
 * instance. It passes in a lifecycle and a repository from the stored providers. Unlike a
 * constructor factory, it keeps the module object itself, because the providing method is an
 * instance method. The result is checked for null before it is returned, so a null from the module
 * fails at once instead of reaching injection sites.
 */
package ru.gs.sscclient.ui.billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.arch.data.billing.BillingRepository;
import ru.gs.sscclient.billing.BillingClientLifecycle;

public final class BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory implements Factory<BillingViewModelDelegate> {
  /**
   * This is the module instance whose provideBillingViewModelDelegate is invoked. It is held
   * directly, not through a provider, so every get call uses the same module object.
   */
  private final BillingViewModelDelegateModule module;

  private final Provider<BillingClientLifecycle> billingClientLifecycleProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory(
      BillingViewModelDelegateModule module,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.module = module;
    this.billingClientLifecycleProvider = billingClientLifecycleProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public BillingViewModelDelegate get() {
    // Both providers are resolved on every call. Unless the module returns a cached object, each
    // call can produce a different delegate.
    return provideBillingViewModelDelegate(module, billingClientLifecycleProvider.get(), billingRepositoryProvider.get());
  }

  public static BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory create(
      BillingViewModelDelegateModule module,
      Provider<BillingClientLifecycle> billingClientLifecycleProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new BillingViewModelDelegateModule_ProvideBillingViewModelDelegateFactory(module, billingClientLifecycleProvider, billingRepositoryProvider);
  }

  /**
   * This static entry point runs the same logic with already-resolved arguments, so the null check
   * applies on both paths.
   */
  public static BillingViewModelDelegate provideBillingViewModelDelegate(
      BillingViewModelDelegateModule instance, BillingClientLifecycle billingClientLifecycle,
      BillingRepository billingRepository) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideBillingViewModelDelegate(billingClientLifecycle, billingRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
