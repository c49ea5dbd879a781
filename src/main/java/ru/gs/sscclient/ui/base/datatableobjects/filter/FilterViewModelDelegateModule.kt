/*
 * Dagger module that builds a new, unscoped FilterViewModelDelegateImpl for each request.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter

import dagger.Module
import dagger.Provides

@Module
class FilterViewModelDelegateModule {

    @Provides
    fun provideLayerObjectsFilterViewModelDelegate(): FilterViewModelDelegate =
        FilterViewModelDelegateImpl()
}
