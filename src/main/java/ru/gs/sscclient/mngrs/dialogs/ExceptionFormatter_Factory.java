/*
 * Dagger factory for ExceptionFormatter: get asks the context provider for a Context on each call
 * and builds a new formatter from it, so each call returns a fresh instance. create wraps a
 * provider, and newInstance builds a formatter directly from a context.
 */
package ru.gs.sscclient.mngrs.dialogs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExceptionFormatter_Factory implements Factory<ExceptionFormatter> {
  private final Provider<Context> contextProvider;

  public ExceptionFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExceptionFormatter get() {
    return newInstance(contextProvider.get());
  }

  public static ExceptionFormatter_Factory create(Provider<Context> contextProvider) {
    return new ExceptionFormatter_Factory(contextProvider);
  }

  public static ExceptionFormatter newInstance(Context context) {
    return new ExceptionFormatter(context);
  }
}
