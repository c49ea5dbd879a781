/*
 * Provides ChooseTypeNewsActivity with a dagger-android subcomponent that has no modules and is
 * reached through the class-keyed factory map, so its injections come from the parent component.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.tasks.choosetypenews.ChooseTypeNewsActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease.ChooseTypeNewsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ChooseTypeNewsActivity$SscClient_mapMobileRelease() {}

  /**
   * The map value is a Provider of the factory, so the factory is created only when
   * ChooseTypeNewsActivity is actually injected.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseTypeNewsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseTypeNewsActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface ChooseTypeNewsActivitySubcomponent extends AndroidInjector<ChooseTypeNewsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseTypeNewsActivity> {
    }
  }
}
