/*
 * Gives NoSmsFaqActivity a class-keyed entry in the injector-factory map. Each time the activity
 * is injected, that entry's factory builds a subcomponent with no modules of its own.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.signin.reportAboutProblem.NoSmsFaqActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease.NoSmsFaqActivitySubcomponent.class)
public abstract class ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_NoSmsFaqActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(NoSmsFaqActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoSmsFaqActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface NoSmsFaqActivitySubcomponent extends AndroidInjector<NoSmsFaqActivity> {
    /**
     * Inherits create from AndroidInjector.Factory, which binds the passed activity so it can be
     * injected into objects built in this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoSmsFaqActivity> {
    }
  }
}
