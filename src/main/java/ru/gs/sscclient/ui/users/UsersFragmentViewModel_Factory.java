/*
 * Builds UsersFragmentViewModel from the users-and-departments fetch use case and a coroutine
 * dispatcher. get() asks both providers for values at call time and hands them to newInstance, so
 * each call yields a new view model. create() only wraps the providers without resolving them.
 */
package ru.gs.sscclient.ui.users;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.domain.users.FetchUsersAndDepartmentsUseCase;

public final class UsersFragmentViewModel_Factory implements Factory<UsersFragmentViewModel> {
  private final Provider<FetchUsersAndDepartmentsUseCase> fetchUsersAndDepartmentsUseCaseProvider;

  /**
   * Supplies the dispatcher that becomes the view model's ioDispatcher constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UsersFragmentViewModel_Factory(
      Provider<FetchUsersAndDepartmentsUseCase> fetchUsersAndDepartmentsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fetchUsersAndDepartmentsUseCaseProvider = fetchUsersAndDepartmentsUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UsersFragmentViewModel get() {
    // The use case is resolved before the dispatcher, and nothing is cached between calls.
    return newInstance(fetchUsersAndDepartmentsUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static UsersFragmentViewModel_Factory create(
      Provider<FetchUsersAndDepartmentsUseCase> fetchUsersAndDepartmentsUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UsersFragmentViewModel_Factory(fetchUsersAndDepartmentsUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * This is a direct constructor call that needs no providers. The argument order must match the
   * UsersFragmentViewModel constructor.
   */
  public static UsersFragmentViewModel newInstance(
      FetchUsersAndDepartmentsUseCase fetchUsersAndDepartmentsUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new UsersFragmentViewModel(fetchUsersAndDepartmentsUseCase, ioDispatcher);
  }
}
