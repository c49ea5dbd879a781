/*
 * Maps EnterServerFragment.class to the factory of a fragment-scoped subcomponent. A request to
 * inject an EnterServerFragment then finds, by the instance's class, the factory that builds its
 * injector.
 */
package ru.gs.sscclient.ui.signin.changeserver.enterserver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent.class)
public abstract class EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease {
  private EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EnterServerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EnterServerFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives the subcomponent its inject method for EnterServerFragment,
   * and the nested factory creates one subcomponent from that fragment instance.
   */
  @FragmentScoped
  @Subcomponent
  public interface EnterServerFragmentSubcomponent extends AndroidInjector<EnterServerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EnterServerFragment> {}
  }
}
