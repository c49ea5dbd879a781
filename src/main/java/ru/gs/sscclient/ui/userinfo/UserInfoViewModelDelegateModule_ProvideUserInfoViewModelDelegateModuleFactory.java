/*
 * Supplies UserInfoViewModelDelegate for Dagger by calling the
 * provideUserInfoViewModelDelegateModule method on a UserInfoViewModelDelegateModule instance. The
 * module and five providers are captured at construction. Each get fetches three use cases and the
 * main-immediate and IO dispatchers, then hands them to the static helper, which calls the module
 * and rejects a null result. The module method alone decides which delegate implementation is
 * returned.
 */
package ru.gs.sscclient.ui.userinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.domain.SaveImageUseCase;
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase;
import ru.gs.sscclient.domain.task.AssignTaskUseCase;

public final class UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory implements Factory<UserInfoViewModelDelegate> {
  /**
   * The module is held as an instance, so its provide method is called on this same object each
   * time get runs.
   */
  private final UserInfoViewModelDelegateModule module;

  private final Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider;

  private final Provider<SaveImageUseCase> saveImageUseCaseProvider;

  private final Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

  private final Provider<CoroutineDispatcher> mainImmediateDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory(
      UserInfoViewModelDelegateModule module,
      Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<AssignTaskUseCase> assignTaskUseCaseProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.generateAuthLinkUseCaseProvider = generateAuthLinkUseCaseProvider;
    this.saveImageUseCaseProvider = saveImageUseCaseProvider;
    this.assignTaskUseCaseProvider = assignTaskUseCaseProvider;
    this.mainImmediateDispatcherProvider = mainImmediateDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserInfoViewModelDelegate get() {
    // Values are passed in the module method's parameter order. The main-immediate dispatcher
    // comes before the IO one, and because both have the same type, a mix-up would still compile.
    return provideUserInfoViewModelDelegateModule(module, generateAuthLinkUseCaseProvider.get(), saveImageUseCaseProvider.get(), assignTaskUseCaseProvider.get(), mainImmediateDispatcherProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Wraps the module and providers without calling any of them.
   */
  public static UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory create(
      UserInfoViewModelDelegateModule module,
      Provider<GenerateAuthLinkUseCase> generateAuthLinkUseCaseProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<AssignTaskUseCase> assignTaskUseCaseProvider,
      Provider<CoroutineDispatcher> mainImmediateDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserInfoViewModelDelegateModule_ProvideUserInfoViewModelDelegateModuleFactory(module, generateAuthLinkUseCaseProvider, saveImageUseCaseProvider, assignTaskUseCaseProvider, mainImmediateDispatcherProvider, ioDispatcherProvider);
  }

  public static UserInfoViewModelDelegate provideUserInfoViewModelDelegateModule(
      UserInfoViewModelDelegateModule instance, GenerateAuthLinkUseCase generateAuthLinkUseCase,
      SaveImageUseCase saveImageUseCase, AssignTaskUseCase assignTaskUseCase,
      CoroutineDispatcher mainImmediateDispatcher, CoroutineDispatcher ioDispatcher) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(instance.provideUserInfoViewModelDelegateModule(generateAuthLinkUseCase, saveImageUseCase, assignTaskUseCase, mainImmediateDispatcher, ioDispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
