/*
 * Fills a MapSelectedUserInfoFragment's Android injector field by delegating to the bottom-sheet
 * base class's static injector routine with a value drawn from the held provider. The provider
 * reference is fixed at construction. It is dereferenced only inside injectMembers, once per
 * injected instance.
 */
package ru.gs.sscclient.ui.base.map.users.selecteduserinfo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;

public final class MapSelectedUserInfoFragment_MembersInjector implements MembersInjector<MapSelectedUserInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MapSelectedUserInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MapSelectedUserInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MapSelectedUserInfoFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MapSelectedUserInfoFragment instance) {
    // The base-class routine takes the already-resolved injector, so the provider's get is what
    // triggers its creation or lookup.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
