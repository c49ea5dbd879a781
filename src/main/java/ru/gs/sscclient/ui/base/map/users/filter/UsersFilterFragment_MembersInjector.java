/*
 * Injects a UsersFilterFragment's only dependency, an Android injector, through the bottom-sheet
 * base class's static injector routine. The provider is captured once by the constructor or by
 * create, and is queried on each injectMembers call.
 */
package ru.gs.sscclient.ui.base.map.users.filter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;

public final class UsersFilterFragment_MembersInjector implements MembersInjector<UsersFilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public UsersFilterFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<UsersFilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new UsersFilterFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(UsersFilterFragment instance) {
    // Only the base-class field is set here, so this fragment type needs nothing injected beyond
    // what its bottom-sheet parent declares.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
