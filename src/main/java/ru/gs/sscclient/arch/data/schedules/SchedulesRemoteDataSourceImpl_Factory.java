/*
 * Supplies SchedulesRemoteDataSourceImpl objects through the Dagger Factory interface; one shared
 * factory instance holds no state, and every get call builds a fresh data source with no
 * arguments.
 */
package ru.gs.sscclient.arch.data.schedules;

import dagger.internal.Factory;

public final class SchedulesRemoteDataSourceImpl_Factory implements Factory<SchedulesRemoteDataSourceImpl> {
  private static final SchedulesRemoteDataSourceImpl_Factory INSTANCE = new SchedulesRemoteDataSourceImpl_Factory();

  @Override
  public SchedulesRemoteDataSourceImpl get() {
    return newInstance();
  }

  public static SchedulesRemoteDataSourceImpl_Factory create() {
    return INSTANCE;
  }

  public static SchedulesRemoteDataSourceImpl newInstance() {
    return new SchedulesRemoteDataSourceImpl();
  }
}
