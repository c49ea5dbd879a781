/*
 * Fills the dependency fields of an EditAccountFragment from four providers held since
 * construction. injectMembers first hands the fragment its dispatching Android injector through
 * the library's DaggerFragment helper. It then sets the network utilities, the notification
 * manager and the shared preferences, in that order, and asks each provider for a value once per
 * call. The static inject methods make the same field writes with values already in hand, without
 * building this class.
 */
package ru.gs.sscclient.ui.editaccount;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class EditAccountFragment_MembersInjector implements MembersInjector<EditAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Only wraps the four providers. None of them is asked for a value until injectMembers runs, so
   * creating the injector resolves nothing.
   */
  public static MembersInjector<EditAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditAccountFragment_MembersInjector(androidInjectorProvider, networkUtilsProvider, notificationManagerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EditAccountFragment instance) {
    // The base fragment's injector is set before the fields this fragment declares. Each get may
    // return a shared object or a new one, depending on how that binding is scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * This is a plain write to a field visible within this package. Any value passed, null included,
   * is stored as it is.
   */
  public static void injectNetworkUtils(EditAccountFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectNotificationManager(EditAccountFragment instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectSharedPreferences(EditAccountFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
