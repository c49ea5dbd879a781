/*
 * Registers a FragmentScoped subcomponent that injects MapLayersFragment and binds its factory
 * into the class-keyed map of AndroidInjector factories used by the dispatching injector.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.layers.MapLayersFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease {
    private BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease() {
    }

    /**
     * Lookup uses the exact key MapLayersFragment.class, and each such injection gets a new
     * subcomponent built by this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(MapLayersFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapLayersFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface MapLayersFragmentSubcomponent extends AndroidInjector<MapLayersFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapLayersFragment> {
        }
    }
}
