/*
 * Builds TourViewModel, which needs no dependencies, so create() hands every caller one shared
 * factory, while get() and newInstance() each return a new view model.
 */
package ru.gs.sscclient.ui.tour;

import dagger.internal.Factory;

public final class TourViewModel_Factory implements Factory<TourViewModel> {
  private static final TourViewModel_Factory INSTANCE = new TourViewModel_Factory();

  @Override
  public TourViewModel get() {
    return newInstance();
  }

  public static TourViewModel_Factory create() {
    return INSTANCE;
  }

  public static TourViewModel newInstance() {
    return new TourViewModel();
  }
}
