/*
 * Declares a FragmentScoped Dagger subcomponent for injecting BaseGoogleMapFragment and adds its
 * factory to the class-keyed map of AndroidInjector factories, so a dispatching injector can build
 * one for that fragment class.
 */
package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease {
    private BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease() {
    }

    /**
     * The key is the exact class BaseGoogleMapFragment; dagger-android looks entries up by the
     * runtime class of the instance, so a subclass instance would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseGoogleMapFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseGoogleMapFragmentSubcomponent.Factory builder);

    @FragmentScoped
    @Subcomponent
    public interface BaseGoogleMapFragmentSubcomponent extends AndroidInjector<BaseGoogleMapFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseGoogleMapFragment> {
        }
    }
}
