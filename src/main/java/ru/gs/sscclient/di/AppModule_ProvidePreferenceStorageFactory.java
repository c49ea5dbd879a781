/*
 * Builds the PreferenceStorage binding: get takes a Context from contextProvider on each call and
 * hands it, with the AppModule, to providePreferenceStorage. create and the public constructor
 * only store these two collaborators; nothing is built until get runs.
 */
package ru.gs.sscclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclinet.shared.data.prefs.PreferenceStorage;

public final class AppModule_ProvidePreferenceStorageFactory implements Factory<PreferenceStorage> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceStorageFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceStorage get() {
    return providePreferenceStorage(module, contextProvider.get());
  }

  public static AppModule_ProvidePreferenceStorageFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceStorageFactory(module, contextProvider);
  }

  public static PreferenceStorage providePreferenceStorage(AppModule instance, Context context) {
    // The module's result passes through a null check, so a null PreferenceStorage fails at
    // injection with NullPointerException.
    return Preconditions.checkNotNull(instance.providePreferenceStorage(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
