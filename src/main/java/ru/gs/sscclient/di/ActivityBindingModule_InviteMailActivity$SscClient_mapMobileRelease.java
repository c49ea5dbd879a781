/*
 * Wires InviteMailActivity into class-keyed injection: the map entry points at a subcomponent
 * factory, and that subcomponent draws its bindings from InviteMailModule and
 * AccountInteractDelegateModule, plus whatever its parent component exposes.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity;
import ru.gs.sscclient.ui.signin.invitemail.InviteMailModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease.InviteMailActivitySubcomponent.class)
public abstract class ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_InviteMailActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(InviteMailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InviteMailActivitySubcomponent.Factory builder);

  /**
   * If both modules bound the same unqualified type, Dagger would reject the duplicate binding.
   * AccountInteractDelegateModule is also installed for LayerTasksActivity, MainActivity and
   * PointMapActivity, each in its own subcomponent.
   */
  @Subcomponent(modules = {
      InviteMailModule.class,
      AccountInteractDelegateModule.class
  })
  @ActivityScoped
  public interface InviteMailActivitySubcomponent extends AndroidInjector<InviteMailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InviteMailActivity> {
    }
  }
}
