/*
 * Creates PhoneConfirmingViewModel instances from five dependencies: the sign-in, login-check,
 * registration and phone-verification use cases, plus an AccountInteractDelegate. Each dependency
 * arrives as a provider stored at construction. get reads all five and forwards them to
 * newInstance, which is the only place the view model constructor is called. The order of values
 * in get, newInstance and the constructor must stay identical. Two of the parameter types could be
 * swapped without a compile error only if they shared a type, and here all five types differ. So
 * adding or reordering a dependency means editing the fields, constructor, create, get and
 * newInstance together.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.gs.sscclient.domain.auth.CheckLoginForRegistrationUseCase;
import ru.gs.sscclient.domain.auth.RegistrationUseCase;
import ru.gs.sscclient.domain.auth.SignInWithCredentialUseCase;
import ru.gs.sscclient.domain.auth.VerifyPhoneNumberUseCase;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate;

public final class PhoneConfirmingViewModel_Factory implements Factory<PhoneConfirmingViewModel> {
  private final Provider<SignInWithCredentialUseCase> signInWithCredentialUseCaseProvider;

  private final Provider<CheckLoginForRegistrationUseCase> checkLoginForRegistrationUseCaseProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider;

  private final Provider<AccountInteractDelegate> accountInteractDelegateProvider;

  /**
   * Stores the five providers without reading them. No use case is created while this factory is
   * built.
   */
  public PhoneConfirmingViewModel_Factory(
      Provider<SignInWithCredentialUseCase> signInWithCredentialUseCaseProvider,
      Provider<CheckLoginForRegistrationUseCase> checkLoginForRegistrationUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    this.signInWithCredentialUseCaseProvider = signInWithCredentialUseCaseProvider;
    this.checkLoginForRegistrationUseCaseProvider = checkLoginForRegistrationUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.verifyPhoneNumberUseCaseProvider = verifyPhoneNumberUseCaseProvider;
    this.accountInteractDelegateProvider = accountInteractDelegateProvider;
  }

  @Override
  public PhoneConfirmingViewModel get() {
    // Arguments are passed in the same order as the newInstance parameters: sign-in, login check,
    // registration, phone verification, delegate.
    return newInstance(
        signInWithCredentialUseCaseProvider.get(),
        checkLoginForRegistrationUseCaseProvider.get(),
        registrationUseCaseProvider.get(),
        verifyPhoneNumberUseCaseProvider.get(),
        accountInteractDelegateProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same five providers in the same order.
   */
  public static PhoneConfirmingViewModel_Factory create(
      Provider<SignInWithCredentialUseCase> signInWithCredentialUseCaseProvider,
      Provider<CheckLoginForRegistrationUseCase> checkLoginForRegistrationUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<VerifyPhoneNumberUseCase> verifyPhoneNumberUseCaseProvider,
      Provider<AccountInteractDelegate> accountInteractDelegateProvider) {
    return new PhoneConfirmingViewModel_Factory(
        signInWithCredentialUseCaseProvider,
        checkLoginForRegistrationUseCaseProvider,
        registrationUseCaseProvider,
        verifyPhoneNumberUseCaseProvider,
        accountInteractDelegateProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the view model directly, bypassing
   * providers. It performs no checks on the values passed.
   */
  public static PhoneConfirmingViewModel newInstance(
      SignInWithCredentialUseCase signInWithCredentialUseCase,
      CheckLoginForRegistrationUseCase checkLoginForRegistrationUseCase,
      RegistrationUseCase registrationUseCase,
      VerifyPhoneNumberUseCase verifyPhoneNumberUseCase,
      AccountInteractDelegate accountInteractDelegate) {
    // This is the only constructor call for PhoneConfirmingViewModel in this class, so a change to
    // that constructor's parameters has to be mirrored here.
    return new PhoneConfirmingViewModel(
        signInWithCredentialUseCase,
        checkLoginForRegistrationUseCase,
        registrationUseCase,
        verifyPhoneNumberUseCase,
        accountInteractDelegate);
  }
}
