/*
 * Binds ChooseCustomFieldsViewModel into Dagger's multibound ViewModel map, keyed by its class
 * through ViewModelKey, so it can be looked up by class.
 */
package ru.gs.sscclient.ui.tasks.filter.choosecustomfields

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
internal abstract class ChooseCustomFieldsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChooseCustomFieldsViewModel::class)
    internal abstract fun bindChooseCustomFieldsViewModel(viewModel: ChooseCustomFieldsViewModel): ViewModel
}
