/*
 * Injects an SscClientFragment's two fields, the inherited Android injector and its own view-model
 * factory, with one provider call each per injectMembers. injectViewModelFactory is public and
 * static, so injectors of subclasses such as AttachObjectsByRFIDTagFragment_MembersInjector reuse
 * it to set this field.
 */
package ru.gs.sscclient.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class SscClientFragment_MembersInjector implements MembersInjector<SscClientFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SscClientFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SscClientFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SscClientFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SscClientFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Set after the superclass field, following the class hierarchy from the top down.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SscClientFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Stored as passed, with no null check; viewModelFactory must be visible to this package for
    // the direct write.
    instance.viewModelFactory = viewModelFactory;
  }
}
