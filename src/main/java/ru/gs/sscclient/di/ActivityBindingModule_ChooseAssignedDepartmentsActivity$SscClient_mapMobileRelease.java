/*
 * Gives ChooseAssignedDepartmentsActivity a dagger-android injector with no modules of its own, so
 * every field it injects must be satisfied by the parent component.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.tasks.choosedepartments.chooseassigneddepartments.ChooseAssignedDepartmentsActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease.ChooseAssignedDepartmentsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ChooseAssignedDepartmentsActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseAssignedDepartmentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseAssignedDepartmentsActivitySubcomponent.Factory builder);

  /**
   * With no modules listed, the only binding this subcomponent adds is the activity instance
   * passed to the factory's create method. A binding the parent lacks shows up as a Dagger build
   * error, not as a failure at runtime.
   */
  @ActivityScoped
  @Subcomponent
  public interface ChooseAssignedDepartmentsActivitySubcomponent extends AndroidInjector<ChooseAssignedDepartmentsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseAssignedDepartmentsActivity> {
    }
  }
}
