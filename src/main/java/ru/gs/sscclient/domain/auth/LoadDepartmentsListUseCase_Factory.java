/*
 * Provides LoadDepartmentsListUseCase, whose constructor takes no arguments. create always returns
 * the one static factory; get calls newInstance, which builds a fresh use case on every call.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

public final class LoadDepartmentsListUseCase_Factory implements Factory<LoadDepartmentsListUseCase> {
  private static final LoadDepartmentsListUseCase_Factory INSTANCE = new LoadDepartmentsListUseCase_Factory();

  @Override
  public LoadDepartmentsListUseCase get() {
    return newInstance();
  }

  public static LoadDepartmentsListUseCase_Factory create() {
    return INSTANCE;
  }

  public static LoadDepartmentsListUseCase newInstance() {
    return new LoadDepartmentsListUseCase();
  }
}
