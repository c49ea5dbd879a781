/*
 * Builds PhoneEnteringViewModel instances from the password server-auth check and the phone-number
 * verification use case. get pulls one value from each provider and hands both to newInstance, so
 * every get call yields a new view model; create only wraps the providers.
 */
package ru.gs.sscclient.ui.signin.phoneentering;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.auth.CheckServerAuthWithPassword;
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCase;

public final class PhoneEnteringViewModel_Factory implements Factory<PhoneEnteringViewModel> {
  private final Provider<CheckServerAuthWithPassword> checkServerAuthWithPasswordProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  public PhoneEnteringViewModel_Factory(
      Provider<CheckServerAuthWithPassword> checkServerAuthWithPasswordProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider) {
    this.checkServerAuthWithPasswordProvider = checkServerAuthWithPasswordProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
  }

  @Override
  public PhoneEnteringViewModel get() {
    // Argument order must match the PhoneEnteringViewModel constructor: the server-auth check
    // first, the verification use case second.
    return newInstance(checkServerAuthWithPasswordProvider.get(), verifyPhoneNumberUseCaseProvider.get());
  }

  public static PhoneEnteringViewModel_Factory create(
      Provider<CheckServerAuthWithPassword> checkServerAuthWithPasswordProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider) {
    return new PhoneEnteringViewModel_Factory(checkServerAuthWithPasswordProvider, verifyPhoneNumberUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a view model without going through
   * providers.
   */
  public static PhoneEnteringViewModel newInstance(
      CheckServerAuthWithPassword checkServerAuthWithPassword,
      VerifyPhoneNumberUseCase verifyPhoneNumberUseCase) {
    return new PhoneEnteringViewModel(checkServerAuthWithPassword, verifyPhoneNumberUseCase);
  }
}
