/*
 * Routes injection of PhotoComparisonActivity through the class-keyed factory map to a
 * subcomponent that installs PhotoComparisonModule on top of the parent component's bindings.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonActivity;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease.PhotoComparisonActivitySubcomponent.class)
public abstract class ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_PhotoComparisonActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(PhotoComparisonActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhotoComparisonActivitySubcomponent.Factory builder);

  /**
   * Scoped objects from PhotoComparisonModule are rebuilt for each new subcomponent.
   */
  @Subcomponent(modules = PhotoComparisonModule.class)
  @ActivityScoped
  public interface PhotoComparisonActivitySubcomponent extends AndroidInjector<PhotoComparisonActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhotoComparisonActivity> {
    }
  }
}
