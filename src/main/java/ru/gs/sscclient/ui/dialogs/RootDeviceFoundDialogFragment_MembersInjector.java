/*
 * Injects a RootDeviceFoundDialogFragment with only the Android injector, handing it to the
 * dialog-fragment base injector. No other member is set by this class.
 */
package ru.gs.sscclient.ui.dialogs;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RootDeviceFoundDialogFragment_MembersInjector implements MembersInjector<RootDeviceFoundDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public RootDeviceFoundDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<RootDeviceFoundDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new RootDeviceFoundDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(RootDeviceFoundDialogFragment instance) {
    // The provider is queried on every call, so each fragment gets whatever instance it returns at
    // that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
