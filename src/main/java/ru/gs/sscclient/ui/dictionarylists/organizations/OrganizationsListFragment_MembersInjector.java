/*
 * Injects an OrganizationsListFragment with only the android injector, which is set through the
 * DaggerFragment injector. This injector sets no other field, so injectMembers makes a single
 * provider call.
 */
package ru.gs.sscclient.ui.dictionarylists.organizations;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrganizationsListFragment_MembersInjector
    implements MembersInjector<OrganizationsListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public OrganizationsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<OrganizationsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new OrganizationsListFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(OrganizationsListFragment instance) {
    // The fragment must extend DaggerFragment for this call to accept it. The provider is asked
    // once per injection, and a repeated call replaces the stored injector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
