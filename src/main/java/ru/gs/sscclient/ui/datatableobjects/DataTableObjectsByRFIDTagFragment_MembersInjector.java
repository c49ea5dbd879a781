/*
 * Fills three fields of a DataTableObjectsByRFIDTagFragment. The Android injector and the
 * ViewModelProvider.Factory are set through the injectors for its base types, DaggerFragment and
 * SscClientFragment. NetworkUtils is assigned through this class's own static setter.
 * injectMembers reads each provider once and assigns the fields in that fixed order.
 */
package ru.gs.sscclient.ui.datatableobjects;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

public final class DataTableObjectsByRFIDTagFragment_MembersInjector implements MembersInjector<DataTableObjectsByRFIDTagFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory that SscClientFragment's setter stores on the fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the fragment's own networkUtils field, the only field this class assigns directly.
   */
  private final Provider<NetworkUtils> networkUtilsProvider;

  public DataTableObjectsByRFIDTagFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  public static MembersInjector<DataTableObjectsByRFIDTagFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new DataTableObjectsByRFIDTagFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, networkUtilsProvider);
  }

  /**
   * Assigns the fields in a fixed order: first the Android injector, then the view model factory,
   * and finally the network helper. Each value comes from a separate provider read during this
   * call.
   */
  @Override
  public void injectMembers(DataTableObjectsByRFIDTagFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Writes the networkUtils field directly, so the field must be reachable from this package, and
   * the assignment replaces any earlier value.
   */
  public static void injectNetworkUtils(DataTableObjectsByRFIDTagFragment instance,
      NetworkUtils networkUtils) {
    instance.networkUtils = networkUtils;
  }
}
