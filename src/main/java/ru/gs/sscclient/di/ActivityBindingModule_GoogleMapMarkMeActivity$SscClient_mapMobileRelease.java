/*
 * Lets GoogleMapMarkMeActivity be injected through a dispatching injector: its factory goes into a
 * class-keyed map, and each lookup builds a new subcomponent that injects the activity.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease.GoogleMapMarkMeActivitySubcomponent.class)
public abstract class ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease {
  /**
   * Private because Dagger never needs an instance of a module made only of abstract bindings.
   */
  private ActivityBindingModule_GoogleMapMarkMeActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(GoogleMapMarkMeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GoogleMapMarkMeActivitySubcomponent.Factory builder);

  /**
   * Lists no modules, so the activity receives only itself, bound by the factory, plus bindings
   * visible from the parent component.
   */
  @Subcomponent
  @ActivityScoped
  public interface GoogleMapMarkMeActivitySubcomponent extends AndroidInjector<GoogleMapMarkMeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GoogleMapMarkMeActivity> {
    }
  }
}
