/*
 * Builds a CoroutineScope from a CoroutineDispatcher. Each get() resolves the dispatcher from its
 * provider. It then gives the dispatcher, with the module, to a static helper that calls
 * CoroutinesModule.providesApplicationScope and rejects null. This factory caches nothing, so
 * whether repeated calls share one scope depends on that module method.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesModule_ProvidesApplicationScopeFactory implements Factory<CoroutineScope> {
  private final CoroutinesModule module;

  /**
   * Source of the dispatcher the scope is built on; held as a provider so it is resolved only when
   * get() runs.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CoroutinesModule_ProvidesApplicationScopeFactory(CoroutinesModule module,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.module = module;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is fetched first; an exception from its provider means no scope is created.
    return providesApplicationScope(module, defaultDispatcherProvider.get());
  }

  public static CoroutinesModule_ProvidesApplicationScopeFactory create(
      CoroutinesModule module, Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CoroutinesModule_ProvidesApplicationScopeFactory(module, defaultDispatcherProvider);
  }

  /**
   * A null scope throws NullPointerException with the message below instead of being handed to
   * callers.
   */
  public static CoroutineScope providesApplicationScope(CoroutinesModule instance,
      CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNull(instance.providesApplicationScope(defaultDispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
