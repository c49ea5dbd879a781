/*
 * Registers map-related fragments with Dagger Android and binds MapViewModel into the ViewModel
 * map. Each @ContributesAndroidInjector method makes Dagger generate a subcomponent that injects
 * the returned fragment type, so that fragment can receive its @Inject fields once the injector
 * runs on it. The @Binds entry lets a factory keyed by ViewModel class build MapViewModel from its
 * injected constructor. BaseNavigationMapFragment then requests MapViewModel through its
 * viewModelFactory.
 */
package ru.gs.sscclient.ui.base.map

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment
import ru.gs.sscclient.ui.base.map.layerobjectdetails.MapLayerObjectDetailsFragment
import ru.gs.sscclient.ui.base.map.layerobjectslist.MapLayerObjectsFragment
import ru.gs.sscclient.ui.base.map.layers.MapLayersFragment
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment
import ru.gs.sscclient.ui.base.map.users.MapUsersFragment
import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.MapSelectedUserInfoFragment
import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment
import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class BaseMapModule {

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributePointMapFragment(): PointGoogleMapFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributePointOsmDroidMapFragment(): PointOsmDroidMapFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeBaseGoogleMapFragment(): BaseGoogleMapFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeBaseOsmDroidMapFragment(): OsmDroidMapFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapListFragmentForTrack(): MapListFragmentForTrack

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapLayersFragment(): MapLayersFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeSearchLayerObjectsSheetFragment(): SearchLayerObjectsSheetFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapLayerObjectsFragment(): MapLayerObjectsFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapLayerObjectDetailsFragment(): MapLayerObjectDetailsFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeLayerObjectDetailsBottomSheetFragment(): LayerObjectDetailsBottomSheetFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapUsersFilterBottomSheetBottomSheetFragment(): MapUsersFilterFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapUsersFragment(): MapUsersFragment

    @ContributesAndroidInjector
    @FragmentScoped
    internal abstract fun contributeMapSelectedUserInfoFragment(): MapSelectedUserInfoFragment

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel::class)
    internal abstract fun bindMapViewModel(viewModel: MapViewModel): ViewModel
}
