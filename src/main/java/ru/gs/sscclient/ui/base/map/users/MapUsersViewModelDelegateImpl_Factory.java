/*
 * Builds MapUsersViewModelDelegateImpl objects for Dagger. create stores the two providers, and
 * each get() pulls a use case and dispatchers from them and passes them to newInstance, which only
 * calls the constructor.
 */
package ru.gs.sscclient.ui.base.map.users;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase;

public final class MapUsersViewModelDelegateImpl_Factory implements Factory<MapUsersViewModelDelegateImpl> {
  private final Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

  /**
   * This one provider serves both dispatcher parameters of the constructor.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherAndMainDispatcherProvider;

  public MapUsersViewModelDelegateImpl_Factory(
      Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherAndMainDispatcherProvider) {
    this.loadUsersListUseCaseProvider = loadUsersListUseCaseProvider;
    this.defaultDispatcherAndMainDispatcherProvider = defaultDispatcherAndMainDispatcherProvider;
  }

  @Override
  public MapUsersViewModelDelegateImpl get() {
    // The dispatcher provider is asked twice, once for the main argument and once for the default
    // argument, so both come from the same binding.
    return newInstance(loadUsersListUseCaseProvider.get(), defaultDispatcherAndMainDispatcherProvider.get(), defaultDispatcherAndMainDispatcherProvider.get());
  }

  public static MapUsersViewModelDelegateImpl_Factory create(
      Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider,
      Provider<CoroutineDispatcher> defaultDispatcherAndMainDispatcherProvider) {
    return new MapUsersViewModelDelegateImpl_Factory(loadUsersListUseCaseProvider, defaultDispatcherAndMainDispatcherProvider);
  }

  /**
   * Lets callers build the delegate from values they already hold, with no providers. The
   * arguments reach the constructor in the same order.
   */
  public static MapUsersViewModelDelegateImpl newInstance(LoadUsersListUseCase loadUsersListUseCase,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher defaultDispatcher) {
    return new MapUsersViewModelDelegateImpl(loadUsersListUseCase, mainDispatcher, defaultDispatcher);
  }
}
