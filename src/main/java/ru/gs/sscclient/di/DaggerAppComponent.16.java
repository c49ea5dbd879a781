package ru.gs.sscclient.di;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.LayerObjectDetailsBottomSheetFragment;
import ru.gs.sscclient.ui.base.map.layerobjectdetails.MapLayerObjectDetailsFragment;
import ru.gs.sscclient.ui.base.map.layerobjectslist.MapLayerObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Application-level graph. The fragment subcomponents below are nested inner classes, not static
 * ones. That lets them reach activity bindings through PointMapActivitySubcomponentImpl.this and
 * app bindings through DaggerAppComponent.this, and making any of them static would cut both
 * paths.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read with get() on every injection rather than cached by the fragment subcomponents, so this
     * provider's own scoping decides whether fragments share one helper.
     */
    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
    /**
     * Also read with get() per injection, like the analytics provider above.
     */
    private Provider<StringProvider> provideStringProvider;

    /**
     * Subcomponent for PointMapActivity. It holds one Impl/Factory pair per fragment type
     * contributed by BaseMapModule, FilterModule, DataTableObjectDetailsModule and
     * DataTableObjectsModule, and every such fragment under this activity is injected from here.
     */
    private final class PointMapActivitySubcomponentImpl
            implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease.PointMapActivitySubcomponent {

        private final class MapLayerObjectsFragmentSubcomponentImpl
                implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {
            /**
             * The fragment is only null-checked by the factory and never stored. inject() receives
             * it again, so the subcomponent holds no reference to it.
             */
            private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {}

            @Override
            public void inject(MapLayerObjectsFragment fragment) {
                // The returned instance is discarded. Injection works by setting members on the
                // passed fragment.
                injectMapLayerObjectsFragment(fragment);
            }

            private MapLayerObjectsFragment injectMapLayerObjectsFragment(MapLayerObjectsFragment instance) {
                // Members are set from the base class down: DaggerFragment first, then
                // BaseDataTableObjectsFragment. The dispatching injector is the activity's, so
                // fragments nested inside this one are injected from the same set of factories.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The factory and the view model below both come from the activity subcomponent.
                // The fragment receives a ready view model as well as the means to build others.
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                // The next three values come from the application graph, not the activity.
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        /**
         * Looked up by fragment type when a MapLayerObjectsFragment attaches. Each call builds a
         * fresh subcomponent, so nothing is shared between two fragment instances through it.
         */
        private final class MapLayerObjectsFragmentSubcomponentFactory
                implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent create(MapLayerObjectsFragment fragment) {
                // A null fragment fails here with NullPointerException, before any subcomponent
                // exists.
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class MapLayerObjectDetailsFragmentSubcomponentImpl
                implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent {
            private MapLayerObjectDetailsFragmentSubcomponentImpl(MapLayerObjectDetailsFragment fragment) {}

            @Override
            public void inject(MapLayerObjectDetailsFragment fragment) {
                injectMapLayerObjectDetailsFragment(fragment);
            }

            private MapLayerObjectDetailsFragment injectMapLayerObjectDetailsFragment(
                    MapLayerObjectDetailsFragment instance) {
                // Details fragments get a location manager but no view model, analytics helper or
                // string provider, unlike the list fragments.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
        }

        /**
         * Same create rule as the other factories: null is rejected, and each call yields a new
         * subcomponent.
         */
        private final class MapLayerObjectDetailsFragmentSubcomponentFactory
                implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent create(MapLayerObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Its inject() sets nothing, so LayerObjectDetailsBottomSheetFragment receives no members
         * from this graph.
         */
        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentImpl
                implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent {
            private LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(LayerObjectDetailsBottomSheetFragment fragment) {}

            /**
             * Intentionally empty body. Any injected member declared on
             * LayerObjectDetailsBottomSheetFragment stays unset, because only calls written here
             * assign members.
             */
            @Override
            public void inject(LayerObjectDetailsBottomSheetFragment fragment) {}
        }

        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentFactory
                implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent create(
                    LayerObjectDetailsBottomSheetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Like the bottom-sheet details subcomponent, this one injects nothing into
         * FilterFragment.
         */
        private final class FilterFragmentSubcomponentImpl
                implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragment fragment) {}

            /**
             * Leaves the fragment unchanged. Any injected member on FilterFragment stays unset.
             */
            @Override
            public void inject(FilterFragment fragment) {}
        }

        private final class FilterFragmentSubcomponentFactory
                implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
            @Override
            public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(FilterFragment fragment) {
                // The null check still runs even though injection itself is empty.
                Preconditions.checkNotNull(fragment);
                return new FilterFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FieldsControlFragmentSubcomponentImpl
                implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
            private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {}

            @Override
            public void inject(FieldsControlFragment fragment) {
                injectFieldsControlFragment(fragment);
            }

            /**
             * Only the DaggerFragment member is set. FieldsControlFragment receives nothing from
             * the application graph.
             */
            private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
                // The activity's dispatching injector lets fragments hosted inside the fields
                // control be injected too.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class FieldsControlFragmentSubcomponentFactory
                implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(
                    FieldsControlFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FieldsControlFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Injected with the same five members as the other BaseDataTableObjectsFragment
         * subclasses. When that base gains or loses a member, every such block here has to match.
         */
        private final class DictionariesObjectsFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
            private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {}

            @Override
            public void inject(DictionariesObjectsFragment fragment) {
                injectDictionariesObjectsFragment(fragment);
            }

            /**
             * Identical steps to injectMapLayerObjectsFragment and injectDataTableObjectsFragment.
             */
            private DictionariesObjectsFragment injectDictionariesObjectsFragment(DictionariesObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DictionariesObjectsFragmentSubcomponentFactory
                implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(
                    DictionariesObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTablesFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
            private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {}

            @Override
            public void inject(DataTablesFragment fragment) {
                injectDataTablesFragment(fragment);
            }

            /**
             * Uses DaggerBottomSheetFragment's injector rather than DaggerFragment's, so the call
             * has to match DataTablesFragment's bottom-sheet base type.
             */
            private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
                DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The search manager comes from the application graph. It is the only member the
                // BaseDataTablesFragment layer receives.
                BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
                return instance;
            }
        }

        private final class DataTablesFragmentSubcomponentFactory
                implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(
                    DataTablesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTablesFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Same member set as MapLayerObjectsFragment and DictionariesObjectsFragment.
         */
        private final class DataTableObjectsFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
            private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {}

            @Override
            public void inject(DataTableObjectsFragment fragment) {
                injectDataTableObjectsFragment(fragment);
            }

            /**
             * Base class first, then BaseDataTableObjectsFragment members. The view model factory
             * and view model come from this activity subcomponent.
             */
            private DataTableObjectsFragment injectDataTableObjectsFragment(DataTableObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DataTableObjectsFragmentSubcomponentFactory
                implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(
                    DataTableObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Bound through DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment, yet it
         * builds DataTableObjectDetailsFragment. The interface name and the fragment type differ.
         */
        private final class DataTableObjectDetailsFragmentSubcomponentImpl
                implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
            private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {}

            @Override
            public void inject(DataTableObjectDetailsFragment fragment) {
                injectDataTableObjectDetailsFragment(fragment);
            }

            /**
             * Same four members as MapLayerObjectDetailsFragment, all through
             * BaseDataTableObjectDetailsFragment_MembersInjector.
             */
            private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
                    DataTableObjectDetailsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
        }

        private final class DataTableObjectDetailsFragmentSubcomponentFactory
                implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(
                    DataTableObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The map fragment is injected across four class layers, each through its own members
         * injector.
         */
        private final class BaseGoogleMapFragmentSubcomponentImpl
                implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
            private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment fragment) {}

            @Override
            public void inject(BaseGoogleMapFragment fragment) {
                injectBaseGoogleMapFragment(fragment);
            }

            /**
             * Members go in supertype-first order: DaggerFragment, SscClientFragment,
             * BaseLocationFragment, then BaseGoogleMapFragment. The view model factory is set at
             * the SscClientFragment layer, not the data-table layers.
             */
            private BaseGoogleMapFragment injectBaseGoogleMapFragment(BaseGoogleMapFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                SscClientFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                // The location manager is an application-level binding, shared in source with the
                // details fragments.
                BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                return instance;
            }
        }

        private final class BaseGoogleMapFragmentSubcomponentFactory
                implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(BaseGoogleMapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BaseGoogleMapFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Bound through DataTableObjectsModule_ContributeSelectServiceObjectFragment, but it
         * injects AttachDataTableObjectFragment.
         */
        private final class AttachDataTableObjectFragmentSubcomponentImpl
                implements DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease.AttachDataTableObjectFragmentSubcomponent {
            private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment fragment) {}

            @Override
            public void inject(AttachDataTableObjectFragment fragment) {
                injectAttachDataTableObjectFragment(fragment);
            }

            /**
             * Same five BaseDataTableObjectsFragment members as the list fragments above. Keep
             * these blocks in step when that base class changes.
             */
            private AttachDataTableObjectFragment injectAttachDataTableObjectFragment(
                    AttachDataTableObjectFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }
    }
}
