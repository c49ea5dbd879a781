package ru.gs.sscclient.ui.base.map;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.MapSelectedUserInfoFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * This module is declared, so that Dagger can construct a binding between the concrete implementation
 * {@link MapSelectedUserInfoFragment} and its {@link AndroidInjector}.
 */
@Module(subcomponents = BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.class)
public abstract class BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease {
    /**
     * The private constructor keeps this module from being instantiated, because it only declares
     * bindings.
     */
    private BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease() {}

    /**
     * The class key must be the exact class of the fragment being injected. The map is looked up
     * by that class, so a mismatch leaves MapSelectedUserInfoFragment without an injector.
     */
    @Binds
    @IntoMap
    @ClassKey(MapSelectedUserInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapSelectedUserInfoFragmentSubcomponent.Factory builder);

    // Define subcomponent(-builder) interface for this type.
    @FragmentScoped
    @Subcomponent
    public interface MapSelectedUserInfoFragmentSubcomponent extends AndroidInjector<MapSelectedUserInfoFragment> {
        /**
         * Each create call yields a new subcomponent, so FragmentScoped bindings are shared within
         * one fragment only.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapSelectedUserInfoFragment> { }
    }
}
