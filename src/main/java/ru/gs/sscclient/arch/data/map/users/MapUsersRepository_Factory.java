/*
 * Supplies MapUsersRepository to Dagger: create returns the one shared factory, and each get
 * builds a new repository that needs no dependencies.
 */
package ru.gs.sscclient.arch.data.map.users;

import dagger.internal.Factory;

public final class MapUsersRepository_Factory implements Factory<MapUsersRepository> {
  private static final MapUsersRepository_Factory INSTANCE = new MapUsersRepository_Factory();

  @Override
  public MapUsersRepository get() {
    return newInstance();
  }

  public static MapUsersRepository_Factory create() {
    return INSTANCE;
  }

  public static MapUsersRepository newInstance() {
    return new MapUsersRepository();
  }
}
