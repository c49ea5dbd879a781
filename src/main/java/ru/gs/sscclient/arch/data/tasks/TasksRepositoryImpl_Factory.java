/*
 * Builds TasksRepositoryImpl objects for Dagger around a TasksRemoteDataSource obtained from a
 * provider kept since construction; newInstance builds one directly from a data source.
 */
package ru.gs.sscclient.arch.data.tasks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksRepositoryImpl_Factory implements Factory<TasksRepositoryImpl> {
    private final Provider<TasksRemoteDataSource> remoteDataSourceProvider;

    public TasksRepositoryImpl_Factory(Provider<TasksRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public TasksRepositoryImpl get() {
        // A new repository is created on every call, with the data source the provider returns at
        // that time.
        return newInstance(remoteDataSourceProvider.get());
    }

    public static TasksRepositoryImpl_Factory create(
            Provider<TasksRemoteDataSource> remoteDataSourceProvider) {
        return new TasksRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static TasksRepositoryImpl newInstance(TasksRemoteDataSource remoteDataSource) {
        return new TasksRepositoryImpl(remoteDataSource);
    }
}
