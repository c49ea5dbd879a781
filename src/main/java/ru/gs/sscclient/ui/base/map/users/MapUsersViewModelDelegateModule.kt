/*
 * Dagger module that builds the map users delegate from the list-loading use case and two
 * coroutine dispatchers.
 */
package ru.gs.sscclient.ui.base.map.users

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import ru.gs.sscclient.domain.map.users.LoadUsersListUseCase

@Module
class MapUsersViewModelDelegateModule {
    /**
     * Returns the implementation under its interface type, passing mainImmediateDispatcher as
     * mainDispatcher and defaultDispatcher as defaultDispatcher.
     */
    @Provides
    fun provideMapUsersViewModelDelegateModule(
        loadUsersListUseCase: LoadUsersListUseCase,
        mainImmediateDispatcher: CoroutineDispatcher,
        defaultDispatcher: CoroutineDispatcher
    ): MapUsersViewModelDelegate = MapUsersViewModelDelegateImpl(
        loadUsersListUseCase = loadUsersListUseCase,
        mainDispatcher = mainImmediateDispatcher,
        defaultDispatcher = defaultDispatcher
    )
}
