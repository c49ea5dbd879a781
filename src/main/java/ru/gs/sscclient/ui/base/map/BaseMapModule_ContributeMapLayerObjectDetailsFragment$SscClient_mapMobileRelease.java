/*
 * Provides injection for MapLayerObjectDetailsFragment through a FragmentScoped subcomponent,
 * whose factory is entered into the class-keyed map of AndroidInjector factories for the
 * dispatching injector to look up.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.layerobjectdetails.MapLayerObjectDetailsFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease {
    private BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease() {
    }

    /**
     * The entry is keyed by MapLayerObjectDetailsFragment.class, so only instances whose runtime
     * class is exactly that class are routed to this subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(MapLayerObjectDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapLayerObjectDetailsFragmentSubcomponent.Factory builder);

    /**
     * Scoped bindings inside this subcomponent last for one fragment instance's injection graph.
     */
    @FragmentScoped
    @Subcomponent
    public interface MapLayerObjectDetailsFragmentSubcomponent extends AndroidInjector<MapLayerObjectDetailsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapLayerObjectDetailsFragment> {
        }
    }
}
