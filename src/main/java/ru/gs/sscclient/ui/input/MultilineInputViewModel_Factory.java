/*
 * Supplies MultilineInputViewModel, which needs no dependencies. create returns one shared
 * factory, while get and newInstance each build a new view model.
 */
package ru.gs.sscclient.ui.input;

import dagger.internal.Factory;

public final class MultilineInputViewModel_Factory implements Factory<MultilineInputViewModel> {
  private static final MultilineInputViewModel_Factory INSTANCE = new MultilineInputViewModel_Factory();

  @Override
  public MultilineInputViewModel get() {
    return new MultilineInputViewModel();
  }

  public static MultilineInputViewModel_Factory create() {
    return INSTANCE;
  }

  public static MultilineInputViewModel newInstance() {
    return new MultilineInputViewModel();
  }
}
