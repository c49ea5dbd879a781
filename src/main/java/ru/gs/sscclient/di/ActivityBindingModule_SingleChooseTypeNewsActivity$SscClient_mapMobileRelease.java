/*
 * Makes SingleChooseTypeNewsActivity injectable through dagger.android. The module declares an
 * activity-scoped subcomponent and puts that subcomponent's factory into a map keyed by the
 * activity class, so injecting an activity builds a subcomponent for that instance.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.class)
public abstract class ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SingleChooseTypeNewsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleChooseTypeNewsActivitySubcomponent.Factory builder);

  @Subcomponent
  @ActivityScoped
  public interface SingleChooseTypeNewsActivitySubcomponent
      extends AndroidInjector<SingleChooseTypeNewsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SingleChooseTypeNewsActivity> {}
  }
}
