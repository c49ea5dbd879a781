package ru.gs.sscclient.ui.dialogs.attachrfid

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

/**
 * Dagger module for the [AttachRFIDTagFragment] and its view model.
 */
@Module
abstract class AttachRFIDTagReadModule {
    /**
     * Injects the dependencies of the [AttachRFIDTagFragment].
     *
     * @return A dependency injected [AttachRFIDTagFragment].
     */
    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributesAttachRFIDTagFragment(): AttachRFIDTagFragment

    /**
     * Provide the [AttachRFIDTagViewModel] from injected dependencies.
     *
     * @param viewModel The ViewModel for this View.
     * @return [AttachRFIDTagViewModel] for injection.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AttachRFIDTagViewModel::class)
    internal abstract fun bindAttachRFIDTagViewModel(viewModel: AttachRFIDTagViewModel): ViewModel
}
