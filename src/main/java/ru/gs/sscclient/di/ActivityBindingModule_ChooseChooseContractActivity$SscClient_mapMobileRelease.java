/*
 * Registers ChooseContractActivity for dagger-android. A child subcomponent combines
 * ChooseContractModule with AccountInteractDelegateModule and is reached through the class-keyed
 * factory map.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractActivity;
import ru.gs.sscclient.ui.task.choosecontract.ChooseContractModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease.ChooseContractActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ChooseChooseContractActivity$SscClient_mapMobileRelease() {}

  /**
   * Lookup is by exact class, so a subclass of ChooseContractActivity finds no entry here and
   * would need its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseContractActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseContractActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          ChooseContractModule.class,
          AccountInteractDelegateModule.class
      }
  )
  public interface ChooseContractActivitySubcomponent extends AndroidInjector<ChooseContractActivity> {
    // Dagger implements this factory. Its create method takes the activity, binds it into the new
    // subcomponent and returns the injector that fills the activity's @Inject members.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseContractActivity> {
    }
  }
}
