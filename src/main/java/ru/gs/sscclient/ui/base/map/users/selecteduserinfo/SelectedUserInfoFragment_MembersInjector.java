/*
 * Sets the Android injector on a SelectedUserInfoFragment, delegating to the bottom-sheet base
 * class's routine. The injector comes from a provider captured by the constructor or by create.
 * Each injectMembers call resolves the provider again rather than reusing an earlier result.
 */
package ru.gs.sscclient.ui.base.map.users.selecteduserinfo;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;

public final class SelectedUserInfoFragment_MembersInjector implements MembersInjector<SelectedUserInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectedUserInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectedUserInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectedUserInfoFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectedUserInfoFragment instance) {
    // This is the only field written, since this fragment adds no injected members of its own.
    DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
