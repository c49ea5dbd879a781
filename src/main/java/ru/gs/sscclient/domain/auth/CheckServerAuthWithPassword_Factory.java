/*
 * Dagger factory for CheckServerAuthWithPassword, which takes no dependencies. One shared INSTANCE
 * is returned by create, and get builds a new object through newInstance on every call.
 */
package ru.gs.sscclient.domain.auth;

import dagger.internal.Factory;

public final class CheckServerAuthWithPassword_Factory implements Factory<CheckServerAuthWithPassword> {
  private static final CheckServerAuthWithPassword_Factory INSTANCE = new CheckServerAuthWithPassword_Factory();

  @Override
  public CheckServerAuthWithPassword get() {
    return newInstance();
  }

  public static CheckServerAuthWithPassword_Factory create() {
    return INSTANCE;
  }

  public static CheckServerAuthWithPassword newInstance() {
    return new CheckServerAuthWithPassword();
  }
}
