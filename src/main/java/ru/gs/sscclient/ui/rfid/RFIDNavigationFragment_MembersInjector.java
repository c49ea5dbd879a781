/*
 * Fills the injectable fields of an RFIDNavigationFragment: the dispatching Android injector that
 * the Dagger fragment base class expects, and the ViewModelProvider.Factory. It has no setter of
 * its own for the factory. Instead it hands that write to SscClientFragment_MembersInjector, so
 * the factory field belongs to the type that injector handles.
 */
package ru.gs.sscclient.ui.rfid;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

public final class RFIDNavigationFragment_MembersInjector implements MembersInjector<RFIDNavigationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RFIDNavigationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RFIDNavigationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RFIDNavigationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RFIDNavigationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both providers are queried on every injection, in a fixed order: the base-class injector
    // first, then the factory.
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
