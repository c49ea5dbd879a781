/*
 * Gives ChooseDepartmentsActivity its own dagger-android subcomponent with no modules and
 * registers it in the class-keyed factory map.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.fragments.tasks.choosedepartments.ChooseDepartmentsActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease.ChooseDepartmentsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ChooseDepartmentsActivity$SscClient_mapMobileRelease() {}

  /**
   * Without this entry the subcomponent stays declared but unreachable. Injecting
   * ChooseDepartmentsActivity through the dispatching injector then throws
   * IllegalArgumentException because no factory is found.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseDepartmentsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseDepartmentsActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent
  public interface ChooseDepartmentsActivitySubcomponent extends AndroidInjector<ChooseDepartmentsActivity> {
    /**
     * The body is empty because create(activity) is inherited from AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseDepartmentsActivity> {
    }
  }
}
