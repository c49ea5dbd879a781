/*
 * Sets the two dependencies an EditOrganizationFragment receives. The dispatching Android injector
 * goes first, through the library's DaggerFragment helper, and the network utilities follow. Each
 * injectMembers call asks each stored provider for a value once, in that order.
 */
package ru.gs.sscclient.ui.editorganization;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class EditOrganizationFragment_MembersInjector implements MembersInjector<EditOrganizationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public EditOrganizationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<EditOrganizationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new EditOrganizationFragment_MembersInjector(androidInjectorProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(EditOrganizationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Assigns straight to the fragment's package-visible field, so it can also be called with a
   * value that comes from somewhere other than the stored provider.
   */
  public static void injectNetworkUtils(EditOrganizationFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
