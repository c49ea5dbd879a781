/*
 * Registers a FragmentScoped Dagger subcomponent that injects OsmDroidMapFragment and places its
 * factory in the class-keyed AndroidInjector factory map, where a dispatching injector finds it by
 * that fragment's class.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease {
    private BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(OsmDroidMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OsmDroidMapFragmentSubcomponent.Factory builder);

    /**
     * Bindings marked FragmentScoped inside this subcomponent live as long as the subcomponent,
     * and one is created per injected fragment instance.
     */
    @FragmentScoped
    @Subcomponent
    public interface OsmDroidMapFragmentSubcomponent extends AndroidInjector<OsmDroidMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OsmDroidMapFragment> {
        }
    }
}
