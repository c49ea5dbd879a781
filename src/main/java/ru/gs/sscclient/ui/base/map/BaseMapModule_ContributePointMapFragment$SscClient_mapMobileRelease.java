package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * This module is declared, so that Dagger can construct a binding between the concrete implementation
 * {@link PointGoogleMapFragment} and its {@link AndroidInjector}.
 */
@Module(subcomponents = BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease {
    /**
     * The private constructor keeps this module from being instantiated, because it only declares
     * bindings.
     */
    private BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease() {}

    /**
     * The key is PointGoogleMapFragment, not the shorter name in this module's class name. The
     * subcomponent below must inject that same type, or the lookup by fragment class finds
     * nothing.
     */
    @Binds
    @IntoMap
    @ClassKey(PointGoogleMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointGoogleMapFragmentSubcomponent.Factory builder);

    // Define subcomponent(-builder) interface for this type.
    @FragmentScoped
    @Subcomponent
    public interface PointGoogleMapFragmentSubcomponent extends AndroidInjector<PointGoogleMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PointGoogleMapFragment> {
        }
    }
}
