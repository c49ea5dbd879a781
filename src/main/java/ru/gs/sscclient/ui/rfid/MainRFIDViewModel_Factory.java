/*
 * Supplies MainRFIDViewModel objects. create always returns the one shared stateless factory,
 * while get and newInstance each build a new view model with the no-argument constructor.
 */
package ru.gs.sscclient.ui.rfid;

import dagger.internal.Factory;

public final class MainRFIDViewModel_Factory implements Factory<MainRFIDViewModel> {
  private static final MainRFIDViewModel_Factory INSTANCE = new MainRFIDViewModel_Factory();

  @Override
  public MainRFIDViewModel get() {
    return newInstance();
  }

  public static MainRFIDViewModel_Factory create() {
    return INSTANCE;
  }

  public static MainRFIDViewModel newInstance() {
    return new MainRFIDViewModel();
  }
}
