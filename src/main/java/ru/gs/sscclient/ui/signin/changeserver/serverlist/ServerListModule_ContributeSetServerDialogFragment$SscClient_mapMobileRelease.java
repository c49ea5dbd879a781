package ru.gs.sscclient.ui.signin.changeserver.serverlist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * Maps EstablishServerDialogFragment to the AndroidInjector.Factory of its subcomponent
 * in the multi-bound injector map.
 */
@dagger.Module(subcomponents = ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent.class)
public abstract class ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease {

  /**
   * The module is never instantiated; only its abstract binding and its annotations are read, so
   * the constructor is private.
   */
  private ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease() {}

  /**
   * Link together EstablishServerDialogFragment and its subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(EstablishServerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstablishServerDialogFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent will provide an AndroidInjector for an EstablishServerDialogFragment.
   */
  @Subcomponent
  @FragmentScoped
  public interface EstablishServerDialogFragmentSubcomponent extends AndroidInjector<EstablishServerDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstablishServerDialogFragment> {
    }
  }
}
