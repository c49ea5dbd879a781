/*
 * Builds UserInfoViewModelDelegateImpl instances for Dagger from a coroutine dispatcher provider
 * and providers of three use cases. The providers are captured once, through the constructor or
 * create, and each get call takes a value from them and passes it to newInstance, which calls the
 * delegate's constructor. newInstance can also be called directly with ready objects, without
 * going through the providers.
 */
package ru.gs.sscclient.ui.userinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.domain.SaveImageUseCase;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase;
import ru.gs.sscclient.domain.task.AssignTaskUseCase;

public final class UserInfoViewModelDelegateImpl_Factory implements Factory<UserInfoViewModelDelegateImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherAndMainDispatcherProvider;

  private final Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

  private final Provider<SaveImageUseCase> saveImageUseCaseProvider;

  private final Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

  public UserInfoViewModelDelegateImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherAndMainDispatcherProvider,
      Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<AssignTaskUseCase> assignTaskUseCaseProvider) {
    this.ioDispatcherAndMainDispatcherProvider = ioDispatcherAndMainDispatcherProvider;
    this.generateAuthLinkUseCaseProvider = generateAuthLinkUseCaseProvider;
    this.saveImageUseCaseProvider = saveImageUseCaseProvider;
    this.assignTaskUseCaseProvider = assignTaskUseCaseProvider;
  }

  @Override
  public UserInfoViewModelDelegateImpl get() {
    // A new delegate is built on every call. The arguments follow newInstance's order: two
    // dispatchers, then the auth-link, save-image and assign-task use cases.
    return newInstance(ioDispatcherAndMainDispatcherProvider.get(), ioDispatcherAndMainDispatcherProvider.get(), generateAuthLinkUseCaseProvider.get(), saveImageUseCaseProvider.get(), assignTaskUseCaseProvider.get());
  }

  /**
   * Only stores the providers, so nothing is created until get is called.
   */
  public static UserInfoViewModelDelegateImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherAndMainDispatcherProvider,
      Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<AssignTaskUseCase> assignTaskUseCaseProvider) {
    return new UserInfoViewModelDelegateImpl_Factory(ioDispatcherAndMainDispatcherProvider, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider);
  }

  /**
   * Order matters because both dispatchers have the same type: the first becomes mainDispatcher
   * and the second ioDispatcher, and the compiler would not catch a swap.
   */
  public static UserInfoViewModelDelegateImpl newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, GenerateAuthLinkUseCase generateAuthLinkUseCase,
      SaveImageUseCase saveImageUseCase, AssignTaskUseCase assignTaskUseCase) {
    return new UserInfoViewModelDelegateImpl(mainDispatcher, ioDispatcher, generateAuthLinkUseCase, saveImageUseCase, assignTaskUseCase);
  }
}
