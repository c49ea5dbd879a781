package ru.gs.sscclient.di;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.fragments.tasks.TaskListFragment;
import ru.gs.sscclient.ui.base.datatableobjects.BaseDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.layerobjectsearch.BaseSearchDataTableObjectsFragment_MembersInjector;
import ru.gs.sscclient.ui.base.map.BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.base.map.searchlayerobjects.SearchLayerObjectsSheetFragment;
import ru.gs.sscclient.ui.datatableobjects.DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjects.ServiceObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsForAttachFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsFragment;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.datatableobjectssearch.SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dictionarylists.organizations.selectorganizations.SelectOrganizationsFragment;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsListFragment;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.dictionarylists.tags.selecttags.SelectTagsFragment;
import ru.gs.sscclient.ui.editaccount.EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.scheduledetails.calendar.StartTimeCalendarFragment;
import ru.gs.sscclient.ui.scheduledetails.calendar.StartTimeCalendarFragment_MembersInjector;
import ru.gs.sscclient.ui.schedules.SchedulesListFragment;
import ru.gs.sscclient.ui.schedules.SchedulesListFragment_MembersInjector;
import ru.gs.sscclient.ui.schedules.SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.settings.SettingsFragment;
import ru.gs.sscclient.ui.settings.SettingsFragment_MembersInjector;
import ru.gs.sscclient.ui.settings.SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderServiceModule_ContributeTaskDownloaderService;
import ru.gs.sscclient.ui.tasks.taskdownloaderservice.TaskDownloaderService_MembersInjector;
import ru.gs.sscclient.utils.StringProvider;

/**
 * App-level container. The nested classes are inner, not static, because they reach app-wide
 * bindings through DaggerAppComponent.this, so they can only exist alongside an instance of this
 * class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * get() is called at each injection, never cached in a fragment subcomponent, so each fragment
   * receives whatever this provider returns at that moment.
   */
  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Read the same way as the analytics provider: one get() per inject call that needs a
   * StringProvider.
   */
  private Provider<StringProvider> provideStringProvider;

  /**
   * Per-activity container. Every fragment and service subcomponent below is an inner class of it.
   * Each one reads the dispatching injector and view model factory from the activity subcomponent
   * that created it, and reads network utils, analytics and strings from the enclosing app
   * component.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBindingModule_MainActivity$SscClient_mapMobileRelease.MainActivitySubcomponent {

    /**
     * Builds the TaskListFragment subcomponent. Every create call returns a new subcomponent.
     */
    private final class TaskListFragmentSubcomponentFactory
        implements
            TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
            .TaskListFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease
              .TaskListFragmentSubcomponent
          create(TaskListFragment instance) {
        // A null fragment fails here with a NullPointerException before any subcomponent is built,
        // so inject never sees null through this factory.
        Preconditions.checkNotNull(instance);
        return new TaskListFragmentSubcomponentImpl(instance);
      }
    }

    private final class TaskDownloaderServiceSubcomponentImpl
        implements
            TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent {
      /**
       * The constructor keeps no reference to the instance it was built for. inject works only on
       * the object passed to it, so this subcomponent holds no state of its own.
       */
      private TaskDownloaderServiceSubcomponentImpl(TaskDownloaderService instance) {}

      @Override
      public void inject(TaskDownloaderService instance) {
        // The instance returned by the helper is dropped. inject is called only for its effect on
        // the argument.
        injectTaskDownloaderService(instance);
      }

      private TaskDownloaderService injectTaskDownloaderService(TaskDownloaderService instance) {
        // The service's only member. It is supplied by the app component, not the activity
        // subcomponent, even though this class is nested in the activity one.
        TaskDownloaderService_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    /**
     * Hands out a new TaskDownloaderService subcomponent per create call. A null service is
     * rejected before construction.
     */
    private final class TaskDownloaderServiceSubcomponentFactory
        implements
            TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent
            .Factory {
      @Override
      public TaskDownloaderServiceModule_ContributeTaskDownloaderService.TaskDownloaderServiceSubcomponent
          create(TaskDownloaderService instance) {
        Preconditions.checkNotNull(instance);
        return new TaskDownloaderServiceSubcomponentImpl(instance);
      }
    }

    /**
     * TagsListFragment receives only its android injector.
     */
    private final class TagsListFragmentSubcomponentImpl
        implements
            TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent {
      private TagsListFragmentSubcomponentImpl(TagsListFragment instance) {}

      @Override
      public void inject(TagsListFragment instance) {
        injectTagsListFragment(instance);
      }

      private TagsListFragment injectTagsListFragment(TagsListFragment instance) {
        // Only the android injector is set. Through the activity's dispatching injector, this
        // fragment can then inject the fragments it hosts.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Every create call builds a new subcomponent. A null fragment is rejected first.
     */
    private final class TagsListFragmentSubcomponentFactory
        implements
            TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent
            .Factory {
      @Override
      public TagsModule_ContributesAndroidInjector$SscClient_mapMobileRelease.TagsListFragmentSubcomponent
          create(TagsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TagsListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Implements the ChooseFieldToCopy contribution's subcomponent, but the type it injects is
     * CreateCopyTaskDialogFragment.
     */
    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl
        implements
            TasksListModule_ContributeChooseFieldToCopyDialogFragment
            .CreateCopyTaskDialogFragmentSubcomponent {
      private TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(
          CreateCopyTaskDialogFragment instance) {}

      @Override
      public void inject(CreateCopyTaskDialogFragment instance) {
        injectCreateCopyTaskDialogFragment(instance);
      }

      private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(
          CreateCopyTaskDialogFragment instance) {
        // A dialog fragment takes its android injector through the dialog-fragment member
        // injector, not the plain fragment one used by the other classes here.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model factory is read from the activity subcomponent on every inject, as it is
        // for the other fragments that take one.
        CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory
        implements
            TasksListModule_ContributeChooseFieldToCopyDialogFragment
            .CreateCopyTaskDialogFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributeChooseFieldToCopyDialogFragment
              .CreateCopyTaskDialogFragmentSubcomponent
          create(CreateCopyTaskDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * StartTimeCalendarFragment receives its android injector and view model factory, both from
     * the activity subcomponent.
     */
    private final class StartTimeCalendarFragmentSubcomponentImpl
        implements
            ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease
            .StartTimeCalendarFragmentSubcomponent {
      private StartTimeCalendarFragmentSubcomponentImpl(StartTimeCalendarFragment instance) {}

      @Override
      public void inject(StartTimeCalendarFragment instance) {
        injectStartTimeCalendarFragment(instance);
      }

      private StartTimeCalendarFragment injectStartTimeCalendarFragment(
          StartTimeCalendarFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        StartTimeCalendarFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class StartTimeCalendarFragmentSubcomponentFactory
        implements
            ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease
            .StartTimeCalendarFragmentSubcomponent.Factory {
      @Override
      public ScheduleDetailsModule_ContributeStartTimeCalendarFragment$SscClient_mapMobileRelease
              .StartTimeCalendarFragmentSubcomponent
          create(StartTimeCalendarFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StartTimeCalendarFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * SettingsFragment mixes activity-level and app-level members; see the inject helper for which
     * comes from where.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements
            SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease
            .SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragment instance) {}

      @Override
      public void inject(SettingsFragment instance) {
        injectSettingsFragment(instance);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // Network utils come from the app component, while the android injector and view model
        // factory come from the activity subcomponent. All three are read anew on each inject.
        SettingsFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class SettingsFragmentSubcomponentFactory
        implements
            SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease
            .SettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsModule_ContributeSettingsFragment$SscClient_mapMobileRelease
              .SettingsFragmentSubcomponent
          create(SettingsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SettingsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * ServiceObjectsFragment receives the full set of data-table members: android injector,
     * factory, view model, analytics, strings and network utils.
     */
    private final class ServiceObjectsFragmentSubcomponentImpl
        implements
            DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent {
      private ServiceObjectsFragmentSubcomponentImpl(ServiceObjectsFragment instance) {}

      @Override
      public void inject(ServiceObjectsFragment instance) {
        injectServiceObjectsFragment(instance);
      }

      private ServiceObjectsFragment injectServiceObjectsFragment(ServiceObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // ServiceObjectsFragment receives its members through the BaseDataTableObjectsFragment
        // injector. Any fragment wired this way takes the same five members after its android
        // injector.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // The view model is handed over ready-made from the activity subcomponent rather than
        // built through the factory injected just above. Both members arrive side by side, and
        // this method does not tie one to the other.
        BaseDataTableObjectsFragment_MembersInjector.injectViewModel(
            instance, MainActivitySubcomponentImpl.this.getDataTableObjectsViewModel());
        // Analytics, strings and network utils all come from the app component. Only the android
        // injector, factory and view model come from the activity.
        BaseDataTableObjectsFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
        BaseDataTableObjectsFragment_MembersInjector.injectNetworkUtils(
            instance, DaggerAppComponent.this.getNetworkUtils());
        return instance;
      }
    }

    private final class ServiceObjectsFragmentSubcomponentFactory
        implements
            DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
            .ServiceObjectsFragmentSubcomponent.Factory {
      @Override
      public DataTableObjectsModule_ContributeServiceObjectsFragment$SscClient_mapMobileRelease
              .ServiceObjectsFragmentSubcomponent
          create(ServiceObjectsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ServiceObjectsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * SelectTagsFragment receives only its android injector, like TagsListFragment.
     */
    private final class SelectTagsFragmentSubcomponentImpl
        implements
            TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectTagsFragmentSubcomponent {
      private SelectTagsFragmentSubcomponentImpl(SelectTagsFragment instance) {}

      @Override
      public void inject(SelectTagsFragment instance) {
        injectSelectTagsFragment(instance);
      }

      private SelectTagsFragment injectSelectTagsFragment(SelectTagsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SelectTagsFragmentSubcomponentFactory
        implements
            TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectTagsFragmentSubcomponent.Factory {
      @Override
      public TagsModule_SelectTagsFragmentContributesAndroidInjector$SscClient_mapMobileRelease
              .SelectTagsFragmentSubcomponent
          create(SelectTagsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectTagsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Belongs to the EditAccount contribution but injects SelectOrganizationsFragment, and sets
     * only its android injector.
     */
    private final class SelectOrganizationsFragmentSubcomponentImpl
        implements
            EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectOrganizationsFragmentSubcomponent {
      private SelectOrganizationsFragmentSubcomponentImpl(SelectOrganizationsFragment instance) {}

      @Override
      public void inject(SelectOrganizationsFragment instance) {
        injectSelectOrganizationsFragment(instance);
      }

      private SelectOrganizationsFragment injectSelectOrganizationsFragment(
          SelectOrganizationsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SelectOrganizationsFragmentSubcomponentFactory
        implements
            EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease
            .SelectOrganizationsFragmentSubcomponent.Factory {
      @Override
      public EditAccountModule_ContributesAndroidInjector$SscClient_mapMobileRelease
              .SelectOrganizationsFragmentSubcomponent
          create(SelectOrganizationsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelectOrganizationsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * The subcomponent exists so the sheet fragment can be looked up through the dispatching
     * injector, even though injecting it sets nothing.
     */
    private final class SearchLayerObjectsSheetFragmentSubcomponentImpl
        implements
            BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent {
      private SearchLayerObjectsSheetFragmentSubcomponentImpl(
          SearchLayerObjectsSheetFragment instance) {}

      /**
       * Injection leaves this sheet fragment untouched. It gets no android injector and no other
       * members, so any field it expects from injection keeps its default value after inject runs.
       */
      @Override
      public void inject(SearchLayerObjectsSheetFragment instance) {}
    }

    private final class SearchLayerObjectsSheetFragmentSubcomponentFactory
        implements
            BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
            .SearchLayerObjectsSheetFragmentSubcomponent.Factory {
      @Override
      public BaseMapModule_ContributeSearchLayerObjectsSheetFragment$SscClient_mapMobileRelease
              .SearchLayerObjectsSheetFragmentSubcomponent
          create(SearchLayerObjectsSheetFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchLayerObjectsSheetFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Plain search fragment. Its members match the attach variant below.
     */
    private final class SearchDataTableObjectsFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragment$SscClient_mapMobileRelease
            .SearchDataTableObjectsFragmentSubcomponent {
      private SearchDataTableObjectsFragmentSubcomponentImpl(
          SearchDataTableObjectsFragment instance) {}

      @Override
      public void inject(SearchDataTableObjectsFragment instance) {
        injectSearchDataTableObjectsFragment(instance);
      }

      private SearchDataTableObjectsFragment injectSearchDataTableObjectsFragment(
          SearchDataTableObjectsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Both search fragments use the BaseSearchDataTableObjectsFragment member injector. Adding
        // a member to that base means setting it in both inject methods.
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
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
          create(SearchDataTableObjectsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchDataTableObjectsFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Attach variant of the search fragment. It is wired identically to
     * SearchDataTableObjectsFragment, so the two differ only in fragment class.
     */
    private final class SearchDataTableObjectsForAttachFragmentSubcomponentImpl
        implements
            SearchDataTableObjectsModule_ContributeSearchServiceObjectsFragmentForSelect$SscClient_mapMobileRelease
            .SearchDataTableObjectsForAttachFragmentSubcomponent {
      private SearchDataTableObjectsForAttachFragmentSubcomponentImpl(
          SearchDataTableObjectsForAttachFragment instance) {}

      @Override
      public void inject(SearchDataTableObjectsForAttachFragment instance) {
        injectSearchDataTableObjectsForAttachFragment(instance);
      }

      private SearchDataTableObjectsForAttachFragment injectSearchDataTableObjectsForAttachFragment(
          SearchDataTableObjectsForAttachFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // Same members, in the same order and from the same sources, as for
        // SearchDataTableObjectsFragment.
        BaseSearchDataTableObjectsFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        BaseSearchDataTableObjectsFragment_MembersInjector.injectStringProvider(
            instance, DaggerAppComponent.this.provideStringProvider.get());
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
          create(SearchDataTableObjectsForAttachFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SearchDataTableObjectsForAttachFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * SchedulesListFragment receives its android injector, view model factory and analytics
     * helper.
     */
    private final class SchedulesListFragmentSubcomponentImpl
        implements
            SchedulesModule_ContributeSchedulesListFragment$SscClient_mapMobileRelease
            .SchedulesListFragmentSubcomponent {
      private SchedulesListFragmentSubcomponentImpl(SchedulesListFragment instance) {}

      @Override
      public void inject(SchedulesListFragment instance) {
        injectSchedulesListFragment(instance);
      }

      /**
       * Order within each helper is one member after another with no member reading another here,
       * so each line depends only on its own source.
       */
      private SchedulesListFragment injectSchedulesListFragment(SchedulesListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SchedulesListFragment_MembersInjector.injectViewModelFactory(
            instance, MainActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        // Analytics comes from the app component and the view model factory from the activity
        // subcomponent.
        SchedulesListFragment_MembersInjector.injectAnalyticsHelper(
            instance, DaggerAppComponent.this.provideAnalyticsHelperProvider.get());
        return instance;
      }
    }
  }
}
