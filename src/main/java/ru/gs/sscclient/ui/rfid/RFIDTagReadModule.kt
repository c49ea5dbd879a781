package ru.gs.sscclient.ui.rfid

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.ui.attachdatatableobjects.AttachObjectsByRFIDTagFragment
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsByRFIDTagFragment
import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment
import ru.gs.sscclient.ui.rfid.read.RFIDTagReadViewModel
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class RFIDTagReadModule {


    /**
     * The ViewModels are created by Dagger in a map with "class of the ViewModel" used as a
     * key, thanks to @ViewModelKey. The @Binds annotation tells Dagger which
     * implementation to use, as it comes from the interface. This is actually equivalent to
     * providing Dagger with the following method:
     *
     * @Provides
     * static ViewModel intoMap(MainRFIDViewModel viewModel) {
     *   return (ViewModel) viewModel;
     * }
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainRFIDViewModel::class)
    internal abstract fun bindMainViewModel(viewModel: MainRFIDViewModel): ViewModel



    /**
     * The ViewModels are created by Dagger in a map with "class of the ViewModel" used as a
     * key, thanks to @ViewModelKey. The @Binds annotation tells Dagger which
     * implementation to use, as it comes from the interface. This is actually equivalent to
     * providing Dagger with the following method:
     *
     * @Provides
     * static ViewModel intoMap(RFIDTagReadViewModel viewModel) {
     *   return (ViewModel) viewModel;
     * }
     */
    @Binds
    @IntoMap
    @ViewModelKey(RFIDTagReadViewModel::class)
    internal abstract fun bindViewModel(viewModel: RFIDTagReadViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesRFIDLocationFragment(): RFIDLocationFragment

    /**
     * Dagger keys the injector by the return type, not the method name, so the name need not match
     * the fragment.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesScanRFIDTagReadFragment(): DataTableObjectsByRFIDTagFragment


    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesManualAttachRFIDTagReadFragment(): AttachObjectsByRFIDTagFragment

}
