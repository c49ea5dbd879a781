/*
 * Supplies LayersRepository to Dagger: create returns the one shared factory, and each get builds
 * a new repository that needs no dependencies.
 */
package ru.gs.sscclient.arch.data.map.layers;

import dagger.internal.Factory;

public final class LayersRepository_Factory implements Factory<LayersRepository> {
  private static final LayersRepository_Factory INSTANCE = new LayersRepository_Factory();

  @Override
  public LayersRepository get() {
    return newInstance();
  }

  public static LayersRepository_Factory create() {
    return INSTANCE;
  }

  public static LayersRepository newInstance() {
    return new LayersRepository();
  }
}
