/*
 * Makes TrackingLogActivity injectable by binding an activity-scoped subcomponent's factory into
 * the dagger.android injector map keyed by the activity class.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.tracker.log.TrackingLogActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease.TrackingLogActivitySubcomponent.class)
public abstract class ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_TrackingLogActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TrackingLogActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackingLogActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface TrackingLogActivitySubcomponent extends AndroidInjector<TrackingLogActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TrackingLogActivity> {}
  }
}
