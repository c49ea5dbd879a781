/*
 * Supplies a SelectOrganizationsFragment with its dispatching Android injector. The instance keeps
 * a provider for that injector, and injectMembers takes a value from it on every call and passes
 * the fragment and that value to the DaggerFragment injection routine.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SelectOrganizationsFragment_MembersInjector implements MembersInjector<SelectOrganizationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public SelectOrganizationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<SelectOrganizationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new SelectOrganizationsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(SelectOrganizationsFragment instance) {
    // The provider is asked once per injected fragment, so whether fragments share one dispatcher
    // depends on how that provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
