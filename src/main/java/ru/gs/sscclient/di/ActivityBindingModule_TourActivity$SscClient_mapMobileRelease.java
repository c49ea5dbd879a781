/*
 * Registers TourActivity with dagger.android by binding its activity-scoped subcomponent factory
 * into the injector map under the TourActivity class key.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.tour.TourActivity;
import ru.gs.sscclient.ui.tour.TourModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_TourActivity$SscClient_mapMobileRelease.TourActivitySubcomponent.class)
public abstract class ActivityBindingModule_TourActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_TourActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TourActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TourActivitySubcomponent.Factory builder);

  /**
   * TourModule's bindings reach TourActivity through this subcomponent and are not visible to the
   * parent component, so they cannot be injected outside it.
   */
  @Subcomponent(modules = TourModule.class)
  @ActivityScoped
  public interface TourActivitySubcomponent extends AndroidInjector<TourActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TourActivity> {}
  }
}
