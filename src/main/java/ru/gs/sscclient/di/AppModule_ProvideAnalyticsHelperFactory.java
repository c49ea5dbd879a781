/*
 * Produces AnalyticsHelper by passing a Context and a CoroutineScope to
 * AppModule.provideAnalyticsHelper. get() asks both providers for values on every call and keeps
 * no result, so any caching is up to whoever holds this factory. The static method serves callers
 * that already have the arguments.
 */
package ru.gs.sscclient.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import ru.gs.sscclient.analytics.AnalyticsHelper;

public final class AppModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppModule_ProvideAnalyticsHelperFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper(module, contextProvider.get(), coroutineScopeProvider.get());
  }

  public static AppModule_ProvideAnalyticsHelperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new AppModule_ProvideAnalyticsHelperFactory(module, contextProvider, coroutineScopeProvider);
  }

  public static AnalyticsHelper provideAnalyticsHelper(AppModule module, Context context,
      CoroutineScope coroutineScope) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideAnalyticsHelper(context, coroutineScope),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
