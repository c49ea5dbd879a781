/*
 * Injects a TourFragment through the injection helpers of its superclasses rather than writing its
 * fields itself. The DaggerFragment helper sets the Android injector, then the SscClientFragment
 * helper sets the view-model factory, with both values taken fresh from the providers passed at
 * construction.
 */
package ru.gs.sscclient.ui.tour;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

/**
 * Holds no state beyond the two providers, so one instance can inject any number of fragments.
 */
public final class TourFragment_MembersInjector implements MembersInjector<TourFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TourFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TourFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TourFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TourFragment instance) {
    // Uses the support DaggerFragment helper, not the activity helper, because the injected field
    // belongs to the fragment base class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Passes the factory to the SscClientFragment helper, so the field is set by its declaring
    // class's injector and this class needs no access to it.
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
