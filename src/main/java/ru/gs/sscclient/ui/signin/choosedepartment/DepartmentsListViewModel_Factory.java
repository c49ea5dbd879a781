/*
 * Produces DepartmentsListViewModel instances for Dagger from four providers: department-list
 * loading, registration, analytics and account interaction. Providers are stored at construction
 * and only resolved when get() runs, so nothing is fetched until a view model is requested. The
 * static create() builds the factory from providers, while newInstance() takes already-resolved
 * dependencies.
 */
package ru.gs.sscclient.ui.signin.choosedepartment;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.domain.auth.LoadDepartmentsListUseCase;
import ru.gs.sscclient.domain.auth.RegistrationUseCase;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;

public final class DepartmentsListViewModel_Factory implements Factory<DepartmentsListViewModel> {
  private final Provider<LoadDepartmentsListUseCase> loadDepartmentsListUseCaseProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  public DepartmentsListViewModel_Factory(
      Provider<LoadDepartmentsListUseCase> loadDepartmentsListUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    this.loadDepartmentsListUseCaseProvider = loadDepartmentsListUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
  }

  /**
   * Calls every provider in constructor order each time; an exception thrown by any provider
   * propagates out and no view model is built.
   */
  @Override
  public DepartmentsListViewModel get() {
    return new DepartmentsListViewModel(
        loadDepartmentsListUseCaseProvider.get(),
        registrationUseCaseProvider.get(),
        analyticsHelperProvider.get(),
        accountInteractDelegateProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it performs no checks, so a null provider only fails
   * later when get() dereferences it.
   */
  public static DepartmentsListViewModel_Factory create(
      Provider<LoadDepartmentsListUseCase> loadDepartmentsListUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    return new DepartmentsListViewModel_Factory(
        loadDepartmentsListUseCaseProvider,
        registrationUseCaseProvider,
        analyticsHelperProvider,
        accountInteractDelegateProvider);
  }

  /**
   * Takes dependencies directly, in the order loading, registration, analytics, account delegate,
   * matching the view model constructor.
   */
  public static DepartmentsListViewModel newInstance(
          LoadDepartmentsListUseCase ldluc,
          RegistrationUseCase ruc,
          AnalyticsHelper helper,
          AccountInteractDelegate delegate) {
    return new DepartmentsListViewModel(
        ldluc,
        ruc,
        helper,
        delegate);
  }
}
