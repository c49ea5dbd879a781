/*
 * Fills the injectable fields of a DictionariesObjectsFragment through Dagger's MembersInjector
 * contract. The six providers are captured once at construction. Each injectMembers call asks
 * every provider for a value and passes it to a static setter, either the DaggerFragment injector
 * or the base data table fragment injector, so the fragment never looks these objects up itself.
 * Whether a call yields a fresh or a shared object depends on how each provider is bound in the
 * graph.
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

public final class DictionariesObjectsFragment_MembersInjector implements MembersInjector<DictionariesObjectsFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerFragment keeps as its androidInjector. It
   * is read only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies a DataTableObjectsViewModel directly, alongside the factory in the previous field,
   * and both end up set on the fragment.
   */
  private final Provider<DataTableObjectsViewModel> viewModelProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public DictionariesObjectsFragment_MembersInjector(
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
   * Static entry point that does the same as the constructor with no checks. A null provider only
   * fails once injectMembers calls get on it.
   */
  public static MembersInjector<DictionariesObjectsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DictionariesObjectsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, analyticsHelperProvider, stringProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(DictionariesObjectsFragment instance) {
    // The DaggerFragment field is set first, then the five base fragment fields. Each provider's
    // get runs on every call, so injecting two fragments asks each provider twice.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
  }
}
