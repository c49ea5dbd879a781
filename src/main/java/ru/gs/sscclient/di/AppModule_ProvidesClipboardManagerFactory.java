/*
 * Supplies Android's ClipboardManager: get() resolves a Context from its provider, then a static
 * helper calls AppModule.providesClipboardManager with it and fails on a null result.
 */
package ru.gs.sscclient.di;

import android.content.ClipboardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesClipboardManagerFactory implements Factory<ClipboardManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesClipboardManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return providesClipboardManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesClipboardManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesClipboardManagerFactory(module, contextProvider);
  }

  /**
   * Takes the Context as a parameter so it can run without a factory; a null ClipboardManager from
   * the module ends in NullPointerException with the message below.
   */
  public static ClipboardManager providesClipboardManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesClipboardManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
