/*
 * Injects the Android injector into FieldsControlFragment. The only step delegates to
 * DaggerFragment_MembersInjector, reading the provider once per injection.
 */
package ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FieldsControlFragment_MembersInjector implements MembersInjector<FieldsControlFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FieldsControlFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FieldsControlFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FieldsControlFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * Resolves the DispatchingAndroidInjector and stores it through the setter for the
   * DaggerFragment base class.
   */
  @Override
  public void injectMembers(FieldsControlFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
