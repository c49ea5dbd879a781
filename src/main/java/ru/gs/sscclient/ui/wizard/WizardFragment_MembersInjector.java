/*
 * Fills the injectable members of a WizardFragment from two providers. The Android injector is set
 * through DaggerFragment_MembersInjector, and then the ViewModel factory is assigned straight to
 * the fragment's viewModelFactory field. Both providers are read on each injectMembers call rather
 * than at construction, so whether the fragment gets a shared or a fresh object depends on each
 * provider's own binding.
 */
package ru.gs.sscclient.ui.wizard;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WizardFragment_MembersInjector implements MembersInjector<WizardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WizardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WizardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WizardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WizardFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The base fragment's member is set first and this class's own field second; each value is
    // fetched from its provider at this moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WizardFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment only compiles because viewModelFactory is visible within this package, so
    // that field can't be made private.
    instance.viewModelFactory = viewModelFactory;
  }
}
