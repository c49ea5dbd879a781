/*
 * Injects an SscClientActivity by setting only the Android injector field it inherits from
 * DaggerAppCompatActivity. It delegates to that class's static setter with one value taken from
 * the provider on each call.
 */
package ru.gs.sscclient.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class SscClientActivity_MembersInjector implements MembersInjector<SscClientActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SscClientActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SscClientActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SscClientActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SscClientActivity instance) {
    // No setter of this class's own is called, so the inherited injector is the only value this
    // injector sets on the activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
