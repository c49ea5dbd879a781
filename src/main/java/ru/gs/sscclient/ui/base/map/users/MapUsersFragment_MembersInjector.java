/*
 * Fills the injected members of a MapUsersFragment when Dagger calls injectMembers. The Android
 * injector goes in through the base bottom-sheet fragment's injector, and the LocationManager goes
 * in through UsersFragment_MembersInjector, so the fragment is handed to each as the type it
 * extends.
 */
package ru.gs.sscclient.ui.base.map.users;

import android.location.LocationManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;

public final class MapUsersFragment_MembersInjector implements MembersInjector<MapUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public MapUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<MapUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new MapUsersFragment_MembersInjector(androidInjectorProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(MapUsersFragment instance) {
    // Each call takes a fresh get() from its provider. Whether that yields a shared object or a
    // new one depends on the providers passed to create.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    UsersFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
  }
}
