/*
 * Fills the two inherited injected fields of an AttachObjectsByRFIDTagFragment. The Android
 * injector is set through DaggerFragment_MembersInjector and the view-model factory through
 * SscClientFragment_MembersInjector. Each injectMembers call asks each provider for a value once.
 */
package ru.gs.sscclient.ui.attachdatatableobjects;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;

@SuppressWarnings("KotlinInternalInJava")
public final class AttachObjectsByRFIDTagFragment_MembersInjector implements MembersInjector<AttachObjectsByRFIDTagFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttachObjectsByRFIDTagFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttachObjectsByRFIDTagFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttachObjectsByRFIDTagFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttachObjectsByRFIDTagFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // SscClientFragment's static setter accepts any SscClientFragment, so passing this fragment to
    // it requires AttachObjectsByRFIDTagFragment to extend that class.
    SscClientFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
