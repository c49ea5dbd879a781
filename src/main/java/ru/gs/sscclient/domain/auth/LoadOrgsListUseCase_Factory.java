/*
 * Argument-free Dagger factory for LoadOrgsListUseCase. The factory is a stateless singleton held
 * in INSTANCE; each get constructs a new LoadOrgsListUseCase.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

public final class LoadOrgsListUseCase_Factory implements Factory<LoadOrgsListUseCase> {
  private static final LoadOrgsListUseCase_Factory INSTANCE = new LoadOrgsListUseCase_Factory();

  @Override
  public LoadOrgsListUseCase get() {
    return newInstance();
  }

  public static LoadOrgsListUseCase_Factory create() {
    return INSTANCE;
  }

  public static LoadOrgsListUseCase newInstance() {
    return new LoadOrgsListUseCase();
  }
}
