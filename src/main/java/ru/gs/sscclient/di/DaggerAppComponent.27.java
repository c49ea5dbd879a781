package ru.gs.sscclient.di;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.fragments.analytic.RealTimeAnalyticFragment;
import ru.gs.sscclient.fragments.analytic.RealTimeAnalyticFragment_MembersInjector;
import ru.gs.sscclient.ui.analytics.AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseLocationFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment;
import ru.gs.sscclient.ui.base.map.users.MapUsersFragment;
import ru.gs.sscclient.ui.base.map.users.UsersFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.users.filter.MapUsersFilterFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.ObjectPositionReviewMapFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsListFragment;
import ru.gs.sscclient.ui.dictionarylists.organizations.OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.input.MultilineInputFragment;
import ru.gs.sscclient.ui.input.MultilineInputFragment_MembersInjector;
import ru.gs.sscclient.ui.input.MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.pickcontacts.PickContactsFragment;
import ru.gs.sscclient.ui.pickcontacts.PickContactsFragment_MembersInjector;
import ru.gs.sscclient.ui.pickcontacts.PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.pointmap.PointGoogleMapFragment;
import ru.gs.sscclient.ui.pointmap.PointOsmDroidMapFragment;
import ru.gs.sscclient.ui.rfid.RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.rfid.locate.RFIDLocationFragment;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailFragment;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailFragment_MembersInjector;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.schedules.SchedulesListFragment;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease;

/**
 * Root component. Each fragment type below has a factory that builds its subcomponent, and a
 * subcomponent whose inject fills that fragment's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * This is read at injection time by RealTimeAnalyticFragment and PointGoogleMapFragment, so it
   * must be set before either of them is injected.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Subcomponent for MainActivity. The fragment factories and subcomponents are inner classes, so
   * their unqualified getter calls, such as getSscClientViewModelFactory, resolve against this
   * class or the enclosing DaggerAppComponent.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {

    /**
     * Builds a fresh SchedulesListFragmentSubcomponentImpl on every call. Nothing is cached
     * between fragments.
     */
    private final class SchedulesListFragmentSubcomponentFactory implements SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent.Factory {
      @Override
      public SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease.SchedulesListFragmentSubcomponent create(
          SchedulesListFragment instance) {
        // A null fragment fails here with NullPointerException, before any subcomponent is built.
        // Every factory below follows the same rule.
        Preconditions.checkNotNull(instance);
        return new SchedulesListFragmentSubcomponentImpl(instance);
      }
    }

    private final class ScheduleDetailFragmentSubcomponentFactory implements ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent.Factory {
      @Override
      public ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent create(
          ScheduleDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ScheduleDetailFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for ScheduleDetailFragment. It sets the android injector and the view model
     * factory.
     */
    private final class ScheduleDetailFragmentSubcomponentImpl implements ScheduleDetailsModule_ContributeScheduleDetailFragment$SscClient_mapMobileRelease.ScheduleDetailFragmentSubcomponent {
      /**
       * The fragment is only null-checked by the factory and is not kept here. inject works on
       * whatever instance is passed to it later.
       */
      private ScheduleDetailFragmentSubcomponentImpl(ScheduleDetailFragment instance) {
      }

      /**
       * Fills the fragment's fields and returns the same instance. inject ignores the returned
       * value.
       */
      private ScheduleDetailFragment injectScheduleDetailFragment(ScheduleDetailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // ScheduleDetailFragment gets its view model factory through its own members injector, not
        // through SscClientFragment_MembersInjector as the RFID and map fragments do.
        ScheduleDetailFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(ScheduleDetailFragment arg0) {
        injectScheduleDetailFragment(arg0);
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent create(
          ObjectPositionReviewMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for ObjectPositionReviewMapFragment. Unlike the other map fragments, it sets no
     * location manager.
     */
    private final class ObjectPositionReviewMapFragmentSubcomponentImpl implements DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease.ObjectPositionReviewMapFragmentSubcomponent {
      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment instance) {
      }

      /**
       * Only the android injector is set. This fragment gets no view model factory or location
       * manager here.
       */
      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
          ObjectPositionReviewMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(ObjectPositionReviewMapFragment arg0) {
        injectObjectPositionReviewMapFragment(arg0);
      }
    }

    private final class RFIDLocationFragmentSubcomponentFactory implements RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent.Factory {
      @Override
      public RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent create(
          RFIDLocationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RFIDLocationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for RFIDLocationFragment. It sets the android injector and the view model
     * factory.
     */
    private final class RFIDLocationFragmentSubcomponentImpl implements RFIDTagReadModule_ContributesRFIDLocationFragment$SscClient_mapMobileRelease.RFIDLocationFragmentSubcomponent {
      private RFIDLocationFragmentSubcomponentImpl(RFIDLocationFragment instance) {
      }

      private RFIDLocationFragment injectRFIDLocationFragment(RFIDLocationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // RFIDLocationFragment gets its view model factory as an inherited SscClientFragment
        // field.
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(RFIDLocationFragment arg0) {
        injectRFIDLocationFragment(arg0);
      }
    }

    private final class MapUsersFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent create(
          MapUsersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapUsersFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for MapUsersFragment. It sets the bottom-sheet android injector and the
     * location manager.
     */
    private final class MapUsersFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFragment$SscClient_mapMobileRelease.MapUsersFragmentSubcomponent {
      private MapUsersFragmentSubcomponentImpl(MapUsersFragment instance) {
      }

      private MapUsersFragment injectMapUsersFragment(MapUsersFragment instance) {
        // This fragment is injected as a DaggerBottomSheetFragment, so its android injector goes
        // through DaggerBottomSheetFragment_MembersInjector rather than
        // DaggerFragment_MembersInjector.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The location manager is taken from the outer DaggerAppComponent through an explicit
        // DaggerAppComponent.this call, not from this activity subcomponent.
        UsersFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }

      @Override
      public void inject(MapUsersFragment arg0) {
        injectMapUsersFragment(arg0);
      }
    }

    private final class MapUsersFilterFragmentSubcomponentFactory implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent create(
          MapUsersFilterFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MapUsersFilterFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for MapUsersFilterFragment. It sets only the bottom-sheet android injector.
     */
    private final class MapUsersFilterFragmentSubcomponentImpl implements BaseMapModule_ContributeMapUsersFilterBottomSheetBottomSheetFragment$SscClient_mapMobileRelease.MapUsersFilterFragmentSubcomponent {
      private MapUsersFilterFragmentSubcomponentImpl(MapUsersFilterFragment instance) {
      }

      private MapUsersFilterFragment injectMapUsersFilterFragment(MapUsersFilterFragment instance) {
        // Only the android injector is set, through the bottom-sheet injector.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(MapUsersFilterFragment arg0) {
        injectMapUsersFilterFragment(arg0);
      }
    }

    private final class OsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent create(
          OsmDroidMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OsmDroidMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for OsmDroidMapFragment. It sets the android injector, view model factory and
     * location manager.
     */
    private final class OsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributeBaseOsmDroidMapFragment$SscClient_mapMobileRelease.OsmDroidMapFragmentSubcomponent {
      private OsmDroidMapFragmentSubcomponentImpl(OsmDroidMapFragment instance) {
      }

      private OsmDroidMapFragment injectOsmDroidMapFragment(OsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        // These are the same three members PointOsmDroidMapFragment receives, without the
        // AnalyticsHelper that PointGoogleMapFragment gets.
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }

      @Override
      public void inject(OsmDroidMapFragment arg0) {
        injectOsmDroidMapFragment(arg0);
      }
    }

    private final class PickContactsFragmentSubcomponentFactory implements PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent.Factory {
      @Override
      public PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent create(
          PickContactsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PickContactsFragmentSubcomponentImpl(instance);
      }
    }

    private final class PickContactsFragmentSubcomponentImpl implements PickContactsModule_ContributeContactsFragment$SscClient_mapMobileRelease.PickContactsFragmentSubcomponent {
      private PickContactsFragmentSubcomponentImpl(PickContactsFragment instance) {
      }

      private PickContactsFragment injectPickContactsFragment(PickContactsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // PickContactsFragment gets its view model factory through its own members injector, not
        // as an SscClientFragment field.
        PickContactsFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(PickContactsFragment arg0) {
        injectPickContactsFragment(arg0);
      }
    }

    private final class PointGoogleMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent create(
          PointGoogleMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PointGoogleMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for PointGoogleMapFragment. It is the only map fragment here that also receives
     * an AnalyticsHelper.
     */
    private final class PointGoogleMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointMapFragment$SscClient_mapMobileRelease.PointGoogleMapFragmentSubcomponent {
      private PointGoogleMapFragmentSubcomponentImpl(PointGoogleMapFragment instance) {
      }

      private PointGoogleMapFragment injectPointGoogleMapFragment(PointGoogleMapFragment instance) {
        // Members are set from the top of the class hierarchy down: DaggerFragment, then
        // SscClientFragment, then BaseLocationFragment, then BaseGoogleMapFragment. Keep that
        // order when a base class gains an injected field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        // Each call reads provideAnalyticsHelperProvider from the outer component, so that field
        // must be assigned before any PointGoogleMapFragment is injected, or this line throws
        // NullPointerException. Whether fragments share one AnalyticsHelper depends on the
        // provider, not on this class.
        BaseGoogleMapFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(PointGoogleMapFragment arg0) {
        injectPointGoogleMapFragment(arg0);
      }
    }

    private final class PointOsmDroidMapFragmentSubcomponentFactory implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent create(
          PointOsmDroidMapFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PointOsmDroidMapFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for PointOsmDroidMapFragment. It sets the android injector, view model factory
     * and location manager.
     */
    private final class PointOsmDroidMapFragmentSubcomponentImpl implements BaseMapModule_ContributePointOsmDroidMapFragment$SscClient_mapMobileRelease.PointOsmDroidMapFragmentSubcomponent {
      private PointOsmDroidMapFragmentSubcomponentImpl(PointOsmDroidMapFragment instance) {
      }

      private PointOsmDroidMapFragment injectPointOsmDroidMapFragment(PointOsmDroidMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        // The location manager comes from the outer component, as it does for the other
        // location-based map fragments.
        BaseLocationFragment_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.getLocationManager());
        return instance;
      }

      @Override
      public void inject(PointOsmDroidMapFragment arg0) {
        injectPointOsmDroidMapFragment(arg0);
      }
    }

    private final class MultilineInputFragmentSubcomponentFactory implements MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent.Factory {
      @Override
      public MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent create(
          MultilineInputFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MultilineInputFragmentSubcomponentImpl(instance);
      }
    }

    private final class MultilineInputFragmentSubcomponentImpl implements MultilineInputModule_ContributeInputFragment$SscClient_mapMobileRelease.MultilineInputFragmentSubcomponent {
      private MultilineInputFragmentSubcomponentImpl(MultilineInputFragment instance) {
      }

      private MultilineInputFragment injectMultilineInputFragment(MultilineInputFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // MultilineInputFragment gets its view model factory through its own members injector, not
        // as an SscClientFragment field.
        MultilineInputFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }

      @Override
      public void inject(MultilineInputFragment arg0) {
        injectMultilineInputFragment(arg0);
      }
    }

    private final class RealTimeAnalyticFragmentSubcomponentFactory implements AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent.Factory {
      @Override
      public AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent create(
          RealTimeAnalyticFragment instance) {
        Preconditions.checkNotNull(instance);
        return new RealTimeAnalyticFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for RealTimeAnalyticFragment. It sets the android injector and the
     * AnalyticsHelper, but no view model factory.
     */
    private final class RealTimeAnalyticFragmentSubcomponentImpl implements AnalyticsModule_ContributesAndroidInjectorRealTimeAnalyticFragment$SscClient_mapMobileRelease.RealTimeAnalyticFragmentSubcomponent {
      private RealTimeAnalyticFragmentSubcomponentImpl(RealTimeAnalyticFragment instance) {
      }

      private RealTimeAnalyticFragment injectRealTimeAnalyticFragment(
          RealTimeAnalyticFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The same precondition as the Google map fragment applies: provideAnalyticsHelperProvider
        // must already be set. get() is called again on every inject, not once per subcomponent.
        RealTimeAnalyticFragment_MembersInjector.injectAnalyticsHelper(instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }

      @Override
      public void inject(RealTimeAnalyticFragment arg0) {
        injectRealTimeAnalyticFragment(arg0);
      }
    }

    private final class OrganizationsListFragmentSubcomponentFactory implements OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent.Factory {
      @Override
      public OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent create(
          OrganizationsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new OrganizationsListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for OrganizationsListFragment. It sets only the android injector.
     */
    private final class OrganizationsListFragmentSubcomponentImpl implements OrganizationsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.OrganizationsListFragmentSubcomponent {
      private OrganizationsListFragmentSubcomponentImpl(OrganizationsListFragment instance) {
      }

      private OrganizationsListFragment injectOrganizationsListFragment(
          OrganizationsListFragment instance) {
        // Only the android injector is set. No view model factory is injected for this list
        // fragment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(OrganizationsListFragment arg0) {
        injectOrganizationsListFragment(arg0);
      }
    }
  }
}
