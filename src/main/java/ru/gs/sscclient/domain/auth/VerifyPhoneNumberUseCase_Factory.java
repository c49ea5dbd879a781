/*
 * Factory for VerifyPhoneNumberUseCase, which needs no dependencies. The single INSTANCE comes
 * from create, and every get produces a separate use case through newInstance.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

public final class VerifyPhoneNumberUseCase_Factory implements Factory<VerifyPhoneNumberUseCase> {
  private static final VerifyPhoneNumberUseCase_Factory INSTANCE = new VerifyPhoneNumberUseCase_Factory();

  @Override
  public VerifyPhoneNumberUseCase get() {
    return newInstance();
  }

  public static VerifyPhoneNumberUseCase_Factory create() {
    return INSTANCE;
  }

  public static VerifyPhoneNumberUseCase newInstance() {
    return new VerifyPhoneNumberUseCase();
  }
}
