/*
 * Hands out the CoroutineDispatcher that CoroutinesModule.providesDefaultDispatcher returns,
 * through a static helper that fails on null; the module is its only input.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesDefaultDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher(module);
  }

  public static CoroutinesModule_ProvidesDefaultDispatcherFactory create(CoroutinesModule module) {
    return new CoroutinesModule_ProvidesDefaultDispatcherFactory(module);
  }

  /**
   * Runs the module method on every call and keeps nothing; the value is typed only as
   * CoroutineDispatcher, so which dispatcher it is comes from the module.
   */
  public static CoroutineDispatcher providesDefaultDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNull(instance.providesDefaultDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
