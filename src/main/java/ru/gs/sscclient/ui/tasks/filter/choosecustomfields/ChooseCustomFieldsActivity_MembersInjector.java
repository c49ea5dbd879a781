/*
 * Injects a ChooseCustomFieldsActivity in two steps: first the Android injector through the shared
 * DaggerAppCompatActivity helper, then the ViewModelProvider.Factory written straight into the
 * activity's viewModelFactory field. Both values come from providers held since construction and
 * are fetched fresh on each injectMembers call.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseCustomFieldsActivity_MembersInjector implements MembersInjector<ChooseCustomFieldsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the factory the activity uses to obtain its view models; it is read only inside
   * injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ChooseCustomFieldsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChooseCustomFieldsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ChooseCustomFieldsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChooseCustomFieldsActivity instance) {
    // The Android injector goes in first, then the view-model factory, so both are set before
    // injectMembers returns to the caller.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible to this package; making it
   * private would stop this method from compiling.
   */
  public static void injectViewModelFactory(ChooseCustomFieldsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
