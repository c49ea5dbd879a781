/*
 * Contributes an injector for LayerObjectDetailsBottomSheetFragment: a FragmentScoped subcomponent
 * whose factory goes into the class-keyed map of AndroidInjector factories, so the fragment can be
 * injected by the dispatching injector that owns that map.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease {
    private BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease() {
    }

    @Binds
    @IntoMap
    @ClassKey(LayerObjectDetailsBottomSheetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory builder);

    /**
     * Anything bound in FragmentScoped scope here is shared within one fragment's subcomponent
     * only, not across instances of the bottom sheet.
     */
    @FragmentScoped
    @Subcomponent
    public interface LayerObjectDetailsBottomSheetFragmentSubcomponent extends AndroidInjector<LayerObjectDetailsBottomSheetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LayerObjectDetailsBottomSheetFragment> {
        }
    }
}
