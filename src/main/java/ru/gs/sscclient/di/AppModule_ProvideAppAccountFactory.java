/*
 * Supplies AppAccount by calling AppModule.provideAppAccount on each get(), with no caching.
 */
package ru.gs.sscclient.di;

import dagger.internal.Factory;

import ru.gs.sscclient.mymodels.AppAccount;

public final class AppModule_ProvideAppAccountFactory implements Factory<AppAccount> {
  private final AppModule module;

  public AppModule_ProvideAppAccountFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppAccount get() {
    return provideAppAccount(module);
  }

  public static AppModule_ProvideAppAccountFactory create(AppModule module) {
    return new AppModule_ProvideAppAccountFactory(module);
  }

  public static AppAccount provideAppAccount(AppModule instance) {
    // Unlike the other provider methods here, the result is returned without a null check, so a
    // null account reaches the injection site as is.
    return instance.provideAppAccount();
  }
}
