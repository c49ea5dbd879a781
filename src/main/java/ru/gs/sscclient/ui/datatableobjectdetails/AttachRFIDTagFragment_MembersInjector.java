/*
 * Injects an AttachRFIDTagFragment with the dagger-android injector of its dialog-fragment base
 * and a ViewModelProvider.Factory. This class has no setter of its own. The view-model factory
 * field is written through the static helper of AttachRFIDTagDialogFragment_MembersInjector, so if
 * that field moves or is renamed, this injector changes with it.
 */
package ru.gs.sscclient.ui.datatableobjectdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagDialogFragment_MembersInjector;

public final class AttachRFIDTagFragment_MembersInjector implements MembersInjector<AttachRFIDTagFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttachRFIDTagFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttachRFIDTagFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttachRFIDTagFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttachRFIDTagFragment instance) {
    // The base androidInjector is set first and the view-model factory second; each of the two
    // providers is asked for a value once per call.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    AttachRFIDTagDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
