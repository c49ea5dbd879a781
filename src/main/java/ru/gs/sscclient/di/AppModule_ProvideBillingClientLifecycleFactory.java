/*
 * Builds BillingClientLifecycle from a Context. get() resolves the context provider and hands the
 * value to AppModule.provideBillingClientLifecycle, returning whatever that yields. No instance is
 * kept, so each call asks the module again.
 */
package ru.gs.sscclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gs.sscclient.billing.BillingClientLifecycle;

public final class AppModule_ProvideBillingClientLifecycleFactory implements Factory<BillingClientLifecycle> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideBillingClientLifecycleFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    // The context is resolved at get() time, not when the factory is constructed.
    return provideBillingClientLifecycle(module, contextProvider.get());
  }

  public static AppModule_ProvideBillingClientLifecycleFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBillingClientLifecycleFactory(module, contextProvider);
  }

  public static BillingClientLifecycle provideBillingClientLifecycle(AppModule instance,
      Context context) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideBillingClientLifecycle(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
