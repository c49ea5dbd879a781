/*
 * Hands out the CoroutineDispatcher from CoroutinesModule.providesIoDispatcher, through a static
 * helper that fails on null; no other inputs are needed.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesIoDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher(module);
  }

  public static CoroutinesModule_ProvidesIoDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesIoDispatcherFactory(module);
  }

  /**
   * Every get() lands here and calls the module anew; a null dispatcher throws
   * NullPointerException with the message below.
   */
  public static CoroutineDispatcher providesIoDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNull(instance.providesIoDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
