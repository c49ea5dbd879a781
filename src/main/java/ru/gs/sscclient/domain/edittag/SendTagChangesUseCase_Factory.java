/*
 * Supplies SendTagChangesUseCase objects through Dagger's Factory interface. Each get() reads the
 * stored dispatcher provider and passes the result to newInstance, which calls the constructor, so
 * every call returns a new use case.
 */
package ru.gs.sscclient.domain.edittag;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendTagChangesUseCase_Factory implements Factory<SendTagChangesUseCase> {
  private final Provider<CoroutineDispatcher> provider;

  public SendTagChangesUseCase_Factory(Provider<CoroutineDispatcher> provider) {
    this.provider = provider;
  }

  @Override
  public SendTagChangesUseCase get() {
    // The provider is read at call time, not at construction.
    return newInstance(provider.get());
  }

  public static SendTagChangesUseCase_Factory create(Provider<CoroutineDispatcher> provider) {
    return new SendTagChangesUseCase_Factory(provider);
  }

  /**
   * Builds the use case from a dispatcher without any provider.
   */
  public static SendTagChangesUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new SendTagChangesUseCase(dispatcher);
  }
}
