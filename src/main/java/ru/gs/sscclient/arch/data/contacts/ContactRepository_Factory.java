/*
 * Creates ContactRepository objects for Dagger from a Context provider. create wraps the provider
 * in a new factory, and each get reads the provider and passes that Context to newInstance, which
 * calls the constructor.
 */
package ru.gs.sscclient.arch.data.contacts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactRepository_Factory implements Factory<ContactRepository> {
  private final Provider<Context> contextProvider;

  public ContactRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactRepository get() {
    return newInstance(contextProvider.get());
  }

  public static ContactRepository_Factory create(Provider<Context> contextProvider) {
    return new ContactRepository_Factory(contextProvider);
  }

  public static ContactRepository newInstance(Context context) {
    return new ContactRepository(context);
  }
}
