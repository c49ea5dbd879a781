/*
 * Registers OsmDroidMarkMeActivity for dispatching injection: its class keys the map entry, and
 * the bound factory creates one module-less subcomponent per injected activity.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease.OsmDroidMarkMeActivitySubcomponent.class)
public abstract class ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_OsmDroidMarkMeActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(OsmDroidMarkMeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OsmDroidMarkMeActivitySubcomponent.Factory builder);

  /**
   * Unlike the subcomponents for MainActivity and PointMapActivity, this one does not install
   * OsmDroidMapViewModelDelegateModule, so its bindings come only from the parent component and
   * the activity itself.
   */
  @Subcomponent
  @ActivityScoped
  public interface OsmDroidMarkMeActivitySubcomponent extends AndroidInjector<OsmDroidMarkMeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OsmDroidMarkMeActivity> {
    }
  }
}
