package ru.gs.sscclient.di;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment;
import ru.gs.sscclient.ui.base.map.layerobjectslist.MapLayerObjectsFragment;
import ru.gs.sscclient.ui.base.map.layers.MapLayersFragment;
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment;
import ru.gs.sscclient.ui.base.map.users.MapUsersFragment;
import ru.gs.sscclient.ui.base.map.users.UsersFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.MapSelectedUserInfoFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsActivity_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.ObjectPositionReviewMapFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment;
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Root component. App-wide bindings live in these fields, and the nested activity and fragment
 * subcomponents read them through DaggerAppComponent.this. Every injection below calls get()
 * again, so changing a provider here changes what every dependent screen receives.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Analytics is injected only into PointGoogleMapFragment and ServiceObjectsFragment in this
     * component.
     */
    private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;
    /**
     * String access is injected into DataTableObjectDetailsActivity and ServiceObjectsFragment.
     */
    private Provider<StringProvider> provideStringProvider;

    /**
     * Subcomponent for DataTableObjectDetailsActivity. Every fragment subcomponent is an inner
     * class of this one, so it takes its dispatching injector and view-model factory from here
     * through DataTableObjectDetailsActivitySubcomponentImpl.this. Those fragments can therefore
     * be injected only as children of this activity's subcomponent.
     */
    private final class DataTableObjectDetailsActivitySubcomponentImpl implements ActivityBindingModule_DataTableObjectDetailsActivity$SscClient_mapMobileRelease.DataTableObjectDetailsActivitySubcomponent {
      @Override
      public void inject(DataTableObjectDetailsActivity activity) {
        // Delegates to the private helper, which returns the same instance so it can be chained.
        injectDataTableObjectDetailsActivity(activity);
      }

      private DataTableObjectDetailsActivity injectDataTableObjectDetailsActivity(
          DataTableObjectDetailsActivity instance) {
        // Injection follows the class hierarchy: the DaggerAppCompatActivity field first, then the
        // fields declared on DataTableObjectDetailsActivity.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DataTableObjectDetailsActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        DataTableObjectDetailsActivity_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }

      /**
       * Each fragment type gets a factory and subcomponent pair. The factory is what the
       * dispatching injector uses to build the subcomponent for a fragment instance.
       */
      private final class OsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent create(
            OsmDroidMapFragment fragment) {
          // A null fragment throws NullPointerException here, when the subcomponent is created,
          // rather than later inside inject().
          Preconditions.checkNotNull(fragment);
          return new OsmDroidMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class OsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent {
        /**
         * The fragment is not stored. The subcomponent has no state of its own, and inject() works
         * only on the instance passed to it.
         */
        private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment fragment) {}

        @Override
        public void inject(OsmDroidMapFragment fragment) {
          injectOsmDroidMapFragment(fragment);
        }

        private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment instance) {
          // The activity's dispatching injector is passed down, so fragments nested inside this
          // fragment are also resolved through the activity subcomponent.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          // Location access comes from the root component, not the activity subcomponent, so every
          // map fragment shares the same source.
          BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          return instance;
        }
      }

      private final class PointGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent create(
            PointGoogleMapFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PointGoogleMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PointGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent {
        private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment fragment) {}

        @Override
        public void inject(PointGoogleMapFragment fragment) {
          injectPointGoogleMapFragment(fragment);
        }

        /**
         * The base classes are injected in order: DaggerFragment, SscClientFragment,
         * BaseLocationFragment, then BaseGoogleMapFragment.
         */
        private PointGoogleMapFragment injectPointGoogleMapFragment(PointGoogleMapFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          // Only the Google map variant gets analytics. The OsmDroid map fragments stop after the
          // location manager.
          BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
          return instance;
        }
      }

      private final class PointOsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent create(
            PointOsmDroidMapFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PointOsmDroidMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PointOsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent {
        private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment fragment) {}

        @Override
        public void inject(PointOsmDroidMapFragment fragment) {
          injectPointOsmDroidMapFragment(fragment);
        }

        /**
         * This method is the same as the OsmDroidMapFragment one. Both point-map variants share
         * the location-based base classes but not the Google-map base.
         */
        private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(
            PointOsmDroidMapFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          SscClientFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          return instance;
        }
      }

      private final class SearchLayerObjectsSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent create(
            SearchLayerObjectsSheetFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new SearchLayerObjectsSheetFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * This subcomponent's inject() is empty, so SearchLayerObjectsSheetFragment does not receive
       * the dispatching injector that every other fragment here gets.
       */
      private final class SearchLayerObjectsSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent {
        private SearchLayerObjectsSheetFragmentSubcomponentImpl(SearchLayerObjectsSheetFragment fragment) {}

        // Nothing to inject into this fragment.
        @Override
        public void inject(SearchLayerObjectsSheetFragment fragment) {
        }
      }

      private final class ServiceObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory {
        @Override
        public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent create(
            ServiceObjectsFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ServiceObjectsFragmentSubcomponentImpl(fragment);
        }
      }

      private final class ServiceObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent {
        private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment fragment) {}

        @Override
        public void inject(ServiceObjectsFragment fragment) {
          injectServiceObjectsFragment(fragment);
        }

        /**
         * Every field injected here comes from BaseDataTableObjectsFragment's injector, apart from
         * the DaggerFragment one.
         */
        private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          // The view-model factory and a ready-made view model are injected together, so the
          // fragment holds both. Keep them in step if the view-model binding changes.
          BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
          BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
          BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
          BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance, DaggerAppComponent.this.provideStringProvider.get());
          // Network utilities are injected only into ServiceObjectsFragment in this component.
          BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance, DaggerAppComponent.this.getNetworkUtils());
          return instance;
        }
      }

      private final class MapListFragmentForTrackSubcomponentFactory implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent create(
            MapListFragmentForTrack track) {
          Preconditions.checkNotNull(track);
          return new MapListFragmentForTrackSubcomponentImpl(track);
        }
      }

      private final class MapListFragmentForTrackSubcomponentImpl implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent {
        private MapListFragmentForTrackSubcomponentImpl(MapListFragmentForTrack track) {}

        @Override
        public void inject(MapListFragmentForTrack track) {
          injectMapListFragmentForTrack(track);
        }

        private MapListFragmentForTrack injectMapListFragmentForTrack(
            MapListFragmentForTrack instance) {
          // The track list fragment receives only the dispatching injector and no view-model
          // factory.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class MapLayersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent create(
            MapLayersFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapLayersFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapLayersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent {
        private MapLayersFragmentSubcomponentImpl(MapLayersFragment fragment) {}

        @Override
        public void inject(MapLayersFragment fragment) {
          injectMapLayersFragment(fragment);
        }

        private MapLayersFragment injectMapLayersFragment(MapLayersFragment instance) {
          // MapLayersFragment is injected through the bottom-sheet base rather than
          // DaggerFragment. It also receives a search manager through BaseDataTablesFragment's
          // injector, which means it is typed as that class.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          BaseDataTablesFragment_MembersInjector.injectSearchManager(instance, DaggerAppComponent.this.getSearchManager());
          return instance;
        }
      }

      private final class MapUsersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent create(
            MapUsersFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapUsersFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapUsersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent {
        private MapUsersFragmentSubcomponentImpl(MapUsersFragment fragment) {}

        @Override
        public void inject(MapUsersFragment fragment) {
          injectMapUsersFragment(fragment);
        }

        private MapUsersFragment injectMapUsersFragment(MapUsersFragment instance) {
          // Users on the map need location, which comes through UsersFragment's injector rather
          // than BaseLocationFragment's.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          UsersFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
          return instance;
        }
      }

      private final class MapUsersFilterFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent create(
            MapUsersFilterFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapUsersFilterFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapUsersFilterFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent {
        private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment fragment) {}

        @Override
        public void inject(MapUsersFilterFragment fragment) {
          injectMapUsersFilterFragment(fragment);
        }

        private MapUsersFilterFragment injectMapUsersFilterFragment(
            MapUsersFilterFragment instance) {
          // The filter sheet receives only the dispatching injector.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class MapSelectedUserInfoFragmentSubcomponentFactory implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory {
        @Override
        public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent create(
            MapSelectedUserInfoFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new MapSelectedUserInfoFragmentSubcomponentImpl(fragment);
        }
      }

      private final class MapSelectedUserInfoFragmentSubcomponentImpl implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent {
        private MapSelectedUserInfoFragmentSubcomponentImpl(MapSelectedUserInfoFragment fragment) {}

        @Override
        public void inject(MapSelectedUserInfoFragment fragment) {
          injectMapSelectedUserInfoFragment(fragment);
        }

        private MapSelectedUserInfoFragment injectMapSelectedUserInfoFragment(
            MapSelectedUserInfoFragment instance) {
          // The selected-user sheet receives only the dispatching injector.
          DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }

      private final class MapLayerObjectsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {
        private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {}

        @Override
        public void inject(MapLayerObjectsFragment fragment) {
          injectMapLayerObjectsFragment(fragment);
        }
      }

      /**
       * The object-position review map is contributed by the details module, not the shared map
       * module. It is still injected under this activity's subcomponent.
       */
      private final class ObjectPositionReviewMapFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory {
        @Override
        public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent create(
            ObjectPositionReviewMapFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
        }
      }

      private final class ObjectPositionReviewMapFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent {
        private ObjectPositionReviewMapFragmentSubcomponentImpl(
            ObjectPositionReviewMapFragment fragment) {}

        @Override
        public void inject(ObjectPositionReviewMapFragment fragment) {
          injectObjectPositionReviewMapFragment(fragment);
        }

        private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
            ObjectPositionReviewMapFragment instance) {
          // This is the only binding for the review map fragment: no view-model factory and no
          // location manager are set here.
          DaggerFragment_MembersInjector.injectAndroidInjector(instance, DataTableObjectDetailsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          return instance;
        }
      }
    }
}
