/*
 * Supplies TasksRemoteDataSource objects through the Dagger Factory interface; create returns one
 * shared factory, and each get builds a fresh data source with no arguments.
 */
package ru.gs.sscclient.arch.data.tasks;

import dagger.internal.Factory;

public final class TasksRemoteDataSource_Factory implements Factory<TasksRemoteDataSource> {
  private static final TasksRemoteDataSource_Factory INSTANCE = new TasksRemoteDataSource_Factory();

  @Override
  public TasksRemoteDataSource get() {
    return newInstance();
  }

  public static TasksRemoteDataSource_Factory create() {
    return INSTANCE;
  }

  public static TasksRemoteDataSource newInstance() {
    return new TasksRemoteDataSource();
  }
}
