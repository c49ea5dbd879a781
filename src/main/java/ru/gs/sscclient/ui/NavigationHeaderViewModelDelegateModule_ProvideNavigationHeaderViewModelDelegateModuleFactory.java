/*
 * Exposes NavigationHeaderViewModelDelegateModule's provider method as a Dagger Factory, so the
 * graph can request a NavigationHeaderViewModelDelegate on demand. Every get() calls the module
 * method again; any reuse of one delegate comes from the binding's scope or the module, not from
 * here.
 */
package ru.gs.sscclient.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory implements Factory<NavigationHeaderViewModelDelegate> {
  /**
   * The provider method is an instance method, so the component must supply this module object.
   */
  private final NavigationHeaderViewModelDelegateModule module;

  public NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory(
      NavigationHeaderViewModelDelegateModule module) {
    this.module = module;
  }

  @Override
  public NavigationHeaderViewModelDelegate get() {
    return provideNavigationHeaderViewModelDelegateModule(module);
  }

  public static NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory create(
      NavigationHeaderViewModelDelegateModule module) {
    return new NavigationHeaderViewModelDelegateModule_ProvideNavigationHeaderViewModelDelegateModuleFactory(module);
  }

  public static NavigationHeaderViewModelDelegate provideNavigationHeaderViewModelDelegateModule(
      NavigationHeaderViewModelDelegateModule instance) {
    // A null result is not passed on. checkNotNull throws a NullPointerException with this
    // message, because the module method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideNavigationHeaderViewModelDelegateModule(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
