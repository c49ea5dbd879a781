/*
 * Registers a Dagger subcomponent that injects AttachRFIDTagFragment. The binding puts the
 * subcomponent's factory into the map keyed by the fragment class, and Android injection looks the
 * fragment's injector up in that map. Objects bound @FragmentScoped in it live as long as one such
 * subcomponent.
 */
package ru.gs.sscclient.ui.dialogs.attachrfid;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent.class)
public abstract class AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease {
  private AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AttachRFIDTagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AttachRFIDTagFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface AttachRFIDTagFragmentSubcomponent extends AndroidInjector<AttachRFIDTagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachRFIDTagFragment> {}
  }
}
