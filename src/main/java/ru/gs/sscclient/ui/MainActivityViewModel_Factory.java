/*
 * Creates MainActivityViewModel instances from five Providers: a coroutine dispatcher and four
 * view model delegates. The providers are stored unresolved at construction, so building this
 * factory creates none of the dependencies. Each get() then pulls one value from every provider
 * and passes them to a new view model. Whether two view models share a delegate depends only on
 * how each binding is scoped, not on this class.
 */
package ru.gs.sscclient.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;
import ru.gs.sscclient.ui.billing.BillingViewModelDelegate;
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  /**
   * Passed through unchanged as the view model's first constructor argument. Which dispatcher it
   * is depends on the binding that supplies it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider;

  private final Provider<NavigationHeaderViewModelDelegate> navigationHeaderViewModelDelegateProvider;

  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  private final Provider<BillingViewModelDelegate> billingViewModelDelegateProvider;

  /**
   * Only stores the providers; nothing is fetched until get() runs.
   */
  public MainActivityViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider,
      Provider<NavigationHeaderViewModelDelegate> navigationHeaderViewModelDelegateProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider,
      Provider<BillingViewModelDelegate> billingViewModelDelegateProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.monitoringViewModelDelegateProvider = monitoringViewModelDelegateProvider;
    this.navigationHeaderViewModelDelegateProvider = navigationHeaderViewModelDelegateProvider;
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
    this.billingViewModelDelegateProvider = billingViewModelDelegateProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Calls each provider exactly once per get(), in constructor-argument order, and returns a
    // fresh view model every time.
    return newInstance(ioDispatcherProvider.get(), monitoringViewModelDelegateProvider.get(), navigationHeaderViewModelDelegateProvider.get(), accountInteractDelegateProvider.get(), billingViewModelDelegateProvider.get());
  }

  /**
   * Static wiring entry point; it is equivalent to calling the constructor with the same five
   * providers.
   */
  public static MainActivityViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MonitoringViewModelDelegate> monitoringViewModelDelegateProvider,
      Provider<NavigationHeaderViewModelDelegate> navigationHeaderViewModelDelegateProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider,
      Provider<BillingViewModelDelegate> billingViewModelDelegateProvider) {
    return new MainActivityViewModel_Factory(ioDispatcherProvider, monitoringViewModelDelegateProvider, navigationHeaderViewModelDelegateProvider, accountInteractDelegateProvider, billingViewModelDelegateProvider);
  }

  /**
   * Direct path for callers that already hold the dependencies. The argument order must match the
   * MainActivityViewModel constructor, because two swapped delegates of different types would not
   * compile, but a reordering here must be mirrored there.
   */
  public static MainActivityViewModel newInstance(CoroutineDispatcher ioDispatcher,
      MonitoringViewModelDelegate monitoringViewModelDelegate,
      NavigationHeaderViewModelDelegate navigationHeaderViewModelDelegate,
      AccountInteractDelegate accountInteractDelegate,
      BillingViewModelDelegate billingViewModelDelegate) {
    return new MainActivityViewModel(ioDispatcher, monitoringViewModelDelegate, navigationHeaderViewModelDelegate, accountInteractDelegate, billingViewModelDelegate);
  }
}
