/*
 * Supplies Android's InputMethodManager: get() fetches a Context from its provider and passes it,
 * with the module, to a static helper that calls AppModule.providesInputMethodManager and fails on
 * null.
 */
package ru.gs.sscclient.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesInputMethodManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputMethodManager get() {
    // Each call asks the provider for a Context anew and then calls the module, so no manager is
    // kept by this factory between calls.
    return providesInputMethodManager(module, contextProvider.get());
  }

  public static AppModule_ProvidesInputMethodManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesInputMethodManagerFactory(module, contextProvider);
  }

  /**
   * A null InputMethodManager from the module throws NullPointerException with the message below
   * rather than being returned.
   */
  public static InputMethodManager providesInputMethodManager(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesInputMethodManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
