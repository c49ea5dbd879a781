/*
 * Gives a NoSmsFaqActivity its dispatching Android injector, the one field this injector sets, by
 * passing the provider's value to the DaggerAppCompatActivity helper.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class NoSmsFaqActivity_MembersInjector implements MembersInjector<NoSmsFaqActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public NoSmsFaqActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NoSmsFaqActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new NoSmsFaqActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(NoSmsFaqActivity instance) {
    // The provider is queried on every injection, not once at construction.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
