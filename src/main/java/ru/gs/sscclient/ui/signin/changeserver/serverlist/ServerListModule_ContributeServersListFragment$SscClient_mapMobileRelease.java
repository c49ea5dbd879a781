package ru.gs.sscclient.ui.signin.changeserver.serverlist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * Maps ServersListFragment to the AndroidInjector.Factory of its subcomponent
 * in the multi-bound injector map.
 */
@dagger.Module(subcomponents = ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease.ServersListFragmentSubcomponent.class)
public abstract class ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease {

  /**
   * The module is never instantiated; only its abstract binding and its annotations are read, so
   * the constructor is private.
   */
  private ServerListModule_ContributeServersListFragment$SscClient_mapMobileRelease() {}

  /**
   * Link together ServersListFragment and its subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(ServersListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServersListFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent will provide an AndroidInjector for a ServersListFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface ServersListFragmentSubcomponent extends AndroidInjector<ServersListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ServersListFragment> {
    }
  }
}
