/*
 * Gives a TemplatesListActivity its Android injector through the DaggerAppCompatActivity helper.
 * injectMembers fetches the injector from the provider on each call and sets nothing else on the
 * activity.
 */
package ru.gs.sscclient.ui.schedules.templates;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TemplatesListActivity_MembersInjector implements MembersInjector<TemplatesListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TemplatesListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Only stores the provider; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<TemplatesListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TemplatesListActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TemplatesListActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
