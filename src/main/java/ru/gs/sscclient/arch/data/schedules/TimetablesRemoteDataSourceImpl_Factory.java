/*
 * Supplies TimetablesRemoteDataSourceImpl objects through the Dagger Factory interface; a single
 * shared factory instance is returned by create, and each get builds a new data source with no
 * arguments.
 */
package ru.gs.sscclient.arch.data.schedules;

import dagger.internal.Factory;

public final class TimetablesRemoteDataSourceImpl_Factory implements Factory<TimetablesRemoteDataSourceImpl> {
  private static final TimetablesRemoteDataSourceImpl_Factory INSTANCE = new TimetablesRemoteDataSourceImpl_Factory();

  @Override
  public TimetablesRemoteDataSourceImpl get() {
    return newInstance();
  }

  public static TimetablesRemoteDataSourceImpl_Factory create() {
    return INSTANCE;
  }

  public static TimetablesRemoteDataSourceImpl newInstance() {
    return new TimetablesRemoteDataSourceImpl();
  }
}
