/*
 * Builds SaveImageUseCase objects from an Android Context. get() takes the Context from the stored
 * provider and passes it to newInstance, which calls the constructor, so each call returns a new
 * use case.
 */
package ru.gs.sscclient.domain;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveImageUseCase_Factory implements Factory<SaveImageUseCase> {
  private final Provider<Context> contextProvider;

  public SaveImageUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveImageUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static SaveImageUseCase_Factory create(Provider<Context> contextProvider) {
    return new SaveImageUseCase_Factory(contextProvider);
  }

  public static SaveImageUseCase newInstance(Context context) {
    return new SaveImageUseCase(context);
  }
}
