/*
 * Injects a ChooseTypeNewsActivity by delegating its single Android injector field to the
 * DaggerAppCompatActivity base injector. The DispatchingAndroidInjector comes from the provider
 * stored at construction.
 */
package ru.gs.sscclient.fragments.tasks.choosetypenews;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ChooseTypeNewsActivity_MembersInjector implements MembersInjector<ChooseTypeNewsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChooseTypeNewsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChooseTypeNewsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChooseTypeNewsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChooseTypeNewsActivity instance) {
    // One provider get() call is made per injected activity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
