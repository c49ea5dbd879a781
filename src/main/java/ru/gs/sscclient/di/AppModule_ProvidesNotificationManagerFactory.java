/*
 * Supplies Android's NotificationManager: get() takes a Context from its provider and passes it,
 * with the module, to a static helper that calls AppModule.providesNotificationManager and fails
 * on null.
 */
package ru.gs.sscclient.di;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesNotificationManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is fetched before the module runs, on every call; this factory caches neither
    // the Context nor the manager it returns.
    return providesNotificationManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesNotificationManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  /**
   * Static so the manager can be obtained from a module and Context alone; a null return throws
   * NullPointerException with the message below.
   */
  public static NotificationManager providesNotificationManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesNotificationManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
