package ru.gs.sscclient.di;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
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
import ru.gs.sscclient.ui.datatableobjectdetails.AttachRFIDTagFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.attachrfid.AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.utils.StringProvider;

/**
 * This is the root component. It holds the app-wide providers and getters, and the activity
 * subcomponent nested in it reaches them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Every injection in the activity subcomponent calls get() on this field and on
     * provideStringProvider. Both must be assigned before the first fragment is injected, or the
     * call fails with a NullPointerException.
     */
    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
    private Provider<StringProvider> provideStringProvider;

    /**
     * This is an activity-level subcomponent. Each nested fragment subcomponent reads the
     * dispatching injector, the view model factory and the view model through
     * DataTableObjectDetailsActivitySubcomponentImpl.this. Fragments attached under this activity
     * therefore take those values from here, and the app-wide helpers from the outer component.
     */
    private final class DataTableObjectDetailsActivitySubcomponentImpl implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent {

        private final class MapLayerObjectsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {
            /**
             * The fragment passed in here is never stored. The fragment to fill arrives again
             * through inject, so one subcomponent holds no state tied to the fragment it was
             * created for.
             */
            private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {
            }

            @Override
            public void inject(MapLayerObjectsFragment fragment) {
                // The instance returned by the helper is dropped. inject works only by setting
                // fields on the fragment it is given.
                injectMapLayerObjectsFragment(fragment);
            }

            private MapLayerObjectsFragment injectMapLayerObjectsFragment(MapLayerObjectsFragment instance) {
                // The fields are set in a fixed order, from the most basic fragment type up to the
                // concrete one: first the dispatching injector, then the members of the base
                // fragment class. DataTableObjectsFragment and DictionariesObjectsFragment receive
                // the same six calls, so a change to BaseDataTableObjectsFragment members has to
                // reach all three.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                // get() runs once per injected fragment. Whether two fragments see the same
                // AnalyticsHelper depends on how the provider is bound, not on this call.
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        /**
         * Each factory makes a new subcomponent for every fragment passed to create. Apart from
         * the null check, it does no other validation.
         */
        private final class MapLayerObjectsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent create(MapLayerObjectsFragment fragment) {
                // Preconditions.checkNotNull throws a NullPointerException on a null fragment, so
                // a null fails here, before any subcomponent exists, and not later inside inject.
                // Every factory in this class does the same check.
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class MapLayerObjectDetailsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent {
            private MapLayerObjectDetailsFragmentSubcomponentImpl(MapLayerObjectDetailsFragment fragment) {
            }

            @Override
            public void inject(MapLayerObjectDetailsFragment fragment) {
                injectMapLayerObjectDetailsFragment(fragment);
            }

            private MapLayerObjectDetailsFragment injectMapLayerObjectDetailsFragment(MapLayerObjectDetailsFragment instance) {
                // This list is the same as the one for DataTableObjectDetailsFragment, because
                // both go through the BaseDataTableObjectDetailsFragment injector. Keep the two
                // lists in step.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                // The location manager is taken from the outer component through
                // getLocationManager on each injection, like getNetworkUtils above it.
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
        }

        private final class MapLayerObjectDetailsFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeMapLayerObjectDetailsFragment$SscClient_mapMobileRelease.MapLayerObjectDetailsFragmentSubcomponent create(MapLayerObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MapLayerObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent {
            private LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(LayerObjectDetailsBottomSheetFragment fragment) {
            }

            @Override
            public void inject(LayerObjectDetailsBottomSheetFragment fragment) {
            }
        }

        private final class LayerObjectDetailsBottomSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeLayerObjectDetailsBottomSheetFragment$SscClient_mapMobileRelease.LayerObjectDetailsBottomSheetFragmentSubcomponent create(LayerObjectDetailsBottomSheetFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new LayerObjectDetailsBottomSheetFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FilterFragmentSubcomponentImpl implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
            private FilterFragmentSubcomponentImpl(FilterFragment fragment) {
            }

            @Override
            public void inject(FilterFragment fragment) {
            }
        }

        private final class FilterFragmentSubcomponentFactory implements FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent.Factory {
            @Override
            public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent create(FilterFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FilterFragmentSubcomponentImpl(fragment);
            }
        }

        private final class FieldsControlFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent {
            private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {
            }

            @Override
            public void inject(FieldsControlFragment fragment) {
                injectFieldsControlFragment(fragment);
            }

            private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
                // FieldsControlFragment receives only the dispatching injector. That lets
                // fragments nested inside it resolve their own subcomponents from this activity.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        private final class FieldsControlFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease.FieldsControlFragmentSubcomponent create(FieldsControlFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FieldsControlFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DictionariesObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent {
            private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {
            }

            @Override
            public void inject(DictionariesObjectsFragment fragment) {
                injectDictionariesObjectsFragment(fragment);
            }

            private DictionariesObjectsFragment injectDictionariesObjectsFragment(DictionariesObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DictionariesObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease.DictionariesObjectsFragmentSubcomponent create(DictionariesObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTablesFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent {
            private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {
            }

            @Override
            public void inject(DataTablesFragment fragment) {
                injectDataTablesFragment(fragment);
            }

            private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
                // DataTablesFragment gets its injector through the DaggerBottomSheetFragment
                // setter and not the DaggerFragment setter. That matches its base type, so the
                // call has to change if that base type changes.
                DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // Only the search manager is set beyond the injector. No view model, factory or
                // analytics helper reaches this fragment from here.
                BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
                return instance;
            }
        }

        private final class DataTablesFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease.DataTablesFragmentSubcomponent create(DataTablesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTablesFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTableObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent {
            private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {
            }

            @Override
            public void inject(DataTableObjectsFragment fragment) {
                injectDataTableObjectsFragment(fragment);
            }

            /**
             * This has the same six steps as the map layer list and the dictionaries list. The
             * view model comes from the activity subcomponent's getDataTableObjectsViewModel on
             * each call.
             */
            private DataTableObjectsFragment injectDataTableObjectsFragment(DataTableObjectsFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
                BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
                BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                return instance;
            }
        }

        private final class DataTableObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease.DataTableObjectsFragmentSubcomponent create(DataTableObjectsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class DataTableObjectDetailsFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent {
            private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {
            }

            @Override
            public void inject(DataTableObjectDetailsFragment fragment) {
                injectDataTableObjectDetailsFragment(fragment);
            }

            private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(DataTableObjectDetailsFragment instance) {
                // This is the same order as for MapLayerObjectDetailsFragment: injector first,
                // then factory, network utils and location manager.
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
                BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                return instance;
            }
        }

        private final class DataTableObjectDetailsFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent.Factory {
            @Override
            public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease.DataTableObjectDetailsFragmentSubcomponent create(DataTableObjectDetailsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
            }
        }

        private final class BaseGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent {
            private BaseGoogleMapFragmentSubcomponentImpl(BaseGoogleMapFragment fragment) {
            }

            @Override
            public void inject(BaseGoogleMapFragment fragment) {
                injectBaseGoogleMapFragment(fragment);
            }

            private BaseGoogleMapFragment injectBaseGoogleMapFragment(BaseGoogleMapFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                // The view model factory is set through the SscClientFragment setter, and the
                // location manager through the BaseLocationFragment setter. Each field is written
                // by the class that declares it, so the call order follows the class chain up to
                // BaseGoogleMapFragment.
                SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
                BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
                return instance;
            }
        }

        private final class BaseGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent.Factory {
            @Override
            public BaseMapModule_ContributeBaseGoogleMapFragment$SscClient_mapMobileRelease.BaseGoogleMapFragmentSubcomponent create(BaseGoogleMapFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BaseGoogleMapFragmentSubcomponentImpl(fragment);
            }
        }

        private final class AttachRFIDTagFragmentSubcomponentImpl implements AttachRFIDTagReadModule_ContributesAttachRFIDTagFragment$SscClient_mapMobileRelease.AttachRFIDTagFragmentSubcomponent {
            private AttachRFIDTagFragmentSubcomponentImpl(AttachRFIDTagFragment fragment) {
            }

            @Override
            public void inject(AttachRFIDTagFragment fragment) {
                injectAttachRFIDTagFragment(fragment);
            }

            /**
             * The returned instance is ignored by inject and serves only to chain the call.
             */
            private AttachRFIDTagFragment injectAttachRFIDTagFragment(AttachRFIDTagFragment instance) {
                // The dialog-fragment setter is used here because this fragment's injector field
                // comes from DaggerAppCompatDialogFragment. Only the view model factory follows
                // it.
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                AttachRFIDTagDialogFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
                return instance;
            }
        }
    }
}
