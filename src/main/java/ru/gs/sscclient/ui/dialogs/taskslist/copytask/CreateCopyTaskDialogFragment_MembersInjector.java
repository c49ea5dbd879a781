/*
 * Fills a CreateCopyTaskDialogFragment's injectable fields. injectMembers sets the android
 * injector through the DaggerDialogFragment injector, then sets the viewModelFactory field, each
 * value coming from its own provider. Both providers are queried once per injection, so the
 * fragment receives whatever instances they hand out at that moment.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CreateCopyTaskDialogFragment_MembersInjector
    implements MembersInjector<CreateCopyTaskDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreateCopyTaskDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreateCopyTaskDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreateCopyTaskDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreateCopyTaskDialogFragment instance) {
    // This fragment's base field goes through DaggerDialogFragment_MembersInjector rather than the
    // AppCompat variant, so the fragment must derive from DaggerDialogFragment for this call to
    // accept it.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      CreateCopyTaskDialogFragment instance, ViewModelProvider.Factory viewModelFactory) {
    // Direct field write, which needs viewModelFactory to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
