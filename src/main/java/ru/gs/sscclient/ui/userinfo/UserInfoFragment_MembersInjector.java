/*
 * Fills the injected fields of a UserInfoFragment for Dagger: the Android injector of its
 * DaggerFragment base, the view-model factory, the analytics helper and the network utilities.
 * Each Provider is held from construction and queried again on every injectMembers call, so the
 * binding's scope decides whether instances are shared. The static inject methods each write one
 * field and can also be called on their own, which requires those fields to be reachable from this
 * package.
 */
package ru.gs.sscclient.ui.userinfo;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class UserInfoFragment_MembersInjector implements MembersInjector<UserInfoFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public UserInfoFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * create only wraps the four providers; no dependency is fetched until injectMembers runs.
   */
  public static MembersInjector<UserInfoFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new UserInfoFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, 
        analyticsHelperProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(UserInfoFragment instance) {
    // The base-class injector is set before the fragment's own three fields, and each get() may
    // build a new object or return a scoped one depending on its binding.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Assigns the field directly, with no null check, so a null factory is stored as is.
   */
  public static void injectViewModelFactory(UserInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsHelper(UserInfoFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectNetworkUtils(UserInfoFragment instance, NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
