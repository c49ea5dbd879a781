/*
 * Injects a DiagnosticSmsActivity by handing it a dispatching Android injector through the
 * DaggerAppCompatActivity helper; that is the only member this injector sets. create wraps the
 * provider for later calls.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DiagnosticSmsActivity_MembersInjector implements MembersInjector<DiagnosticSmsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DiagnosticSmsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DiagnosticSmsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DiagnosticSmsActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DiagnosticSmsActivity instance) {
    // get runs on each call, so the activity receives whatever the provider supplies at the time
    // it is injected.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
