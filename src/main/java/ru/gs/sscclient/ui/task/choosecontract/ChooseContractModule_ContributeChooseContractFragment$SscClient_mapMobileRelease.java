/*
 * Dagger module for injecting ChooseContractFragment. It declares a fragment-scoped subcomponent
 * that injects the fragment and adds that subcomponent's factory to the AndroidInjector.Factory
 * map under the fragment's class key. There a DispatchingAndroidInjector finds it when the
 * fragment is injected.
 */
package ru.gs.sscclient.ui.task.choosecontract;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease.ChooseContractFragmentSubcomponent.class)
public abstract class ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease {
  /**
   * The module holds only bindings and is never created.
   */
  private ChooseContractModule_ContributeChooseContractFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseContractFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseContractFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface ChooseContractFragmentSubcomponent extends AndroidInjector<ChooseContractFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseContractFragment> {}
  }
}
