/*
 * Hands out the CoroutineDispatcher from CoroutinesModule.providesMainDispatcher, via a static
 * helper that rejects null; the module is the only input.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesMainDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainDispatcherFactory(module);
  }

  /**
   * Callable without a factory instance; a null from the module becomes a NullPointerException
   * rather than an injected null.
   */
  public static CoroutineDispatcher providesMainDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNull(instance.providesMainDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
