package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * This module is declared, so that Dagger can construct a binding between the concrete implementation
 * {@link MapListFragmentForTrack} and its {@link AndroidInjector}.
 */
@Module(subcomponents = BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.class)
public abstract class BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease {
    /**
     * The private constructor keeps this module from being instantiated; Dagger reads only its
     * abstract binding and its subcomponent declaration.
     */
    private BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease() {}

    /**
     * Adds the subcomponent factory to the class-keyed injector map, so a MapListFragmentForTrack
     * is injected through this factory. Dagger rejects a second binding for the same key at build
     * time.
     */
    @Binds
    @IntoMap
    @ClassKey(MapListFragmentForTrack.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapListFragmentForTrackSubcomponent.Factory builder);

    // Define subcomponent(-builder) interface for this type.
    @FragmentScoped
    @Subcomponent
    public interface MapListFragmentForTrackSubcomponent extends AndroidInjector<MapListFragmentForTrack> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapListFragmentForTrack> { }
    }
}
