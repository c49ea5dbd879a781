/*
 * Dagger factory for AuthViewModel, which has no dependencies. create() shares one factory
 * instance, and each get() builds a new view model.
 */
package ru.gs.sscclient.ui.signin;

import dagger.internal.Factory;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private static final AuthViewModel_Factory INSTANCE = new AuthViewModel_Factory();

  @Override
  public AuthViewModel get() {
    return newInstance();
  }

  public static AuthViewModel_Factory create() {
    return INSTANCE;
  }

  public static AuthViewModel newInstance() {
    return new AuthViewModel();
  }
}
