/*
 * Supplies RemoteAppConfigDataSource to Dagger: create returns the one shared factory, and each
 * get builds a new data source that needs no dependencies.
 */
package ru.gs.sscclient.config;

import dagger.internal.Factory;

public final class RemoteAppConfigDataSource_Factory implements Factory<RemoteAppConfigDataSource> {
  private static final RemoteAppConfigDataSource_Factory INSTANCE = new RemoteAppConfigDataSource_Factory();

  @Override
  public RemoteAppConfigDataSource get() {
    return newInstance();
  }

  public static RemoteAppConfigDataSource_Factory create() {
    return INSTANCE;
  }

  public static RemoteAppConfigDataSource newInstance() {
    return new RemoteAppConfigDataSource();
  }
}
