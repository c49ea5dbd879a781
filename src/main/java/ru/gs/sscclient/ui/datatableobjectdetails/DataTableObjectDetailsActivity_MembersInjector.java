/*
 * Injects a DataTableObjectDetailsActivity with three members: the dagger-android injector of its
 * base activity, a ViewModelProvider.Factory and a StringProvider. Each call to injectMembers asks
 * every stored provider for one value and assigns it. The two static methods write the activity's
 * fields directly, so those fields must stay non-private and visible from this package.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.utils.StringProvider;

public final class DataTableObjectDetailsActivity_MembersInjector implements MembersInjector<DataTableObjectDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Despite its name, this is a Provider of StringProvider; get() returns the StringProvider that
   * goes into the activity.
   */
  private final Provider<StringProvider> stringProvider;

  public DataTableObjectDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.stringProvider = stringProvider;
  }

  public static MembersInjector<DataTableObjectDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StringProvider> stringProvider) {
    return new DataTableObjectDetailsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, stringProvider);
  }

  @Override
  public void injectMembers(DataTableObjectDetailsActivity instance) {
    // The base androidInjector is set first, then the view-model factory, then the string
    // provider.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectStringProvider(instance, stringProvider.get());
  }

  public static void injectViewModelFactory(DataTableObjectDetailsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Static and provider-free, so it can set the field from a value already in hand.
   */
  public static void injectStringProvider(DataTableObjectDetailsActivity instance,
      StringProvider stringProvider) {
    instance.stringProvider = stringProvider;
  }
}
