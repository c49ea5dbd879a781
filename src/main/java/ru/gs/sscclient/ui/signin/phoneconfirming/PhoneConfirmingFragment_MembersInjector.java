/*
 * Injects a PhoneConfirmingFragment. The constructor stores a provider for the Android injector
 * and one for the view model factory. injectMembers reads both and assigns them in order. The
 * Android injector goes through DaggerFragment_MembersInjector, and the view model factory goes
 * through this class's own static setter. That setter writes the fragment's viewModelFactory field
 * directly, so the field must be reachable from this package.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneConfirmingFragment_MembersInjector implements MembersInjector<PhoneConfirmingFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneConfirmingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that only wraps the providers. It resolves nothing.
   */
  public static MembersInjector<PhoneConfirmingFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneConfirmingFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneConfirmingFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Uses the local setter below, since this fragment's view model factory is not assigned
    // through another fragment's injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so code holding a factory can set the field without an injector instance.
   * Passing null simply stores null.
   */
  public static void injectViewModelFactory(PhoneConfirmingFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
