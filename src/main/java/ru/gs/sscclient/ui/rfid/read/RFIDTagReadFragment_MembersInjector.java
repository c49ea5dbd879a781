/*
 * Fills the injectable fields of an RFIDTagReadFragment from two Dagger providers, the dispatching
 * Android injector and the ViewModel factory. Both assignments go through static helpers of the
 * base classes DaggerFragment and SscClientFragment, so the fragment gets the fields it inherits
 * from them.
 */
package ru.gs.sscclient.ui.rfid.read;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RFIDTagReadFragment_MembersInjector
    implements MembersInjector<RFIDTagReadFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RFIDTagReadFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RFIDTagReadFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RFIDTagReadFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RFIDTagReadFragment instance) {
    // The base-class injector field is set first, and get() is called on every injection, so how
    // many injector instances exist depends on the provider's scope.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // This class declares no injectViewModelFactory of its own, so the factory is written through
    // the SscClientFragment helper.
    ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
