/*
 * Injects the fields of MapListFragmentForTrack. Its one step hands the DispatchingAndroidInjector
 * from its provider to the DaggerFragment injection routine.
 */
package ru.gs.sscclient.ui.trackmap;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapListFragmentForTrack_MembersInjector
    implements MembersInjector<MapListFragmentForTrack> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MapListFragmentForTrack_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Static factory that gives the same result as the constructor and keeps the provider, not a
   * resolved value.
   */
  public static MembersInjector<MapListFragmentForTrack> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MapListFragmentForTrack_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MapListFragmentForTrack instance) {
    // The provider is asked on every injectMembers call, so each fragment receives whatever
    // instance the provider yields at that moment.
    DaggerFragment_MembersInjector
        .injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
