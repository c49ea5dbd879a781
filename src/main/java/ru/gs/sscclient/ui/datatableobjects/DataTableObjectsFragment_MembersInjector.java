/*
 * Fills six fields of a DataTableObjectsFragment. The Android injector is set through the
 * DaggerFragment setter, and the remaining five are set through the static setters of
 * BaseDataTableObjectsFragment_MembersInjector. Those five are the view model factory, a ready
 * DataTableObjectsViewModel, the analytics helper, the string provider and the network helper.
 * This class declares no setter of its own. injectMembers reads each of its six providers exactly
 * once per call.
 */
package ru.gs.sscclient.ui.datatableobjects;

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

public final class DataTableObjectsFragment_MembersInjector implements MembersInjector<DataTableObjectsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides a DataTableObjectsViewModel instance directly, separate from the
   * ViewModelProvider.Factory above, so the fragment receives both a factory and a ready view
   * model.
   */
  private final Provider<DataTableObjectsViewModel> viewModelProvider;

  /**
   * This helper is the ru.gs.sscclient.analytics AnalyticsHelper type, not the
   * FirebaseAnalyticsHelper used by the details view model.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Named stringProvider rather than stringProviderProvider, but it is still a Provider that is
   * resolved in injectMembers.
   */
  private final Provider<StringProvider> stringProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Parameter order matches the order of the field assignments and of create; a caller passing
   * providers positionally must keep it.
   */
  public DataTableObjectsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<StringProvider> stringProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.stringProvider = stringProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<DataTableObjectsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<StringProvider> stringProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new DataTableObjectsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, analyticsHelperProvider, stringProvider, networkUtilsProvider);
  }

  /**
   * The six assignments are independent of each other; their order only decides which provider is
   * queried first.
   */
  @Override
  public void injectMembers(DataTableObjectsFragment instance) {
    // The Android injector is assigned through the DaggerFragment setter, unlike the other five
    // fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Hands the fragment a view model object from the provider. No ViewModelProvider lookup
    // happens here, even though a factory was set on the previous line.
    BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    // The network helper goes through the base-class setter too, unlike the RFID tag fragment,
    // which assigns its own field.
    BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
  }
}
