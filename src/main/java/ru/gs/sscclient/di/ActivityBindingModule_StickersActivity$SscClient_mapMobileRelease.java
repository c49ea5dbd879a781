/*
 * Lets StickersActivity be injected by binding the factory of an activity-scoped subcomponent into
 * the class-keyed injector map; each injection of the activity builds one subcomponent from it.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.stickers.StickersActivity;
import ru.gs.sscclient.ui.stickers.StickersModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.class)
public abstract class ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StickersActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StickersActivitySubcomponent.Factory builder);

  @Subcomponent(modules = StickersModule.class)
  @ActivityScoped
  public interface StickersActivitySubcomponent extends AndroidInjector<StickersActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StickersActivity> {}
  }
}
