/*
 * Injects an EditTagFragment in two steps on each injectMembers call. First the dispatching
 * Android injector is handed over through the library's DaggerFragment helper, then the network
 * utilities are written to the fragment's own field. Both values come from providers fixed at
 * construction.
 */
package ru.gs.sscclient.ui.edittag;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class EditTagFragment_MembersInjector implements MembersInjector<EditTagFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public EditTagFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * This static entry point only wraps the two providers. Neither provider is asked for a value
   * until a fragment is injected.
   */
  public static MembersInjector<EditTagFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EditTagFragment_MembersInjector(androidInjectorProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(EditTagFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  public static void injectNetworkUtils(EditTagFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
