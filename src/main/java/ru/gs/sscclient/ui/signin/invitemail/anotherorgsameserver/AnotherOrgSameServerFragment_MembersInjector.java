/*
 * Injects an AnotherOrgSameServerFragment in two steps, each through a static setter owned by
 * another injector class. The Android injector is set first and the view model factory second.
 * Both values come from providers stored at construction. Those providers are read only when
 * injectMembers runs, so building this object does no dependency lookup.
 */
package ru.gs.sscclient.ui.signin.invitemail.anotherorgsameserver;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.ui.signin.invitemail.InviteMailFragment_MembersInjector;

public final class AnotherOrgSameServerFragment_MembersInjector implements MembersInjector<AnotherOrgSameServerFragment > {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AnotherOrgSameServerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the public constructor. It lets callers obtain the injector through its
   * MembersInjector interface.
   */
  public static MembersInjector<AnotherOrgSameServerFragment > create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AnotherOrgSameServerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AnotherOrgSameServerFragment  instance) {
    // The Android injector is set first, using the setter that DaggerFragment_MembersInjector
    // provides for every fragment of that kind.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model factory goes through InviteMailFragment_MembersInjector's setter. That setter
    // must accept this fragment type.
    InviteMailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
