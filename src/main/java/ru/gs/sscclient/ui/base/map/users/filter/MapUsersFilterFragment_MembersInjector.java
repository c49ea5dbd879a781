/*
 * Injects a MapUsersFilterFragment by taking one DispatchingAndroidInjector from the stored
 * provider and passing it to the bottom-sheet base class's injector routine. Build the injector
 * with the constructor or with create. The provider is only read later, when injectMembers runs.
 */
package ru.gs.sscclient.ui.base.map.users.filter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;

public final class MapUsersFilterFragment_MembersInjector implements MembersInjector<MapUsersFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MapUsersFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MapUsersFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MapUsersFilterFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MapUsersFilterFragment instance) {
    // The provider is asked once for each injectMembers call, at that call's time, so each
    // fragment gets whatever the provider supplies then.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
