/*
 * Declares a FragmentScoped Dagger subcomponent that injects FilterFragment, and adds that
 * subcomponent's factory to the class-keyed map of AndroidInjector factories so a dispatching
 * injector can find it.
 */
package ru.gs.sscclient.ui.base.datatableobjects.filter;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.class)
public abstract class FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease {
    private FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease() {
    }

    /**
     * The map value under the FilterFragment key is the subcomponent factory itself, so each
     * injection through this entry creates a new subcomponent for that fragment instance.
     */
    @Binds
    @IntoMap
    @ClassKey(FilterFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FilterFragment> {
        }
    }
}
