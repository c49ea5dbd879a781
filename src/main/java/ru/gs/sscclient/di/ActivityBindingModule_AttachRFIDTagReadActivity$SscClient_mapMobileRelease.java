/*
 * Registers MainRFIDActivity with dagger-android. The abstract binding puts this subcomponent's
 * factory into the class-keyed injector map. The subcomponent, built from RFIDTagReadModule and
 * DataTablesViewModelDelegateModule, then injects one activity instance each time that activity is
 * created.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.datatables.DataTablesViewModelDelegateModule;
import ru.gs.sscclient.ui.rfid.MainRFIDActivity;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease.MainRFIDActivitySubcomponent.class)
public abstract class ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_AttachRFIDTagReadActivity$SscClient_mapMobileRelease() {}

  /**
   * The map key is MainRFIDActivity, so the dispatching injector hands this factory only to that
   * exact class. A second module that binds the same key into one component makes the Dagger build
   * fail with a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(MainRFIDActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainRFIDActivitySubcomponent.Factory builder);

  @ActivityScoped
  @Subcomponent(
      modules = {
          RFIDTagReadModule.class,
          DataTablesViewModelDelegateModule.class
      }
  )
  public interface MainRFIDActivitySubcomponent extends AndroidInjector<MainRFIDActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainRFIDActivity> {
    }
  }
}
