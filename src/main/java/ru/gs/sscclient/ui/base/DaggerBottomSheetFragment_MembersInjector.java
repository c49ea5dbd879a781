/*
 * Injects the single dispatching Android injector field of a DaggerBottomSheetFragment.
 * injectMembers reads the provider once per call and stores the result through the public static
 * setter, which injectors of subclasses can also call.
 */
package ru.gs.sscclient.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerBottomSheetFragment_MembersInjector implements MembersInjector<DaggerBottomSheetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerBottomSheetFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerBottomSheetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerBottomSheetFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerBottomSheetFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(DaggerBottomSheetFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Direct field write, so androidInjector must be visible to this package; the value is stored
    // as given.
    instance.androidInjector = androidInjector;
  }
}
