/*
 * Builds LoadUsersListUseCase objects from a dispatcher provider and a MapUsersRepository
 * provider. create() stores both providers, and get() resolves them and hands the values to
 * newInstance(), which calls the use case constructor. newInstance() can also be called directly
 * with values the caller already holds.
 */
package ru.gs.sscclient.domain.map.users;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.map.users.MapUsersRepository;

public final class LoadUsersListUseCase_Factory implements Factory<LoadUsersListUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<MapUsersRepository> repositoryProvider;

  public LoadUsersListUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MapUsersRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadUsersListUseCase get() {
    // Java evaluates arguments left to right, so on each call the dispatcher provider is asked
    // before the repository provider.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static LoadUsersListUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MapUsersRepository> repositoryProvider) {
    return new LoadUsersListUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static LoadUsersListUseCase newInstance(CoroutineDispatcher dispatcher,
      MapUsersRepository repository) {
    return new LoadUsersListUseCase(dispatcher, repository);
  }
}
