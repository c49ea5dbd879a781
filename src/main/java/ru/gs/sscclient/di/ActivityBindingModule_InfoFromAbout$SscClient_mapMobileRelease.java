/*
 * Registers the injector factory for InfoFromAbout under its class key, so a dispatching injector
 * can create a module-less subcomponent for each instance and inject it.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.tasks.InfoFromAbout;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease.InfoFromAboutSubcomponent.class)
public abstract class ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease {
  private ActivityBindingModule_InfoFromAbout$SscClient_mapMobileRelease() {
  }

  /**
   * A second contribution with the same class key in one component is rejected by Dagger as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoFromAbout.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoFromAboutSubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface InfoFromAboutSubcomponent extends AndroidInjector<InfoFromAbout> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoFromAbout> {
    }
  }
}
