/*
 * Supplies MapUsersViewModelDelegate values by calling a method of
 * MapUsersViewModelDelegateModule. create keeps the module and three providers. Each get() reads
 * the use case, the main immediate dispatcher and the default dispatcher in that order, then hands
 * them with the module to the static provide method, which rejects a null result.
 */
package ru.gs.sscclient.ui.base.map.users;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase;

public final class MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory implements Factory<MapUsersViewModelDelegate> {
  /**
   * The module whose method builds the delegate. It is held directly rather than through a
   * provider, so every get() uses this same object.
   */
  private final MapUsersViewModelDelegateModule module;

  private final Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider;

  private final Provider<CoroutineDispatcher> mainImmediateDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory(
      MapUsersViewModelDelegateModule module,
      Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.module = module;
    this.loadUsersListUseCaseProvider = loadUsersListUseCaseProvider;
    this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MapUsersViewModelDelegate get() {
    // Every call fetches from all three providers again and calls the module method again. This
    // factory keeps no result between calls.
    return provideMapUsersViewModelDelegateModule(module, loadUsersListUseCaseProvider.get(), mainImmediateDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  public static MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory create(
      MapUsersViewModelDelegateModule module,
      Provider<LoadUsersListUseCase> loadUsersListUseCaseProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MapUsersViewModelDelegateModule_ProvideMapUsersViewModelDelegateModuleFactory(module, loadUsersListUseCaseProvider, mainImmediateDispatcherProvider, defaultDispatcherProvider);
  }

  public static MapUsersViewModelDelegate provideMapUsersViewModelDelegateModule(
      MapUsersViewModelDelegateModule instance, LoadUsersListUseCase loadUsersListUseCase,
      CoroutineDispatcher mainImmediateDispatcher, CoroutineDispatcher defaultDispatcher) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null. Callers of get() therefore never receive null.
    return Preconditions.checkNotNull(instance.provideMapUsersViewModelDelegateModule(loadUsersListUseCase, mainImmediateDispatcher, defaultDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
