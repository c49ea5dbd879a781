/*
 * Supplies Android's ActivityManager: each get() takes a Context from its provider and passes it,
 * with the module, to a static helper that calls AppModule.providesActivityManager and rejects
 * null.
 */
package ru.gs.sscclient.di;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesActivityManagerFactory implements Factory<ActivityManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesActivityManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityManager get() {
    return providesActivityManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesActivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesActivityManagerFactory(module, contextProvider);
  }

  /**
   * Because of the null check, an ActivityManager obtained through this factory is never null; a
   * null from the module throws NullPointerException here.
   */
  public static ActivityManager providesActivityManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesActivityManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
