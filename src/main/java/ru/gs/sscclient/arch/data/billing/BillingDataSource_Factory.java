/*
 * Supplies BillingDataSource to Dagger through one shared factory instance whose get builds a new
 * no-argument BillingDataSource on every call.
 */
package ru.gs.sscclient.arch.data.billing;

import dagger.internal.Factory;

public final class BillingDataSource_Factory implements Factory<BillingDataSource> {
  private static final BillingDataSource_Factory INSTANCE = new BillingDataSource_Factory();

  @Override
  public BillingDataSource get() {
    return newInstance();
  }

  public static BillingDataSource_Factory create() {
    return INSTANCE;
  }

  public static BillingDataSource newInstance() {
    return new BillingDataSource();
  }
}
