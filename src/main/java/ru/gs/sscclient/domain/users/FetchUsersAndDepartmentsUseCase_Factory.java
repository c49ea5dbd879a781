/*
 * Builds FetchUsersAndDepartmentsUseCase objects for Dagger: each get() call reads the stored
 * dispatcher provider and passes its value to newInstance, which only invokes the constructor.
 */
package ru.gs.sscclient.domain.users;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Фабрика для {@link FetchUsersAndDepartmentsUseCase}.
 * <p>
 * Предоставляет создание экземпляров UseCase с нужными зависимостями
 * (например, {@link CoroutineDispatcher}).
 */
public final class FetchUsersAndDepartmentsUseCase_Factory implements Factory<FetchUsersAndDepartmentsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public FetchUsersAndDepartmentsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchUsersAndDepartmentsUseCase get() {
    // No caching happens here, so every call yields a new use case, even when the provider returns
    // the same dispatcher each time.
    return newInstance(dispatcherProvider.get());
  }

  public static FetchUsersAndDepartmentsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchUsersAndDepartmentsUseCase_Factory(dispatcherProvider);
  }

  public static FetchUsersAndDepartmentsUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new FetchUsersAndDepartmentsUseCase(dispatcher);
  }
}
