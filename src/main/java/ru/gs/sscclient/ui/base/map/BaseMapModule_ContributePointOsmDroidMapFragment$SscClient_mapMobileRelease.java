package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * This module is declared, so that Dagger can construct a binding between the concrete implementation
 * {@link PointOsmDroidMapFragment} and its {@link AndroidInjector}.
 */
@Module(subcomponents = BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease {
    /**
     * The private constructor keeps this module from being instantiated, because it only declares
     * bindings.
     */
    private BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease() {}

    /**
     * Registers the factory under PointOsmDroidMapFragment. This entry and the
     * PointGoogleMapFragment one have distinct keys, so both fragments can be injected in the same
     * graph.
     */
    @Binds
    @IntoMap
    @ClassKey(PointOsmDroidMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PointOsmDroidMapFragmentSubcomponent.Factory builder);

    // Define subcomponent(-builder) interface for this type.
    @FragmentScoped
    @Subcomponent
    public interface PointOsmDroidMapFragmentSubcomponent extends AndroidInjector<PointOsmDroidMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PointOsmDroidMapFragment> { }
    }
}
