/*
 * Injects a BillingFragment in three steps: the Android injector held by its DaggerFragment base,
 * then a ViewModelProvider.Factory, then NetworkUtils. Each value comes from its own provider,
 * captured at construction. The two static inject methods write straight into the fragment's
 * fields, so those fields must be visible from this package. They can also be called alone to set
 * one dependency, for example with a test double.
 */
package ru.gs.sscclient.ui.billing;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class BillingFragment_MembersInjector implements MembersInjector<BillingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public BillingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<BillingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BillingFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(BillingFragment instance) {
    // Base-class members are set before subclass ones, matching the usual order of field injection
    // from superclass down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved exactly once per injectMembers call, in this order. A provider
    // that throws stops the later fields from being set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Plain assignment with no null check; whatever is passed, including null, ends up in the field.
   */
  public static void injectViewModelFactory(BillingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like injectViewModelFactory, this overwrites any earlier value. Calling it twice keeps only
   * the second NetworkUtils.
   */
  public static void injectNetworkUtils(BillingFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
