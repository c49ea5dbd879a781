/*
 * Supplies LoadContactsUseCase objects through Dagger's Factory interface, built from a coroutine
 * dispatcher and a contact repository. The two providers are stored once, and each get() reads
 * both and passes the values to newInstance, which calls the constructor. Every get() therefore
 * returns a new use case.
 */
package ru.gs.sscclient.domain.contacts;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.sscclient.arch.data.contacts.ContactRepository;

public final class LoadContactsUseCase_Factory implements Factory<LoadContactsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public LoadContactsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public LoadContactsUseCase get() {
    // Both providers are read at call time, not at construction, so a provider that hands out new
    // objects gives each use case its own dependencies.
    return newInstance(dispatcherProvider.get(), contactRepositoryProvider.get());
  }

  public static LoadContactsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new LoadContactsUseCase_Factory(dispatcherProvider, contactRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a dispatcher and repository build the use case directly, with
   * no provider involved.
   */
  public static LoadContactsUseCase newInstance(CoroutineDispatcher dispatcher,
      ContactRepository contactRepository) {
    return new LoadContactsUseCase(dispatcher, contactRepository);
  }
}
