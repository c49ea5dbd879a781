/*
 * Sets the injectable fields of a ServiceObjectsFragment from six providers held since
 * construction. injectMembers fills the DaggerFragment android injector, then the view model
 * factory, view model, analytics helper, string provider and network utilities declared on the
 * base data table fragment. It does this through the static setters of that base class's injector,
 * so the same setters serve every subclass. The values come from the providers at call time and
 * are not stored here.
 */
package ru.gs.sscclient.ui.datatableobjects;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.utils.StringProvider;

public final class ServiceObjectsFragment_MembersInjector implements MembersInjector<ServiceObjectsFragment> {
  /**
   * Provider for the dispatcher that DaggerFragment uses as its own androidInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Unlike the factory above, this provider yields a ready view model that is assigned directly to
   * the fragment.
   */
  private final Provider<DataTableObjectsViewModel> viewModelProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public ServiceObjectsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.stringProvider = stringProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  /**
   * Builds an injector from the six providers without validating them. The argument order matches
   * the constructor.
   */
  public static MembersInjector<ServiceObjectsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new ServiceObjectsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, analyticsHelperProvider, stringProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(ServiceObjectsFragment instance) {
    // The fragment must already exist here, since every setter writes into the passed instance.
    // Calling injectMembers again overwrites all six fields with new get results.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
  }
}
