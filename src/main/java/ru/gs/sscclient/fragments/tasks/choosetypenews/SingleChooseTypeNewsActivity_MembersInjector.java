/*
 * Sets up a SingleChooseTypeNewsActivity for dagger.android by fetching a
 * DispatchingAndroidInjector from the provider and passing it to the DaggerAppCompatActivity base
 * injector. The activity has no further fields to fill.
 */
package ru.gs.sscclient.fragments.tasks.choosetypenews;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SingleChooseTypeNewsActivity_MembersInjector implements MembersInjector<SingleChooseTypeNewsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SingleChooseTypeNewsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SingleChooseTypeNewsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SingleChooseTypeNewsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SingleChooseTypeNewsActivity instance) {
    // The injector value is fetched fresh on each call, so each activity instance receives
    // whatever the provider supplies at that moment.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
