package ru.gs.sscclient.di;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.ui.attachdatatableobjects.AttachDataTableObjectFragment;
import ru.gs.sscclient.ui.base.DaggerBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterFragment;
import ru.gs.sscclient.ui.base.datatableobjects.filter.FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.datatables.BaseDataTablesFragment_MembersInjector;
import ru.gs.sscclient.ui.base.layerobjectsearch.BaseSearchDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.BaseDataTableObjectDetailsFragment_MembersInjector;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectdetails.ObjectPositionReviewMapFragment;
import ru.gs.sscclient.ui.datatableobjectdetails.editfields.fieldscontrol.FieldsControlFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.DictionariesObjectsFragment;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsForAttachFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatables.DataTablesFragment;
import ru.gs.sscclient.utils.StringProvider;

/**
 * Root injector for the app. It holds the app-wide providers and helpers that every nested
 * activity and fragment subcomponent reaches through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() on every fragment injection. This class does not show whether each call
   * returns the same helper or a new one.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Shared by all the list and search fragments below. Each injection asks it again with get().
   */
  private Provider<StringProvider> provideStringProvider;

  /**
   * Injector scope for the activity that lists and chooses service objects. Every fragment
   * subcomponent below is an inner class, so it can pull the dispatching injector, view model
   * factory and view model from this activity scope. App-level objects come from the outer
   * component.
   */
  private final class DataTableObjectsActivitySubcomponentImpl
      implements ActivityBindingModule_ChooseServiceObjectActivity$SscClient_mapMobileRelease
          .DataTableObjectsActivitySubcomponent {

    /**
     * Service objects list. It gets the same six members as the dictionaries and data table
     * objects fragments because all three share the BaseDataTableObjectsFragment injector. If that
     * base class gains an injected member, all three methods need the new line.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent {
      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment fragment) {}

      @Override
      public void inject(ServiceObjectsFragment fragment) {
        injectServiceObjectsFragment(fragment);
      }

      /**
       * Sets members field by field on an instance that already exists. The fragment is never
       * constructed here. The returned value is not used by inject().
       */
      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
        // The fragment gets the activity's dispatching injector, not one of its own. Child
        // fragments it hosts are then resolved through the same activity-level map.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model comes from the activity scope rather than from the factory injected just
        // above.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance,
            DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Builds the subcomponent used to inject a ServiceObjectsFragment.
     */
    private final class ServiceObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
          .ServiceObjectsFragmentSubcomponent
      create(ServiceObjectsFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent exists. A
        // missing instance can therefore never reach inject().
        Preconditions.checkNotNull(fragment);
        return new ServiceObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Plain search fragment. Only the view model factory and strings are set besides the injector,
     * because the BaseSearchDataTableObjectsFragment injector is used here. The attach variant
     * below gets exactly the same members.
     */
    private final class SearchDataTableObjectsFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
            .SearchDataTableObjectsFragmentSubcomponent {
      private SearchDataTableObjectsFragmentSubcomponentImpl(SearchDataTableObjectsFragment fragment) {}

      @Override
      public void inject(SearchDataTableObjectsFragment fragment) {
        injectSearchDataTableObjectsFragment(fragment);
      }

      private SearchDataTableObjectsFragment injectSearchDataTableObjectsFragment(
          SearchDataTableObjectsFragment instance) {
        // Same activity-level dispatching injector as the list fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // No view model is injected here, unlike the list fragments. The fragment gets only the
        // factory.
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }
    }

    private final class SearchDataTableObjectsFragmentSubcomponentFactory
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
            .SearchDataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
          .SearchDataTableObjectsFragmentSubcomponent
      create(SearchDataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchDataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Search variant used when selecting an object to attach. Its member set must stay in step
     * with SearchDataTableObjectsFragmentSubcomponentImpl, since both go through the same base
     * injector.
     */
    private final class SearchDataTableObjectsForAttachFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
            .SearchDataTableObjectsForAttachFragmentSubcomponent {
      private SearchDataTableObjectsForAttachFragmentSubcomponentImpl(
          SearchDataTableObjectsForAttachFragment fragment) {}

      @Override
      public void inject(SearchDataTableObjectsForAttachFragment fragment) {
        injectSearchDataTableObjectsForAttachFragment(fragment);
      }

      private SearchDataTableObjectsForAttachFragment injectSearchDataTableObjectsForAttachFragment(
          SearchDataTableObjectsForAttachFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        return instance;
      }
    }

    private final class SearchDataTableObjectsForAttachFragmentSubcomponentFactory
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
            .SearchDataTableObjectsForAttachFragmentSubcomponent.Factory {
      @Override
      public SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
          .SearchDataTableObjectsForAttachFragmentSubcomponent
      create(SearchDataTableObjectsForAttachFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SearchDataTableObjectsForAttachFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Map fragment for reviewing an object's position. It receives only the dispatching injector.
     * An injected field added to this fragment stays unset until a line is added to the method
     * below.
     */
    private final class ObjectPositionReviewMapFragmentSubcomponentImpl
        implements
            DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent {
      private ObjectPositionReviewMapFragmentSubcomponentImpl(ObjectPositionReviewMapFragment fragment) {}

      @Override
      public void inject(ObjectPositionReviewMapFragment fragment) {
        injectObjectPositionReviewMapFragment(fragment);
      }

      private ObjectPositionReviewMapFragment injectObjectPositionReviewMapFragment(
          ObjectPositionReviewMapFragment instance) {
        // This is the only member set, so the fragment can still inject its own child fragments.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class ObjectPositionReviewMapFragmentSubcomponentFactory
        implements
            DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
            .ObjectPositionReviewMapFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeObjectPositionReviewMapFragment$SscClient_mapMobileRelease
          .ObjectPositionReviewMapFragmentSubcomponent
      create(ObjectPositionReviewMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ObjectPositionReviewMapFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Filter screen subcomponent.
     */
    private final class FilterFragmentSubcomponentImpl
        implements
            FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent {
      private FilterFragmentSubcomponentImpl(FilterFragment fragment) {}

      /**
       * Leaves the fragment untouched, not even the dispatching injector is set. Any injected
       * field added to FilterFragment stays null until a call is placed here.
       */
      @Override
      public void inject(FilterFragment fragment) {}
    }

    private final class FilterFragmentSubcomponentFactory
        implements
            FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease.FilterFragmentSubcomponent
            .Factory {
      @Override
      public FilterModule_ContributeFilterFragment$SscClient_mapMobileRelease
          .FilterFragmentSubcomponent
      create(FilterFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FilterFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Field editing control. Like the position map, it receives only the dispatching injector.
     */
    private final class FieldsControlFragmentSubcomponentImpl
        implements
            DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease
            .FieldsControlFragmentSubcomponent {
      private FieldsControlFragmentSubcomponentImpl(FieldsControlFragment fragment) {}

      @Override
      public void inject(FieldsControlFragment fragment) {
        injectFieldsControlFragment(fragment);
      }

      private FieldsControlFragment injectFieldsControlFragment(FieldsControlFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class FieldsControlFragmentSubcomponentFactory
        implements
            DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease
            .FieldsControlFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeFieldsControlFragment$SscClient_mapMobileRelease
          .FieldsControlFragmentSubcomponent
      create(FieldsControlFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new FieldsControlFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Dictionaries list. It must receive the same members, in the same order, as the service
     * objects and data table objects fragments.
     */
    private final class DictionariesObjectsFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease
            .DictionariesObjectsFragmentSubcomponent {
      private DictionariesObjectsFragmentSubcomponentImpl(DictionariesObjectsFragment fragment) {}

      @Override
      public void inject(DictionariesObjectsFragment fragment) {
        injectDictionariesObjectsFragment(fragment);
      }

      private DictionariesObjectsFragment injectDictionariesObjectsFragment(
          DictionariesObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance,
            DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DictionariesObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease
            .DictionariesObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDictionariesObjectsFragment$SscClient_mapMobileRelease
          .DictionariesObjectsFragmentSubcomponent
      create(DictionariesObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DictionariesObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Data tables picker.
     */
    private final class DataTablesFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease
            .DataTablesFragmentSubcomponent {
      private DataTablesFragmentSubcomponentImpl(DataTablesFragment fragment) {}

      @Override
      public void inject(DataTablesFragment fragment) {
        injectDataTablesFragment(fragment);
      }

      private DataTablesFragment injectDataTablesFragment(DataTablesFragment instance) {
        // This fragment takes its injector through the bottom-sheet base injector rather than
        // DaggerFragment_MembersInjector, because it derives from the bottom-sheet base. Swapping
        // the injector class would not compile.
        DaggerBottomSheetFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The search manager comes straight from the app component. It is the only injected member
        // besides the dispatching injector.
        BaseDataTablesFragment_MembersInjector.injectSearchManager(instance,
            DaggerAppComponent.this.getSearchManager());
        return instance;
      }
    }

    private final class DataTablesFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease
            .DataTablesFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTablesFragment$SscClient_mapMobileRelease
          .DataTablesFragmentSubcomponent
      create(DataTablesFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTablesFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Main objects list for a data table. Its members match the service objects and dictionaries
     * fragments.
     */
    private final class DataTableObjectsFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease
            .DataTableObjectsFragmentSubcomponent {
      private DataTableObjectsFragmentSubcomponentImpl(DataTableObjectsFragment fragment) {}

      @Override
      public void inject(DataTableObjectsFragment fragment) {
        injectDataTableObjectsFragment(fragment);
      }

      private DataTableObjectsFragment injectDataTableObjectsFragment(
          DataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(instance,
            DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(instance,
            DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class DataTableObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease
            .DataTableObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeDataTableObjectsFragment$SscClient_mapMobileRelease
          .DataTableObjectsFragmentSubcomponent
      create(DataTableObjectsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Object details screen. It uses the details base injector, which adds the location manager
     * and omits the view model, analytics and strings that the list fragments get.
     */
    private final class DataTableObjectDetailsFragmentSubcomponentImpl
        implements
            DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease
            .DataTableObjectDetailsFragmentSubcomponent {
      private DataTableObjectDetailsFragmentSubcomponentImpl(DataTableObjectDetailsFragment fragment) {}

      @Override
      public void inject(DataTableObjectDetailsFragment fragment) {
        injectDataTableObjectDetailsFragment(fragment);
      }

      private DataTableObjectDetailsFragment injectDataTableObjectDetailsFragment(
          DataTableObjectDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectViewModelFactory(instance,
            DataTableObjectsActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseDataTableObjectDetailsFragment_MembersInjector.injectNetworkUtils(instance,
            DaggerAppComponent.this.getNetworkUtils());
        // The location manager is requested from the app component on each injection. No other
        // fragment in this activity receives it.
        BaseDataTableObjectDetailsFragment_MembersInjector.injectLocationManager(instance,
            DaggerAppComponent.this.getLocationManager());
        return instance;
      }
    }

    private final class DataTableObjectDetailsFragmentSubcomponentFactory implements
        DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease
            .DataTableObjectDetailsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectDetailsModule_ContributeLayerObjectDetailsFragment$SscClient_mapMobileRelease
          .DataTableObjectDetailsFragmentSubcomponent
      create(DataTableObjectDetailsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DataTableObjectDetailsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment for attaching a data table object.
     */
    private final class AttachDataTableObjectFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeSelectServiceObjectFragment$SscClient_mapMobileRelease
            .AttachDataTableObjectFragmentSubcomponent {
      private AttachDataTableObjectFragmentSubcomponentImpl(AttachDataTableObjectFragment fragment) {}

      /**
       * Delegates to the per-fragment method in the same way as the other subcomponents.
       */
      @Override
      public void inject(AttachDataTableObjectFragment fragment) {
        injectAttachDataTableObjectFragment(fragment);
      }
    }
  }
}
