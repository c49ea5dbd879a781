/*
 * Dagger module that binds AccountInteractDelegate to a new AccountInteractDelegateImpl built from
 * the injected use cases. The binding is unscoped, so each injection gets its own pipelines.
 */
package ru.gs.sscclient.ui.base.auth

import dagger.Module
import dagger.Provides
import ru.gs.sscclient.domain.auth.AuthenticateUseCase
import ru.gs.sscclient.domain.logout.LogoutUseCase

@Module
class AccountInteractDelegateModule {
    @Provides
    fun provideAccountInteractDelegateModule(
        authenticateUseCase: AuthenticateUseCase,
        logoutUseCase: LogoutUseCase
    ): AccountInteractDelegate {
        return AccountInteractDelegateImpl(authenticateUseCase, logoutUseCase)
    }
}
