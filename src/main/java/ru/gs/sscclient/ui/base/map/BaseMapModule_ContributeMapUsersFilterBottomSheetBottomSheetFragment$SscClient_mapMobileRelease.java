package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * This module is declared, so that Dagger can construct a binding between the concrete implementation
 * {@link MapUsersFilterFragment} and its {@link AndroidInjector}.
 */
@Module(subcomponents = BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease {
    /**
     * The private constructor keeps this module from being instantiated, because it only declares
     * bindings.
     */
    private BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease() {}

    /**
     * The key is MapUsersFilterFragment, not the bottom-sheet name in this module's class name.
     * Injection looks up the fragment's own class, so the key and the subcomponent's type must
     * stay equal.
     */
    @Binds
    @IntoMap
    @ClassKey(MapUsersFilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapUsersFilterFragmentSubcomponent.Factory builder);

    // Define subcomponent(-builder) interface for this type.
    @FragmentScoped
    @Subcomponent
    public interface MapUsersFilterFragmentSubcomponent extends AndroidInjector<MapUsersFilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapUsersFilterFragment> { }
    }
}
