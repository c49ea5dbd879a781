/*
 * Sets the injected members of a UsersFragment. injectMembers passes a fresh Android injector to
 * the base bottom-sheet fragment's injector, then writes a LocationManager through the static
 * injectLocationManager, which MapUsersFragment_MembersInjector also calls for its own fragment.
 */
package ru.gs.sscclient.ui.base.map.users;

import android.location.LocationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;

public final class UsersFragment_MembersInjector implements MembersInjector<UsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public UsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<UsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new UsersFragment_MembersInjector(androidInjectorProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(UsersFragment instance) {
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so locationManager must stay visible to this package rather than
   * private. Being public and static, the method is also called by the MapUsersFragment injector
   * with no instance of this class.
   */
  public static void injectLocationManager(UsersFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
