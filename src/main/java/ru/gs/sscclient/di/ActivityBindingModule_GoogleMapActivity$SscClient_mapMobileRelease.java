/*
 * Adds GoogleMapActivity to the class-keyed injector map with an activity-scoped subcomponent that
 * has no modules. Its dependencies come from the installing parent component and the activity
 * instance itself.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.activities.googlemap.GoogleMapActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease.GoogleMapActivitySubcomponent.class)
public abstract class ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease {
  /**
   * The constructor is private because the module is abstract and Dagger uses only its annotations
   * and abstract binding, so no instance is needed.
   */
  private ActivityBindingModule_GoogleMapActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(GoogleMapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleMapActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface GoogleMapActivitySubcomponent extends AndroidInjector<GoogleMapActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleMapActivity> {
    }
  }
}
