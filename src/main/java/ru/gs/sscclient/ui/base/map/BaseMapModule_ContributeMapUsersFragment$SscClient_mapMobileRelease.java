package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.users.MapUsersFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * This module is declared, so that Dagger can construct a binding between the concrete implementation
 * {@link MapUsersFragment} and its {@link AndroidInjector}.
 */
@Module(subcomponents = BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease {
    /**
     * The private constructor keeps this module from being instantiated, because it only declares
     * bindings.
     */
    private BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease() {}

    /**
     * Registers the factory under MapUsersFragment in the injector map. A second module binding
     * the same key fails the build with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(MapUsersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapUsersFragmentSubcomponent.Factory builder);

    // Define subcomponent(-builder) interface for this type.
    @FragmentScoped
    @Subcomponent
    public interface MapUsersFragmentSubcomponent extends AndroidInjector<MapUsersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapUsersFragment> { }
    }
}
