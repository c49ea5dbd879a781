/*
 * Registers an Android injector for AttachObjectsByRFIDTagFragment. The module declares a
 * fragment-scoped subcomponent and binds its factory into Dagger's map keyed by fragment class, so
 * a dispatching injector can find it when that fragment asks to be injected.
 */
package ru.gs.sscclient.ui.rfid;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(
    subcomponents = RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease.AttachObjectsByRFIDTagFragmentSubcomponent.class
)
public abstract class RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease {
  private RFIDTagReadModule_ContributesManualAttachRFIDTagReadFragment$SscClient_mapMobileRelease() {}

  /**
   * The lookup uses the exact class of the fragment being injected, so a subclass of this fragment
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AttachObjectsByRFIDTagFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AttachObjectsByRFIDTagFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates a new instance of this subcomponent through its factory, so
   * FragmentScoped bindings are shared only within one fragment's graph.
   */
  @Subcomponent
  @FragmentScoped
  public interface AttachObjectsByRFIDTagFragmentSubcomponent extends AndroidInjector<AttachObjectsByRFIDTagFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AttachObjectsByRFIDTagFragment> {}
  }
}
