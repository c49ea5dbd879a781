/*
 * Supplies WizardViewModel objects through one shared factory that holds no state: create() hands
 * out the same INSTANCE every time, while each get() builds a new WizardViewModel with its
 * no-argument constructor.
 */
package ru.gs.sscclient.ui.wizard;

import dagger.internal.Factory;

@SuppressWarnings("unused")
public final class WizardViewModel_Factory implements Factory<WizardViewModel> {
  private static final WizardViewModel_Factory INSTANCE = new WizardViewModel_Factory();

  @Override
  public WizardViewModel get() {
    return newInstance();
  }

  public static WizardViewModel_Factory create() {
    return INSTANCE;
  }

  public static WizardViewModel newInstance() {
    return new WizardViewModel();
  }
}
