/*
 * Registers SearchLayerObjectsSheetFragment for dagger-android injection: the module attaches the
 * subcomponent declared below and binds its factory into the class-keyed map of injector
 * factories, from which a DispatchingAndroidInjector picks it when that fragment asks to be
 * injected.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@Module(subcomponents = BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease {
    /**
     * Private constructor blocks subclassing; Dagger uses only the declarations.
     */
    private BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease() {}

    @Binds
    @IntoMap
    @ClassKey(SearchLayerObjectsSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchLayerObjectsSheetFragmentSubcomponent.Factory builder);

    // Define subcomponent(-builder) interface for this type.
    @FragmentScoped
    @Subcomponent
    public interface SearchLayerObjectsSheetFragmentSubcomponent extends AndroidInjector<SearchLayerObjectsSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SearchLayerObjectsSheetFragment> { }
    }
}
