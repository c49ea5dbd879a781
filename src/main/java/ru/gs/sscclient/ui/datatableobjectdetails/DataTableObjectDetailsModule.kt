/*
 * Dagger module for the object details screen. It binds DataTableObjectDetailsViewModel into a
 * ViewModel map keyed by its class, where a view model factory can look it up. It also declares
 * injectors for the three fragments of this screen, each with FragmentScoped scope.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class DataTableObjectDetailsModule {

    /**
     * The class key set by ViewModelKey becomes the map entry under which this view model is
     * provided.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DataTableObjectDetailsViewModel::class)
    internal abstract fun bindLayerObjectDetailsViewModel(viewModel: DataTableObjectDetailsViewModel): ViewModel

    /**
     * ContributesAndroidInjector generates a subcomponent, which lets this fragment receive
     * injections.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeFieldsControlFragment(): FieldsControlFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeLayerObjectDetailsFragment(): DataTableObjectDetailsFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeObjectPositionReviewMapFragment(): ObjectPositionReviewMapFragment
}
