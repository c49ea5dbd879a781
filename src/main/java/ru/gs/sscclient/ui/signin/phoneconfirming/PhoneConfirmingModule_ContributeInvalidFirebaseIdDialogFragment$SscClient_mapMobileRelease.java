/*
 * Declares injection for InvalidFirebaseIdDialogFragment. A FragmentScoped subcomponent factory is
 * bound into a map under the dialog fragment's class key. A lookup by that class finds the
 * factory, which creates a subcomponent that injects the dialog.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent.class)
public abstract class PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease {
  /**
   * Private so the module is never instantiated. Only its annotations and abstract method are
   * used.
   */
  private PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease() {}

  /**
   * Adds the map entry keyed by InvalidFirebaseIdDialogFragment.class. Its value is the
   * subcomponent factory declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(InvalidFirebaseIdDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvalidFirebaseIdDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface InvalidFirebaseIdDialogFragmentSubcomponent extends AndroidInjector<InvalidFirebaseIdDialogFragment > {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InvalidFirebaseIdDialogFragment > {}
  }
}
