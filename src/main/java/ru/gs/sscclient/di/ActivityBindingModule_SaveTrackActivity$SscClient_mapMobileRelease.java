/*
 * Registers SaveTrackActivity for dispatching injection by storing its subcomponent factory under
 * the activity's class, so each injection builds a new module-less subcomponent.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.class)
public abstract class ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SaveTrackActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveTrackActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SaveTrackActivitySubcomponent extends AndroidInjector<SaveTrackActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveTrackActivity> {
    }
  }
}
