/*
 * Supplies ReportAboutProblemActivity with the dispatching Android injector it needs, taking it
 * from a provider fixed at construction and setting it through the DaggerAppCompatActivity helper.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ReportAboutProblemActivity_MembersInjector implements MembersInjector<ReportAboutProblemActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ReportAboutProblemActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Gives the same result as the constructor; both keep the provider and wait until injectMembers
   * to call get.
   */
  public static MembersInjector<ReportAboutProblemActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ReportAboutProblemActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ReportAboutProblemActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
