/*
 * Unscoped Dagger provider, so each injection gets a new NavigationHeaderViewModelDelegateImpl.
 */
package ru.gs.sscclient.ui

import dagger.Module
import dagger.Provides

@Module
class NavigationHeaderViewModelDelegateModule {
    @Provides
    fun provideNavigationHeaderViewModelDelegateModule(): NavigationHeaderViewModelDelegate {
        return NavigationHeaderViewModelDelegateImpl()
    }
}
