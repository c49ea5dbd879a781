/*
 * Supplies SignInWithCredentialUseCase to Dagger without inputs. create hands out the shared
 * static factory, and both get and newInstance return a newly constructed use case each time.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

public final class SignInWithCredentialUseCase_Factory implements Factory<SignInWithCredentialUseCase> {
  private static final SignInWithCredentialUseCase_Factory INSTANCE = new SignInWithCredentialUseCase_Factory();

  @Override
  public SignInWithCredentialUseCase get() {
    return newInstance();
  }

  public static SignInWithCredentialUseCase_Factory create() {
    return INSTANCE;
  }

  public static SignInWithCredentialUseCase newInstance() {
    return new SignInWithCredentialUseCase();
  }
}
