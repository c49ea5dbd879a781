/*
 * Registers an injector for TourFragment: a fragment-scoped subcomponent is declared, and its
 * factory is bound into the class-keyed AndroidInjector factory map used by the dispatching
 * injector.
 */
package ru.gs.sscclient.ui.tour;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = TourModule_ContributeTourFragment$SscClient_mapMobileRelease.TourFragmentSubcomponent.class)
public abstract class TourModule_ContributeTourFragment$SscClient_mapMobileRelease {

    /**
     * The private constructor stops the module from being instantiated.
     */
    private TourModule_ContributeTourFragment$SscClient_mapMobileRelease() {
    }

    /**
     * Gives each injected TourFragment its own subcomponent, whose FragmentScoped bindings are
     * created once per fragment.
     */
    @FragmentScoped
    @Subcomponent
    public interface TourFragmentSubcomponent extends AndroidInjector<TourFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TourFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(TourFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TourFragmentSubcomponent.Factory builder);
}
