/*
 * Fills the injectable fields of a LocationRequestDialogFragment from two providers. injectMembers
 * first hands the fragment a DispatchingAndroidInjector through the DaggerAppCompatDialogFragment
 * injector, then sets its viewModelFactory field. Each provider is asked once per call, so
 * whatever the provider returns at that moment is what the fragment keeps.
 */
package ru.gs.sscclient.ui.dialogs.navigation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class LocationRequestDialogFragment_MembersInjector
    implements MembersInjector<LocationRequestDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LocationRequestDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LocationRequestDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LocationRequestDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LocationRequestDialogFragment instance) {
    // The base-class field is set first and the subclass's own field second. A second
    // injectMembers call on the same fragment overwrites both values.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      LocationRequestDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must not be private in
    // LocationRequestDialogFragment. The static form lets a caller set a factory it already holds,
    // without a provider.
    instance.viewModelFactory = viewModelFactory;
  }
}
