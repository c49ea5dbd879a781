/*
 * Adds MapLayerObjectsFragment to the class-keyed AndroidInjector factory map by binding the
 * factory of a FragmentScoped subcomponent, so each injected fragment gets a subcomponent of its
 * own from the dispatching injector.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.layerobjectslist.MapLayerObjectsFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease {
    private BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease() {
    }

    /**
     * The subcomponent's Factory is the map value; its create method, inherited from
     * AndroidInjector.Factory, takes the fragment instance being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(MapLayerObjectsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapLayerObjectsFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface MapLayerObjectsFragmentSubcomponent extends AndroidInjector<MapLayerObjectsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapLayerObjectsFragment> {
        }
    }
}
