/*
 * Fills the injectable fields of a MapLayerObjectsFragment for Dagger, all of them through static
 * setters of DaggerFragment_MembersInjector and BaseDataTableObjectsFragment_MembersInjector. Six
 * providers are stored at construction, and none is resolved until injectMembers. That method
 * pulls one value from each provider and passes it, with the fragment, to the matching setter. The
 * fragment receives both a ViewModelProvider.Factory and a ready DataTableObjectsViewModel.
 */
package ru.gs.sscclient.ui.base.map.layerobjectslist;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.DataTableObjectsViewModel;
import ru.gs.sscclient.utils.StringProvider;

public final class MapLayerObjectsFragment_MembersInjector implements MembersInjector<MapLayerObjectsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * A separate provider from viewModelFactoryProvider: it supplies a DataTableObjectsViewModel
   * object directly, which injectViewModel receives alongside the factory.
   */
  private final Provider<DataTableObjectsViewModel> viewModelProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Its get yields the StringProvider object passed to injectStringProvider.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public MapLayerObjectsFragment_MembersInjector(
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
   * Same result as the constructor, typed as the MembersInjector interface; the argument order
   * must match the constructor's six parameters.
   */
  public static MembersInjector<MapLayerObjectsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new MapLayerObjectsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, analyticsHelperProvider, stringProvider, networkUtilsProvider);
  }

  /**
   * The setters run in the constructor's parameter order, and each provider's get is called
   * exactly once per injection, so a provider that creates new objects gives each injected
   * fragment its own instance.
   */
  @Override
  public void injectMembers(MapLayerObjectsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
  }
}
