/*
 * Registers ReportAboutProblemActivity in the class-keyed injector-factory map. On each injection
 * the stored factory creates a subcomponent with no modules of its own and injects the activity.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.reportAboutProblem.ReportAboutProblemActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.class)
public abstract class ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(ReportAboutProblemActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportAboutProblemActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, everything the activity injects must come from the parent component or
   * be the activity instance bound by the factory. A missing binding fails at compile time.
   */
  @Subcomponent
  @ActivityScoped
  public interface ReportAboutProblemActivitySubcomponent extends AndroidInjector<ReportAboutProblemActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportAboutProblemActivity> {
    }
  }
}
