/*
 * Dagger factory for LoadDepartmentListUseCase, which needs no dependencies. create() returns one
 * shared factory instance, while get() and newInstance() build a new use case on every call.
 */
package ru.gs.sscclient.ui.schedules;

import dagger.internal.Factory;

public final class LoadDepartmentListUseCase_Factory implements Factory<LoadDepartmentListUseCase> {
  private static final LoadDepartmentListUseCase_Factory INSTANCE = new LoadDepartmentListUseCase_Factory();

  @Override
  public LoadDepartmentListUseCase get() {
    return newInstance();
  }

  public static LoadDepartmentListUseCase_Factory create() {
    return INSTANCE;
  }

  public static LoadDepartmentListUseCase newInstance() {
    return new LoadDepartmentListUseCase();
  }
}
