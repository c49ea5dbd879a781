/*
 * Gives MapFragment only what its DaggerFragment base needs. injectMembers fetches a
 * DispatchingAndroidInjector from the single provider and stores it through the base-class helper.
 * No field of MapFragment itself is set here.
 */
package ru.gs.sscclient.ui.map;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MapFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The provider is queried on each injection, not at construction.
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
  }
}
