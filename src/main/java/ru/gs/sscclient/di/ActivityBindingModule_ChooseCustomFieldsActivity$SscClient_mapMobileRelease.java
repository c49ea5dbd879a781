/*
 * Connects ChooseCustomFieldsActivity to dagger-android. It pairs a per-activity subcomponent
 * holding ChooseCustomFieldsModule and AccountInteractDelegateModule with a map entry, under the
 * activity's class, that points at that subcomponent's factory.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsActivity;
import ru.gs.sscclient.ui.tasks.filter.choosecustomfields.ChooseCustomFieldsModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease.ChooseCustomFieldsActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease {
  /**
   * Blocks instantiation, since only the annotations matter.
   */
  private ActivityBindingModule_ChooseCustomFieldsActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseCustomFieldsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseCustomFieldsActivitySubcomponent.Factory builder);

  /**
   * The scope annotation ties scoped bindings from the two modules to this subcomponent. One
   * ChooseCustomFieldsActivity therefore sees a single shared instance of each, while a newly
   * created activity gets fresh ones.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          ChooseCustomFieldsModule.class,
          AccountInteractDelegateModule.class
      }
  )
  public interface ChooseCustomFieldsActivitySubcomponent extends AndroidInjector<ChooseCustomFieldsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseCustomFieldsActivity> {
    }
  }
}
