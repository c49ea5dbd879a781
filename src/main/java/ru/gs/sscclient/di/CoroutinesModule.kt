/*
 * Binds an application-wide CoroutineScope and the kotlinx dispatchers for injection.
 */
package ru.gs.sscclient.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class CoroutinesModule {
    /**
     * The scope is a singleton built on SupervisorJob, so one failed child coroutine does not
     * cancel the scope or its other children. It runs on whichever CoroutineDispatcher the graph
     * supplies.
     */
    @Provides
    @Singleton
    fun providesApplicationScope(defaultDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + defaultDispatcher)

    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
}
