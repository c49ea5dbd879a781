/*
 * Makes LauncherActivity injectable through the class-keyed factory map. LauncherModule supplies
 * its screen-specific bindings to a new subcomponent built for each injection.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.LauncherActivity;
import ru.gs.sscclient.ui.LauncherModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease.LauncherActivitySubcomponent.class)
public abstract class ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_LauncherActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(LauncherActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LauncherActivitySubcomponent.Factory builder);

  @Subcomponent(modules = LauncherModule.class)
  @ActivityScoped
  public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LauncherActivity> {
    }
  }
}
