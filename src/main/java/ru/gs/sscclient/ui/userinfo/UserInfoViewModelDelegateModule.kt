/*
 * Provides Dagger's binding of UserInfoViewModelDelegate by building UserInfoViewModelDelegateImpl
 * from three use cases and two coroutine dispatchers.
 */
package ru.gs.sscclient.ui.userinfo

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import ru.gs.sscclient.domain.SaveImageUseCase
import ru.gs.sscclient.domain.map.users.GenerateAuthLinkUseCase
import ru.gs.sscclient.domain.task.AssignTaskUseCase

@Module
class UserInfoViewModelDelegateModule {
    @Provides
    fun provideUserInfoViewModelDelegateModule(generateAuthLinkUseCase: GenerateAuthLinkUseCase,
                                               saveImageUseCase: SaveImageUseCase,
                                               assignTaskUseCase: AssignTaskUseCase,
                                               mainImmediateDispatcher: CoroutineDispatcher,
                                               ioDispatcher: CoroutineDispatcher): UserInfoViewModelDelegate {
        // The constructor takes both dispatchers first and then the use cases, an order different
        // from this method's parameters.
        return UserInfoViewModelDelegateImpl(
            mainImmediateDispatcher,
            ioDispatcher,
            generateAuthLinkUseCase,
            saveImageUseCase,
            assignTaskUseCase
        )
    }
}
