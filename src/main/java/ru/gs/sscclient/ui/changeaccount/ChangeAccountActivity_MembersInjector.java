/*
 * Fills the dependencies of a ChangeAccountActivity once it has been created: the dagger-android
 * injector for its base class, a ViewModelProvider.Factory and an UpdateAccountSettingsUseCase.
 * Providers are stored at construction. Each injectMembers call draws one value from every
 * provider and writes it straight into the activity's fields.
 */
package ru.gs.sscclient.ui.changeaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase;

public final class ChangeAccountActivity_MembersInjector implements MembersInjector<ChangeAccountActivity> {
  /**
   * Providers are stored instead of values, so each injection gets whatever the provider supplies
   * at that moment; whether that is a new or a shared object depends on the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider;

  public ChangeAccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.updateAccountSettingsUseCaseProvider = updateAccountSettingsUseCaseProvider;
  }

  /**
   * Gives the same result as the constructor, but returns it typed as MembersInjector.
   */
  public static MembersInjector<ChangeAccountActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<UpdateAccountSettingsUseCase> updateAccountSettingsUseCaseProvider) {
    return new ChangeAccountActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, updateAccountSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangeAccountActivity instance) {
    // The base-class androidInjector is set first, then the two fields declared on
    // ChangeAccountActivity; each provider's get() is called once per injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUpdateAccountSettingsUseCase(instance, updateAccountSettingsUseCaseProvider.get());
  }

  /**
   * Static, and it takes the value directly, so the field can be set without a provider; the field
   * must stay non-private and visible from this package.
   */
  public static void injectViewModelFactory(ChangeAccountActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUpdateAccountSettingsUseCase(ChangeAccountActivity instance,
      UpdateAccountSettingsUseCase updateAccountSettingsUseCase) {
    instance.updateAccountSettingsUseCase = updateAccountSettingsUseCase;
  }
}
