/*
 * Builds FirebaseAnalyticsHelper objects from a coroutine scope and a context. get() asks both
 * providers for a value on each call and passes them to newInstance, which callers can also use
 * directly with values they already hold. create() only wraps the two providers in a new factory.
 */
package ru.gs.sscclient.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings("unused")
public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsHelper_Factory(Provider<CoroutineScope> externalScopeProvider,
      Provider<Context> contextProvider) {
    this.externalScopeProvider = externalScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    return newInstance(externalScopeProvider.get(), contextProvider.get());
  }

  public static FirebaseAnalyticsHelper_Factory create(
      Provider<CoroutineScope> externalScopeProvider, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsHelper_Factory(externalScopeProvider, contextProvider);
  }

  public static FirebaseAnalyticsHelper newInstance(CoroutineScope externalScope, Context context) {
    return new FirebaseAnalyticsHelper(externalScope, context);
  }
}
