package ru.gs.sscclient.ui.datatableobjectdetails.editfields

import dagger.Module
import dagger.Provides

/**
 * Supplies a new delegate implementation each time the interface is injected, since the provider
 * has no scope.
 */
@Module
class DataTableObjectFieldsViewModelDelegateModule {

    @Provides
    fun provideEditLayerObjectFieldsViewModelDelegate(): DataTableObjectFieldsViewModelDelegate =
        DataTableObjectFieldsViewModelDelegateImpl()
}
