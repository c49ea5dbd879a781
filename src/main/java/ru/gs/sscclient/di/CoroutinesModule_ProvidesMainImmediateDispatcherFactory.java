/*
 * Hands out the CoroutineDispatcher from CoroutinesModule.providesMainImmediateDispatcher, through
 * a static helper that fails on null; it depends only on the module.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutinesModule_ProvidesMainImmediateDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final CoroutinesModule module;

  public CoroutinesModule_ProvidesMainImmediateDispatcherFactory(CoroutinesModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return providesMainImmediateDispatcher(module);
  }

  public static CoroutinesModule_ProvidesMainImmediateDispatcherFactory create(
      CoroutinesModule module) {
    return new CoroutinesModule_ProvidesMainImmediateDispatcherFactory(module);
  }

  /**
   * The module method runs on each call and nothing is stored here; a null dispatcher throws
   * NullPointerException with the message below.
   */
  public static CoroutineDispatcher providesMainImmediateDispatcher(CoroutinesModule instance) {
    return Preconditions.checkNotNull(instance.providesMainImmediateDispatcher(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
