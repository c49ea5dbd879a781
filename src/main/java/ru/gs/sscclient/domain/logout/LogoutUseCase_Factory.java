/*
 * Supplies LogoutUseCase objects through Dagger's Factory interface from three providers: a
 * coroutine dispatcher, the Android NotificationManager and SharedPreferences. Each get() reads
 * all three providers in that order and passes the values to newInstance, which calls the
 * constructor, so every call returns a new use case. The factory stores only the providers.
 */
package ru.gs.sscclient.domain.logout;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LogoutUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LogoutUseCase get() {
    // All three providers are read on each call, in the order dispatcher, notification manager,
    // shared preferences, which is the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), notificationManagerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Wraps the three providers in a new factory without reading any of them.
   */
  public static LogoutUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LogoutUseCase_Factory(dispatcherProvider, notificationManagerProvider, sharedPreferencesProvider);
  }

  /**
   * Builds the use case from a dispatcher, notification manager and shared preferences already in
   * hand, with no provider lookups.
   */
  public static LogoutUseCase newInstance(CoroutineDispatcher dispatcher,
      NotificationManager notificationManager, SharedPreferences sharedPreferences) {
    return new LogoutUseCase(dispatcher, notificationManager, sharedPreferences);
  }
}
