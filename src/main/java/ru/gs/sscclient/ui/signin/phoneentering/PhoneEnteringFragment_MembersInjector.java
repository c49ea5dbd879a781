/*
 * Fills the injected fields of a PhoneEnteringFragment from two providers: the dispatching Android
 * injector that the DaggerFragment base expects, and the ViewModelProvider.Factory that the
 * fragment keeps in its viewModelFactory field. An instance comes from the constructor or create,
 * and each injectMembers call runs both steps on one fragment.
 */
package ru.gs.sscclient.ui.signin.phoneentering;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneEnteringFragment_MembersInjector implements MembersInjector<PhoneEnteringFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneEnteringFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneEnteringFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneEnteringFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneEnteringFragment instance) {
    // The base-class injector is set before the fragment's own field, and both providers are asked
    // for a value again on every call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static so other code can set the field when it already holds a factory; it writes the field
   * directly, which the language allows only because the field is visible inside this package.
   */
  public static void injectViewModelFactory(PhoneEnteringFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
