/*
 * Fills the fields of an AttachDataTableObjectFragment from six providers. Each injectMembers call
 * calls get() once on each provider and passes the value to the static setter of the class that
 * declares the field. DaggerFragment_MembersInjector sets the Android injector, and
 * BaseDataTableObjectsFragment_MembersInjector sets the view-model factory, view model, analytics
 * helper, string provider and network utilities. This class declares no setter of its own.
 */
package ru.gs.sscclient.ui.attachdatatableobjects;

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

@SuppressWarnings("KotlinInternalInJava")
public final class AttachDataTableObjectFragment_MembersInjector implements MembersInjector<AttachDataTableObjectFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DataTableObjectsViewModel> viewModelProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public AttachDataTableObjectFragment_MembersInjector(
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

  /**
   * Takes the providers in the same order as the constructor, and no two parameters share a type,
   * so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<AttachDataTableObjectFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<StringProvider> stringProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new AttachDataTableObjectFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, analyticsHelperProvider, stringProvider, networkUtilsProvider);
  }

  @Override
  public void injectMembers(AttachDataTableObjectFragment instance) {
    // The DaggerFragment field is set first and the base data-table fragment's fields follow, top
    // of the class hierarchy down.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model and the view-model factory each come from their own provider, and nothing
    // here ties the view model to that factory.
    BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, stringProvider.get());
    // Each get() runs at injection time, so if a provider throws, injectMembers stops there and
    // the fields set before it keep their values.
    BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
  }
}
