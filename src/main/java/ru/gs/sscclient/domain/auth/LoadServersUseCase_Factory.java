/*
 * Creates LoadServersUseCase for injection. With no dependencies, one static factory suffices and
 * create returns it. get never caches and builds a new use case per call.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

public final class LoadServersUseCase_Factory implements Factory<LoadServersUseCase> {
  private static final LoadServersUseCase_Factory INSTANCE = new LoadServersUseCase_Factory();

  @Override
  public LoadServersUseCase get() {
    return newInstance();
  }

  public static LoadServersUseCase_Factory create() {
    return INSTANCE;
  }

  public static LoadServersUseCase newInstance() {
    return new LoadServersUseCase();
  }
}
