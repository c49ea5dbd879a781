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
import ru.gs.sscclient.ui.pointmap.PointMapActivity;
import ru.gs.sscclient.ui.pointmap.PointMapActivity_MembersInjector;
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
import ru.gs.sscclient.ui.trackmap.MapListFragmentForTrack;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Root component behind AppComponent. Each activity or fragment gets a subcomponent whose inject
 * method fills that object's fields. Inner classes reach shared bindings through
 * DaggerAppComponent.this, so every subcomponent draws on the same root providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() on every injection. Whether two fragments receive the same AnalyticsHelper
   * depends on how this provider is scoped, not on anything in this class.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Read once per injection by the fragments that take a StringProvider.
   */
  private Provider<StringProvider> provideStringProvider;

  /**
   * Subcomponent for one PointMapActivity. It also hosts the factories for that activity's
   * fragments, so fragments attached to it are resolved through this activity's injector.
   */
  private final class PointMapActivitySubcomponentImpl
      implements ActivityBindingModule_PointMapActivity$SscClient_mapMobileRelease
          .PointMapActivitySubcomponent {
    @Override
    public void inject(PointMapActivity activity) {
      // inject returns nothing, so the instance returned by the helper is dropped. The only effect
      // is the fields set on the activity.
      injectPointMapActivity(activity);
    }

    /**
     * Base-class members are injected before subclass members. The AndroidInjector field goes
     * first, then the activity's own view model factory. Keep that order when adding fields so
     * supertype state is set before subtype state.
     */
    private PointMapActivity injectPointMapActivity(PointMapActivity instance) {
      // The activity's dispatching injector is what fragments later use to find their own
      // subcomponent factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      PointMapActivity_MembersInjector.injectViewModelFactory(
          instance, getSscClientViewModelFactory());
      return instance;
    }

    /**
     * Subcomponent for ServiceObjectsFragment. The constructor ignores the fragment. The fragment
     * is used only in inject, and in the factory's null check.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl
        implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent {
      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment fragment) {}

      @Override
      public void inject(ServiceObjectsFragment fragment) {
        injectServiceObjectsFragment(fragment);
      }

      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
        // Each call goes through PointMapActivitySubcomponentImpl.this, so this fragment shares
        // the hosting activity's injector and view model factory rather than having its own.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model is set directly, alongside its factory. Both come from the activity
        // subcomponent.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(
            instance, PointMapActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // The next three values come from the root component, not the activity. They are shared
        // across activities in whatever way their bindings allow.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Factory used by the activity's dispatching injector when a ServiceObjectsFragment asks to be
     * injected.
     */
    private final class ServiceObjectsFragmentSubcomponentFactory
        implements DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
          .ServiceObjectsFragmentSubcomponent create(ServiceObjectsFragment fragment) {
        // A null fragment fails here with a NullPointerException, before any subcomponent is
        // built.
        Preconditions.checkNotNull(fragment);
        return new ServiceObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for SearchLayerObjectsSheetFragment.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentImpl
        implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent {
      private SearchLayerObjectsSheetFragmentSubcomponentImpl(SearchLayerObjectsSheetFragment fragment) {}

      /**
       * This inject sets no fields. The fragment receives nothing from this component.
       */
      @Override
      public void inject(SearchLayerObjectsSheetFragment fragment) {}
    }

    private final class SearchLayerObjectsSheetFragmentSubcomponentFactory
        implements BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
          .SearchLayerObjectsSheetFragmentSubcomponent create(SearchLayerObjectsSheetFragment fragment) {
        // Null is rejected the same way as in the other factories.
        Preconditions.checkNotNull(fragment);
        return new SearchLayerObjectsSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentImpl
        implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease
            .PointOsmDroidMapFragmentSubcomponent {
      private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment fragment) {}

      @Override
      public void inject(PointOsmDroidMapFragment fragment) {
        injectPointOsmDroidMapFragment(fragment);
      }

      /**
       * Injection runs in class-hierarchy order: the Dagger fragment base first, then
       * SscClientFragment, then the location base. The order matters if a base class reads a field
       * set by an earlier step.
       */
      private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(
          PointOsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The location manager comes from the root component. Map fragments in different
        // activities therefore get it from the same binding.
        BaseLocationFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentFactory
        implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease
            .PointOsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease
          .PointOsmDroidMapFragmentSubcomponent create(PointOsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointOsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PointGoogleMapFragmentSubcomponentImpl
        implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease
            .PointGoogleMapFragmentSubcomponent {
      private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment fragment) {}

      @Override
      public void inject(PointGoogleMapFragment fragment) {
        injectPointGoogleMapFragment(fragment);
      }

      /**
       * Same chain as the OsmDroid point fragment, plus an analytics helper for the Google map
       * base. It is the last step because that class sits lowest in the chain.
       */
      private PointGoogleMapFragment injectPointGoogleMapFragment(
          PointGoogleMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }

    private final class PointGoogleMapFragmentSubcomponentFactory
        implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease
            .PointGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease
          .PointGoogleMapFragmentSubcomponent create(PointGoogleMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PointGoogleMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class OsmDroidMapFragmentSubcomponentImpl
        implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease
            .OsmDroidMapFragmentSubcomponent {
      private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment fragment) {}

      @Override
      public void inject(OsmDroidMapFragment fragment) {
        injectOsmDroidMapFragment(fragment);
      }

      /**
       * Same three steps as the point OsmDroid fragment, without anything subclass-specific.
       */
      private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(
            instance, PointMapActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class OsmDroidMapFragmentSubcomponentFactory
        implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease
            .OsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease
          .OsmDroidMapFragmentSubcomponent create(OsmDroidMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OsmDroidMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ObjectPositionReviewMapFragment.
     */
    private final class ObjectPositionReviewMapFragmentSubcomponentImpl
        implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent {
      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment fragment) {}

      @Override
      public void inject(ObjectPositionReviewMapFragment fragment) {
        injectObjectPositionReviewMapFragment(fragment);
      }

      /**
       * Only the AndroidInjector field is set. No view model factory or location manager is
       * injected here, even though this is a map fragment.
       */
      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
          ObjectPositionReviewMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory
        implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
          .ObjectPositionReviewMapFragmentSubcomponent create(ObjectPositionReviewMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapUsersFragment.
     */
    private final class MapUsersFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease
            .MapUsersFragmentSubcomponent {
      private MapUsersFragmentSubcomponentImpl(MapUsersFragment fragment) {}

      @Override
      public void inject(MapUsersFragment fragment) {
        injectMapUsersFragment(fragment);
      }

      /**
       * This fragment is injected through the bottom-sheet base rather than the DaggerFragment
       * base. Its AndroidInjector field therefore belongs to that base class.
       */
      private MapUsersFragment injectMapUsersFragment(MapUsersFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The location manager goes through the users-fragment injector, a separate path from the
        // BaseLocationFragment one used by the map fragments.
        UsersFragment_MembersInjector.injectLocationManager(
            instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class MapUsersFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease
            .MapUsersFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease
          .MapUsersFragmentSubcomponent create(MapUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapUsersFilterFragment.
     */
    private final class MapUsersFilterFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease
            .MapUsersFilterFragmentSubcomponent {
      private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment fragment) {}

      @Override
      public void inject(MapUsersFilterFragment fragment) {
        injectMapUsersFilterFragment(fragment);
      }

      /**
       * Only the bottom-sheet AndroidInjector is set. The filter sheet gets nothing else from this
       * component.
       */
      private MapUsersFilterFragment injectMapUsersFilterFragment(
          MapUsersFilterFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapUsersFilterFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease
            .MapUsersFilterFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease
          .MapUsersFilterFragmentSubcomponent create(MapUsersFilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapUsersFilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapSelectedUserInfoFragment.
     */
    private final class MapSelectedUserInfoFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease
            .MapSelectedUserInfoFragmentSubcomponent {
      private MapSelectedUserInfoFragmentSubcomponentImpl(MapSelectedUserInfoFragment fragment) {}

      @Override
      public void inject(MapSelectedUserInfoFragment fragment) {
        injectMapSelectedUserInfoFragment(fragment);
      }

      /**
       * Like the filter sheet, this gets only the bottom-sheet AndroidInjector.
       */
      private MapSelectedUserInfoFragment injectMapSelectedUserInfoFragment(
          MapSelectedUserInfoFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapSelectedUserInfoFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease
            .MapSelectedUserInfoFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapSelectedUserInfoFragment$SscClient_mapMobileRelease
          .MapSelectedUserInfoFragmentSubcomponent create(MapSelectedUserInfoFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapSelectedUserInfoFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapListFragmentForTrack. The parameter name "track" refers to the fragment
     * itself, not to track data.
     */
    private final class MapListFragmentForTrackSubcomponentImpl
        implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease
            .MapListFragmentForTrackSubcomponent {
      private MapListFragmentForTrackSubcomponentImpl(MapListFragmentForTrack track) {}

      @Override
      public void inject(MapListFragmentForTrack track) {
        injectMapListFragmentForTrack(track);
      }

      /**
       * Only the DaggerFragment AndroidInjector field is set for this list fragment.
       */
      private MapListFragmentForTrack injectMapListFragmentForTrack(
          MapListFragmentForTrack instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MapListFragmentForTrackSubcomponentFactory
        implements BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease
            .MapListFragmentForTrackSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapListFragmentForTrack$SscClient_mapMobileRelease
          .MapListFragmentForTrackSubcomponent create(MapListFragmentForTrack track) {
        // A null fragment fails here with a NullPointerException, as in the other factories.
        Preconditions.checkNotNull(track);
        return new MapListFragmentForTrackSubcomponentImpl(track);
      }
    }

    /**
     * Subcomponent for MapLayersFragment.
     */
    private final class MapLayersFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease
            .MapLayersFragmentSubcomponent {
      private MapLayersFragmentSubcomponentImpl(MapLayersFragment fragment) {}

      @Override
      public void inject(MapLayersFragment fragment) {
        injectMapLayersFragment(fragment);
      }

      /**
       * The AndroidInjector comes through the bottom-sheet base and the search manager through the
       * data-tables injector. The fragment's fields span both of those injector classes.
       */
      private MapLayersFragment injectMapLayersFragment(MapLayersFragment instance) {
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(
            instance, PointMapActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager comes from the root component, not the activity subcomponent.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(
            instance, DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

    private final class MapLayersFragmentSubcomponentFactory
        implements BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease
            .MapLayersFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapLayersFragment$SscClient_mapMobileRelease
          .MapLayersFragmentSubcomponent create(MapLayersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MapLayersFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for MapLayerObjectsFragment.
     */
    private final class MapLayerObjectsFragmentSubcomponentImpl
        implements BaseMapModule_ContributeMapLayerObjectsFragment$SscClient_mapMobileRelease
            .MapLayerObjectsFragmentSubcomponent {
      private MapLayerObjectsFragmentSubcomponentImpl(MapLayerObjectsFragment fragment) {}

      @Override
      public void inject(MapLayerObjectsFragment fragment) {
        // inject delegates to a helper, as in the other subcomponents. The fragment's fields are
        // set only when this method runs.
        injectMapLayerObjectsFragment(fragment);
      }
    }
  }
}
