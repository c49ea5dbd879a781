package ru.gs.sscclient.ui.base.datatableobjects;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Writes the fragment's fields directly, so they must stay non-private. The static inject methods
 * let another injector set a single field without holding these providers.
 */
public final class BaseDataTableObjectsFragment_MembersInjector implements MembersInjector<BaseDataTableObjectsFragment> {
  
  /** The android injector provider. */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  
  /** The view model factory provider. */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  
  /** The view model provider. */
  private final Provider<DataTableObjectsViewModel> viewModelProvider;
  
  /** The analytics helper provider. */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;
  
  /** The string provider. */
  private final Provider<StringProvider> stringProvider;
  
  /** The network utils provider. */
  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * Instantiates a new base data table objects fragment members injector.
   *
   * @param androidInjectorProvider the android injector provider
   * @param viewModelFactoryProvider the view model factory provider
   * @param viewModelProvider the view model provider
   * @param analyticsHelperProvider the analytics helper provider
   * @param stringProvider the string provider
   * @param networkUtilsProvider the network utils provider
   */
  public BaseDataTableObjectsFragment_MembersInjector(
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
   * Creates a new instance.
   *
   * @param androidInjectorProvider the android injector provider
   * @param viewModelFactoryProvider the view model factory provider
   * @param viewModelProvider the view model provider
   * @param analyticsHelperProvider the analytics helper provider
   * @param stringProvider the string provider
   * @param networkUtilsProvider the network utils provider
   * @return the members injector
   */
  public static MembersInjector<BaseDataTableObjectsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataTableObjectsViewModel> viewModelProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<StringProvider> stringProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new BaseDataTableObjectsFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, viewModelProvider, analyticsHelperProvider, stringProvider,
        networkUtilsProvider);
  }

  /* (non-Javadoc)
   * @see dagger.MembersInjector#injectMembers(java.lang.Object)
   */
  @Override
  public void injectMembers(BaseDataTableObjectsFragment instance) {
    // The base-class field is set first, then the fragment's own fields. Each provider is queried
    // exactly once per injectMembers call, so a re-injected fragment gets fresh values from
    // unscoped bindings.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes from its own provider, not through viewModelFactory. Both fields are
    // filled, and which one the fragment actually uses is decided in the fragment.
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectStringProvider(instance, stringProvider.get());
    injectNetworkUtils(instance, networkUtilsProvider.get());
  }

  /**
   * Inject view model factory.
   *
   * @param instance the instance
   * @param viewModelFactory the view model factory
   */
  public static void injectViewModelFactory(BaseDataTableObjectsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain assignment with no null check, so whatever the provider returns, null
    // included, is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Inject view model.
   *
   * @param instance the instance
   * @param viewModel the view model
   */
  public static void injectViewModel(BaseDataTableObjectsFragment instance,
      DataTableObjectsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Inject analytics helper.
   *
   * @param instance the instance
   * @param analyticsHelper the analytics helper
   */
  public static void injectAnalyticsHelper(BaseDataTableObjectsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Inject string provider.
   *
   * @param instance the instance
   * @param stringProvider the string provider
   */
  public static void injectStringProvider(BaseDataTableObjectsFragment instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }

  /**
   * Inject network utils.
   *
   * @param instance the instance
   * @param networkUtils the network utils
   */
  public static void injectNetworkUtils(BaseDataTableObjectsFragment instance,
      NetworkUtils networkUtils) {
    // This is the last field set. Code that reads several injected fields must not assume any of
    // them is ready before injectMembers returns.
    instance.networkUtils = networkUtils;
  }
}
