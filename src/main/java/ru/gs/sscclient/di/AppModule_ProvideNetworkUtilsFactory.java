/*
 * Supplies NetworkUtils to the Dagger graph: get reads a Context from contextProvider and passes
 * it, with the module, to provideNetworkUtils, which calls the module and checks the result. This
 * factory keeps no instance, so each get call asks the module again.
 */
package ru.gs.sscclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.layerobjectslib.domain.NetworkUtils;

public final class AppModule_ProvideNetworkUtilsFactory implements Factory<NetworkUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkUtilsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkUtils get() {
    return provideNetworkUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideNetworkUtilsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkUtilsFactory(module, contextProvider);
  }

  public static NetworkUtils provideNetworkUtils(AppModule instance, Context context) {
    // A null from the module throws NullPointerException here instead of reaching an injection
    // point.
    return Preconditions.checkNotNull(instance.provideNetworkUtils(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
