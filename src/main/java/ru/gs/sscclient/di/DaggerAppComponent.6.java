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
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.ObjectPositionReviewMapFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment;
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity;
import ru.gs.sscclient.ui.trackmap.TrackMapActivity_MembersInjector;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Application-wide bindings live on this component; the nested activity and fragment subcomponents
 * reach them through DaggerAppComponent.this rather than holding their own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() during every ServiceObjectsFragment and PointGoogleMapFragment injection, so
   * the lookup happens at inject time, not when a subcomponent is created.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<StringProvider> provideStringProvider;

  /**
   * Activity-level subcomponent for TrackMapActivity. The fragment subcomponents are inner classes
   * so they can call this subcomponent's getters through TrackMapActivitySubcomponentImpl.this.
   */
  private final class TrackMapActivitySubcomponentImpl implements ActivityBindingModule_TrackMapActivity$SscClient_mapMobileRelease.TrackMapActivitySubcomponent {

    @Override
    public void inject(TrackMapActivity activity) {
      // The returned activity is discarded; injection works only through side effects on the
      // passed instance.
      injectTrackMapActivity(activity);
    }

    /**
     * The supertype injector from DaggerAppCompatActivity runs before TrackMapActivity's own
     * field, following the JSR-330 rule that supertype members are injected first.
     */
    private TrackMapActivity injectTrackMapActivity(TrackMapActivity activity) {
      // This gives the activity the injector that its attached fragments use, so each fragment
      // subcomponent below is reached through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      TrackMapActivity_MembersInjector.injectViewModelFactory(activity, getSscClientViewModelFactory());
      return activity;
    }

    /**
     * Injects ServiceObjectsFragment. The constructor argument is not stored; inject receives the
     * fragment again.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent {

      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment fragment) {
      }

      @Override
      public void inject(ServiceObjectsFragment fragment) {
        injectServiceObjectsFragment(fragment);
      }

      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment fragment) {
        // Fragments take the injector from the enclosing TrackMapActivity subcomponent, so their
        // own injection resolves through the activity's bindings. It is set first because
        // DaggerFragment is the outermost supertype.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // BaseDataTableObjectsFragment members come after DaggerFragment's and before anything
        // declared lower in the hierarchy.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(fragment, TrackMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // Activity-scoped values such as the view model factory come from the activity
        // subcomponent. App-level ones such as analytics, strings and network utilities come from
        // the outer component.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(fragment, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(fragment, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(fragment, DaggerAppComponent.this.getNetworkUtils());
        return fragment;
      }
    }

    private final class ServiceObjectsFragmentSubcomponentFactory implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease.ServiceObjectsFragmentSubcomponent create(ServiceObjectsFragment fragment) {
        // A null fragment fails here with an exception at creation time, rather than later when
        // inject would dereference it.
        Preconditions.checkNotNull(fragment);
        return new ServiceObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Its inject method does nothing, so creating this subcomponent only checks the fragment for
     * null.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentImpl implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent {

      private SearchLayerObjectsSheetFragmentSubcomponentImpl(SearchLayerObjectsSheetFragment fragment) {
      }

      // The fragment has no members to inject.
      @Override
      public void inject(SearchLayerObjectsSheetFragment fragment) {
      }
    }

    /**
     * Returns a new subcomponent on every call. Nothing is cached between fragments.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentFactory implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease.SearchLayerObjectsSheetFragmentSubcomponent create(SearchLayerObjectsSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchLayerObjectsSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent {

      private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment fragment) {
      }

      @Override
      public void inject(PointOsmDroidMapFragment fragment) {
        injectPointOsmDroidMapFragment(fragment);
      }

      /**
       * Location manager injection goes through BaseLocationFragment's injector because the field
       * is declared on that supertype, not on PointOsmDroidMapFragment itself.
       */
      private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(PointOsmDroidMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        return fragment;
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent create(PointOsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointOsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent {

      private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment fragment) {
      }

      @Override
      public void inject(PointGoogleMapFragment fragment) {
        injectPointGoogleMapFragment(fragment);
      }

      /**
       * Same as the OsmDroid point map, plus BaseGoogleMapFragment's analytics helper. The
       * Google-map-specific supertype is injected last, as it is the most derived declaring class.
       */
      private PointGoogleMapFragment injectPointGoogleMapFragment(PointGoogleMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(fragment, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return fragment;
      }
    }

    private final class PointGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent create(PointGoogleMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointGoogleMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent {

      private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment fragment) {
      }

      @Override
      public void inject(OsmDroidMapFragment fragment) {
        injectOsmDroidMapFragment(fragment);
      }

      /**
       * OsmDroidMapFragment gets no analytics helper, unlike the Google map fragments.
       */
      private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(fragment, TrackMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        return fragment;
      }
    }

    private final class OsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent create(OsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent {

      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment fragment) {
      }

      @Override
      public void inject(ObjectPositionReviewMapFragment fragment) {
        injectObjectPositionReviewMapFragment(fragment);
      }

      /**
       * Only the supertype injector is set; ObjectPositionReviewMapFragment declares no injected
       * members of its own.
       */
      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(ObjectPositionReviewMapFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory {

      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent create(ObjectPositionReviewMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapUsersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent {

      private MapUsersFragmentSubcomponentImpl(MapUsersFragment fragment) {
      }

      @Override
      public void inject(MapUsersFragment fragment) {
        injectMapUsersFragment(fragment);
      }

      /**
       * Bottom-sheet fragments take their injector through DaggerBottomSheetFragment's members
       * injector instead of DaggerFragment's, because they extend a different base class.
       */
      private MapUsersFragment injectMapUsersFragment(MapUsersFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The location manager is set through UsersFragment's injector, which places that field on
        // a supertype between DaggerBottomSheetFragment and MapUsersFragment.
        UsersFragment_MembersInjector.injectLocationManager(fragment, DaggerAppComponent.this.getLocationManager());
        return fragment;
      }
    }

    private final class MapUsersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent create(MapUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapUsersFilterFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent {

      private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment fragment) {
      }

      @Override
      public void inject(MapUsersFilterFragment fragment) {
        injectMapUsersFilterFragment(fragment);
      }

      /**
       * Only the bottom-sheet supertype's injector is set. The filter fragment receives no view
       * model factory from here.
       */
      private MapUsersFilterFragment injectMapUsersFilterFragment(MapUsersFilterFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class MapUsersFilterFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent create(MapUsersFilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFilterFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentImpl implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent {

      private MapSelectedUserInfoFragmentSubcomponentImpl(MapSelectedUserInfoFragment fragment) {
      }

      @Override
      public void inject(MapSelectedUserInfoFragment fragment) {
        injectMapSelectedUserInfoFragment(fragment);
      }

      private MapSelectedUserInfoFragment injectMapSelectedUserInfoFragment(MapSelectedUserInfoFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentFactory implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease.MapSelectedUserInfoFragmentSubcomponent create(MapSelectedUserInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapSelectedUserInfoFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MapListFragmentForTrackSubcomponentImpl implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent {

      private MapListFragmentForTrackSubcomponentImpl(MapListFragmentForTrack fragment) {
      }

      @Override
      public void inject(MapListFragmentForTrack fragment) {
        injectMapListFragmentForTrack(fragment);
      }

      /**
       * MapListFragmentForTrack uses the plain DaggerFragment injector, so it is a regular
       * fragment, not a bottom sheet.
       */
      private MapListFragmentForTrack injectMapListFragmentForTrack(MapListFragmentForTrack fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class MapListFragmentForTrackSubcomponentFactory implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease.MapListFragmentForTrackSubcomponent create(MapListFragmentForTrack fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapListFragmentForTrackSubcomponentImpl(fragment);
      }
    }

    private final class MapLayersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent {

      private MapLayersFragmentSubcomponentImpl(MapLayersFragment fragment) {
      }

      @Override
      public void inject(MapLayersFragment fragment) {
        injectMapLayersFragment(fragment);
      }

      /**
       * MapLayersFragment is a bottom sheet that also inherits BaseDataTablesFragment's search
       * manager field. The bottom-sheet injector runs first as the outer supertype.
       */
      private MapLayersFragment injectMapLayersFragment(MapLayersFragment fragment) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(fragment, TrackMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager comes from the outer component, so every layers fragment injected
        // here shares whatever scope that getter applies.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(fragment, DaggerAppComponent.this.getSearchManager());
        return fragment;
      }
    }

    private final class MapLayersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent.Factory {

      @Override
      public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease.MapLayersFragmentSubcomponent create(MapLayersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects MapLayerObjectsFragment. The constructor argument is not stored; inject receives the
     * fragment again.
     */
    private final class MapLayerObjectsFragmentSubcomponentImpl implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease.MapLayerObjectsFragmentSubcomponent {

      private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {
      }

      @Override
      public void inject(MapLayerObjectsFragment fragment) {
        injectMapLayerObjectsFragment(fragment);
      }
    }
  }
}
