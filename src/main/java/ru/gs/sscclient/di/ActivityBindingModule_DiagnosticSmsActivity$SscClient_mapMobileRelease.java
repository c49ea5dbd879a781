/*
 * Gives DiagnosticSmsActivity a dagger-android injector whose subcomponent lists no modules. It
 * draws every dependency from the parent component plus the activity instance itself.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease.DiagnosticSmsActivitySubcomponent.class)
public abstract class ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_DiagnosticSmsActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DiagnosticSmsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiagnosticSmsActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface DiagnosticSmsActivitySubcomponent extends AndroidInjector<DiagnosticSmsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DiagnosticSmsActivity> {
    }
  }
}
