/*
 * Dagger factory for FillFromDbUseCase with no inputs. create returns the shared INSTANCE, and
 * each get makes a new use case through newInstance.
 */
package ru.gs.sscclient.domain.db;

import dagger.internal.Factory;

public final class FillFromDbUseCase_Factory implements Factory<FillFromDbUseCase> {
  private static final FillFromDbUseCase_Factory INSTANCE = new FillFromDbUseCase_Factory();

  @Override
  public FillFromDbUseCase get() {
    return newInstance();
  }

  public static FillFromDbUseCase_Factory create() {
    return INSTANCE;
  }

  public static FillFromDbUseCase newInstance() {
    return new FillFromDbUseCase();
  }
}
