/*
 * Dagger module that generates a fragment-scoped injector for PhotoComparisonFragment and puts
 * PhotoComparisonViewModel into the ViewModel map under its class key.
 */
package ru.gs.sscclient.ui.task.photocomparsion

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class PhotoComparisonModule {
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributePhotoComparisonFragment(): PhotoComparisonFragment

    @Binds
    @IntoMap
    @ViewModelKey(PhotoComparisonViewModel::class)
    internal abstract fun bindPhotoComparisonViewModel(viewModel: PhotoComparisonViewModel): ViewModel
}
