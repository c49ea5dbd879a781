/*
 * Fills the injectable fields of a LogoutFavorFragment after the fragment object already exists.
 * The two providers are kept from construction, and each injectMembers call asks both for a value
 * and passes each value to a static setter from another injector. The Android injector is set
 * through DaggerFragment_MembersInjector, and the view model factory is set through
 * InviteMailFragment_MembersInjector.
 */
package ru.gs.sscclient.ui.signin.invitemail.anotherorganization;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment_MembersInjector;

public final class LogoutFavorFragment_MembersInjector implements MembersInjector<LogoutFavorFragment > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LogoutFavorFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the two providers. No value is requested from them until
   * injectMembers runs.
   */
  public static MembersInjector<LogoutFavorFragment > create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LogoutFavorFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LogoutFavorFragment  instance) {
    // Provider.get is called here and not in the constructor, so each dependency is resolved when
    // the fragment is injected, not when this injector is built.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Reuses the setter from InviteMailFragment_MembersInjector, so LogoutFavorFragment must fit
    // that setter's parameter type.
    InviteMailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
