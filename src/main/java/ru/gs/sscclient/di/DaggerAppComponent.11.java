package ru.gs.sscclient.di;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.sscclient.activities.googlemap.SaveTrackActivity;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.TaskActivity_MembersInjector;
import ru.gs.sscclient.activities.task.TaskMapFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsBottomSheetFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsBottomSheetFragment_MembersInjector;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsModule_ContributeCommentsBottomSheetFragment;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsViewModel;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsViewModel_Factory;
import ru.gs.sscclient.analytics.AnalyticsHelper;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclient.domain.stikers.FetchStickersFromBDUseCase;
import ru.gs.sscclient.domain.stikers.FetchStickersFromBDUseCase_Factory;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase_Factory;
import ru.gs.sscclient.domain.task.LoadCommentsUseCase;
import ru.gs.sscclient.domain.task.LoadCommentsUseCase_Factory;
import ru.gs.sscclient.domain.task.TaskDownloadUseCase;
import ru.gs.sscclient.domain.task.TaskDownloadUseCase_Factory;
import ru.gs.sscclient.domain.task.TaskModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.domain.task.TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.domain.task.TaskViewModel;
import ru.gs.sscclient.domain.task.TaskViewModel_Factory;
import ru.gs.sscclient.fragments.tasks.choosetypenews.SingleChooseTypeNewsActivity;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel_Factory;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueViewModel_Factory;
import ru.gs.sscclient.ui.signin.reportAboutProblem.ReportAboutProblemActivity;
import ru.gs.sscclient.ui.stickers.StickersActivity;
import ru.gs.sscclient.ui.stickers.StickersActivity_MembersInjector;
import ru.gs.sscclient.ui.stickers.StickersViewModel;
import ru.gs.sscclient.ui.stickers.StickersViewModel_Factory;
import ru.gs.sscclinet.shared.di.SscClientViewModelFactory;

/**
 * Root implementation of AppComponent. The five provider fields below are shared by every activity
 * and fragment subcomponent in this class. They are read when a subcomponent is constructed, not
 * when it is used, so they must be assigned before the first subcomponent factory's create() is
 * called.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared with StickersActivitySubcomponentImpl, where it feeds FetchStickersFromBDUseCase.
   */
  private Provider<Context> provideContextProvider;

  /**
   * The one dispatcher passed to every use case and to TaskViewModel in this file.
   */
  private Provider<CoroutineDispatcher> providesIoDispatcherProvider;

  private Provider<NetworkUtils> provideNetworkUtilsProvider;

  private Provider<TasksRepository> provideTasksRepositoryProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  /**
   * Scope for one TaskActivity instance. Its fragments (map, copy dialog, comments sheet, upload
   * queue) are injected from inside it, so they get the same ViewModel providers as the activity.
   */
  private final class TaskActivitySubcomponentImpl
      implements ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent {
    /**
     * Each of these four providers builds a new fragment subcomponent factory on every get(), so
     * no factory state is kept between fragment injections.
     */
    private Provider<TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory>
        taskMapFragmentSubcomponentFactoryProvider;

    private Provider<TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>
        createCopyTaskDialogFragmentSubcomponentFactoryProvider;

    private Provider<CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory>
        commentsBottomSheetFragmentSubcomponentFactoryProvider;

    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>
        uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

    private Provider<TaskDownloadUseCase> taskDownloadUseCaseProvider;

    private Provider<TaskViewModel> taskViewModelProvider;

    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;

    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;

    private Provider<LoadCommentsUseCase> loadCommentsUseCaseProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    /**
     * The activity argument is only handed on to initialize(), which does not read it. The
     * subcomponent holds no reference to the activity.
     */
    private TaskActivitySubcomponentImpl(TaskActivity activity) {

      initialize(activity);

    }

    /**
     * Keys are the ViewModel classes that SscClientViewModelFactory can build for this activity
     * and its fragments. ImmutableMap.of rejects duplicate keys with IllegalArgumentException, so
     * each ViewModel class may appear only once. The raw Provider casts are needed because
     * Provider<TaskViewModel> is not a subtype of Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // UploadingTasksQueueViewModel takes its provider straight from its factory instead of a
      // field, because it needs no dependencies from this graph.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(TaskViewModel.class, (Provider) taskViewModelProvider, ChooseFieldToCopyViewModel.class, (Provider) chooseFieldToCopyViewModelProvider, CommentsViewModel.class, (Provider) commentsViewModelProvider, UploadingTasksQueueViewModel.class, (Provider) UploadingTasksQueueViewModel_Factory.create());
    }

    /**
     * A new SscClientViewModelFactory is built on every call, so each injected activity or
     * fragment gets its own instance. All of them wrap the same provider fields.
     */
    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters here. Each Factory.create call stores the provider objects it receives at that
     * moment, so a provider must be assigned before any later line passes it on. If
     * taskDownloadUseCaseProvider were moved below taskViewModelProvider, TaskViewModel_Factory
     * would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(TaskActivity activity) {
      this.taskMapFragmentSubcomponentFactoryProvider = new Provider<TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory>() {
        @Override
        public TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory get() {
          return new TaskMapFragmentSubcomponentFactory();
        }};

      this.createCopyTaskDialogFragmentSubcomponentFactoryProvider = new Provider<TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory>() {
        @Override
        public TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory get() {
          return new TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory();
        }};

      this.commentsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory>() {
        @Override
        public CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory get() {
          return new CommentsBottomSheetFragmentSubcomponentFactory();
        }};

      this.uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider = new Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory>() {
        @Override
        public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory get() {
          return new UploadingTasksQueueDialogFragmentSubcomponentFactory();
        }};

      // Reads outer-component providers. They are already set because this runs from the
      // subcomponent constructor.
      this.taskDownloadUseCaseProvider = TaskDownloadUseCase_Factory.create(providesIoDispatcherProvider, provideNetworkUtilsProvider);

      // TaskViewModel depends on the use-case provider assigned just above.
      this.taskViewModelProvider = TaskViewModel_Factory.create(providesIoDispatcherProvider, taskDownloadUseCaseProvider, provideTasksRepositoryProvider);

      this.createCopyTaskUseCaseProvider = CreateCopyTaskUseCase_Factory.create(providesIoDispatcherProvider);

      // Needs createCopyTaskUseCaseProvider from the previous line.
      this.chooseFieldToCopyViewModelProvider = ChooseFieldToCopyViewModel_Factory.create(createCopyTaskUseCaseProvider);

      this.loadCommentsUseCaseProvider = LoadCommentsUseCase_Factory.create(providesIoDispatcherProvider, provideNetworkUtilsProvider);

      // Needs loadCommentsUseCaseProvider from the previous line.
      this.commentsViewModelProvider = CommentsViewModel_Factory.create(loadCommentsUseCaseProvider);
    }

    @Override
    public void inject(TaskActivity activity) {
      injectTaskActivity(activity);
    }

    /**
     * Field injection for TaskActivity. provideAnalyticsHelperProvider.get() is called once per
     * injection, so the activity receives whatever that provider returns at this moment.
     */
    private TaskActivity injectTaskActivity(TaskActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The activity's factory can create any of the four ViewModels in the map above, not only
      // TaskViewModel.
      TaskActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      TaskActivity_MembersInjector.injectMAnalyticsHelper(instance, provideAnalyticsHelperProvider.get());
      TaskActivity_MembersInjector.injectTasksRepository(instance, getTasksRepository());
      return instance;
    }

    /**
     * Each fragment factory rejects a null fragment with a NullPointerException before building a
     * subcomponent, so inject() never runs for null.
     */
    private final class TaskMapFragmentSubcomponentFactory implements TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent.Factory {
      @Override
      public TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent create(
          TaskMapFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TaskMapFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory implements TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory {
      @Override
      public TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent create(
          CreateCopyTaskDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CommentsBottomSheetFragmentSubcomponentFactory implements CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.Factory {
      @Override
      public CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent create(
          CommentsBottomSheetFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CommentsBottomSheetFragmentSubcomponentImpl(fragment);
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentFactory implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory {
      @Override
      public UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent create(
          UploadingTasksQueueDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new UploadingTasksQueueDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The constructor ignores the fragment. Only the android injector is set on TaskMapFragment,
     * because no ViewModel factory is injected into it.
     */
    private final class TaskMapFragmentSubcomponentImpl implements TaskModule_ContributeTaskMapFragment$SscClient_mapMobileRelease.TaskMapFragmentSubcomponent {
      private TaskMapFragmentSubcomponentImpl(TaskMapFragment fragment) {


      }

      @Override
      public void inject(TaskMapFragment fragment) {
        injectTaskMapFragment(fragment);
      }

      private TaskMapFragment injectTaskMapFragment(TaskMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl implements TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent {
      private TM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(CreateCopyTaskDialogFragment fragment) {


      }

      @Override
      public void inject(CreateCopyTaskDialogFragment fragment) {
        injectCreateCopyTaskDialogFragment(fragment);
      }

      /**
       * Gets this activity's ViewModel factory, so ChooseFieldToCopyViewModel and the other mapped
       * ViewModels can be created from the dialog.
       */
      private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(
          CreateCopyTaskDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class CommentsBottomSheetFragmentSubcomponentImpl implements CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent {
      private CommentsBottomSheetFragmentSubcomponentImpl(CommentsBottomSheetFragment fragment) {


      }

      @Override
      public void inject(CommentsBottomSheetFragment fragment) {
        injectCommentsBottomSheetFragment(fragment);
      }

      /**
       * Unlike the other fragments, the android injector is set through
       * CommentsBottomSheetFragment's own members injector, not a dagger.android base-class
       * injector.
       */
      private CommentsBottomSheetFragment injectCommentsBottomSheetFragment(
          CommentsBottomSheetFragment instance) {
        CommentsBottomSheetFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CommentsBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class UploadingTasksQueueDialogFragmentSubcomponentImpl implements UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent {
      private UploadingTasksQueueDialogFragmentSubcomponentImpl(UploadingTasksQueueDialogFragment fragment) {


      }

      @Override
      public void inject(UploadingTasksQueueDialogFragment fragment) {
        injectUploadingTasksQueueDialogFragment(fragment);
      }

      /**
       * The factory goes into a member that UploadingTasksQueueDialogFragment_MembersInjector
       * calls factory, not viewModelFactory.
       */
      private UploadingTasksQueueDialogFragment injectUploadingTasksQueueDialogFragment(
          UploadingTasksQueueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        UploadingTasksQueueDialogFragment_MembersInjector.injectFactory(instance, getSscClientViewModelFactory());
        return instance;
      }
    }
  }

  /**
   * Entry point for TaskActivity injection. A null activity fails here with a
   * NullPointerException. Each call builds a fresh subcomponent with its own use-case and
   * ViewModel providers.
   */
  private final class TaskActivitySubcomponentFactory implements ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent create(
        TaskActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TaskActivitySubcomponentImpl(activity);
    }
  }

  /**
   * SingleChooseTypeNewsActivity receives only the android injector, with no ViewModel factory and
   * no extra members. The constructor ignores the activity.
   */
  private final class SingleChooseTypeNewsActivitySubcomponentImpl implements ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent {
    private SingleChooseTypeNewsActivitySubcomponentImpl(SingleChooseTypeNewsActivity activity) {
    }

    @Override
    public void inject(SingleChooseTypeNewsActivity activity) {
      injectSingleChooseTypeNewsActivity(activity);
    }

    private SingleChooseTypeNewsActivity injectSingleChooseTypeNewsActivity(
        SingleChooseTypeNewsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SingleChooseTypeNewsActivitySubcomponentFactory implements ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SingleChooseTypeNewsActivity$SscClient_mapMobileRelease.SingleChooseTypeNewsActivitySubcomponent create(
        SingleChooseTypeNewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SingleChooseTypeNewsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same shape as SingleChooseTypeNewsActivity: only the android injector is set on
   * SaveTrackActivity.
   */
  private final class SaveTrackActivitySubcomponentImpl implements ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent {
    private SaveTrackActivitySubcomponentImpl(SaveTrackActivity activity) {
    }

    @Override
    public void inject(SaveTrackActivity activity) {
      injectSaveTrackActivity(activity);
    }

    private SaveTrackActivity injectSaveTrackActivity(SaveTrackActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class SaveTrackActivitySubcomponentFactory implements ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_SaveTrackActivity$SscClient_mapMobileRelease.SaveTrackActivitySubcomponent create(
        SaveTrackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SaveTrackActivitySubcomponentImpl(activity);
    }
  }

  /**
   * ReportAboutProblemActivity likewise gets only the android injector.
   */
  private final class ReportAboutProblemActivitySubcomponentImpl implements ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent {
    private ReportAboutProblemActivitySubcomponentImpl(ReportAboutProblemActivity activity) {
    }

    @Override
    public void inject(ReportAboutProblemActivity activity) {
      injectReportAboutProblemActivity(activity);
    }

    private ReportAboutProblemActivity injectReportAboutProblemActivity(
        ReportAboutProblemActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class ReportAboutProblemActivitySubcomponentFactory implements ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ReportAboutProblemActivity$SscClient_mapMobileRelease.ReportAboutProblemActivitySubcomponent create(
        ReportAboutProblemActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportAboutProblemActivitySubcomponentImpl(activity);
    }
  }

  /**
   * A null StickersActivity is rejected here. Every call returns a new
   * StickersActivitySubcomponentImpl with its own providers.
   */
  private final class StickersActivitySubcomponentFactory implements ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent create(
        StickersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StickersActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Scope for one StickersActivity. Its ViewModel map has a single entry, so the factory it
   * injects can only supply StickersViewModel.
   */
  private final class StickersActivitySubcomponentImpl implements ActivityBindingModule_StickersActivity$SscClient_mapMobileRelease.StickersActivitySubcomponent {
    private Provider<FetchStickersFromBDUseCase> fetchStickersFromBDUseCaseProvider;

    private Provider<StickersViewModel> stickersViewModelProvider;

    private StickersActivitySubcomponentImpl(StickersActivity activity) {

      initialize(activity);

    }

    /**
     * Only StickersViewModel is bound here. The raw cast is needed for the same generics reason as
     * in the TaskActivity map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StickersViewModel.class, (Provider) stickersViewModelProvider);
    }

    private SscClientViewModelFactory getSscClientViewModelFactory() {
      return new SscClientViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * fetchStickersFromBDUseCaseProvider must be assigned before stickersViewModelProvider,
     * because StickersViewModel_Factory stores the provider it is given at creation.
     */
    @SuppressWarnings("unchecked")
    private void initialize(StickersActivity activity) {
      // Uses the outer component's context and IO dispatcher providers, which must already be set.
      this.fetchStickersFromBDUseCaseProvider = FetchStickersFromBDUseCase_Factory.create(providesIoDispatcherProvider, provideContextProvider);

      this.stickersViewModelProvider = StickersViewModel_Factory.create(fetchStickersFromBDUseCaseProvider);
    }

    @Override
    public void inject(StickersActivity activity) {
      injectStickersActivity(activity);
    }

    /**
     * The android injector is set before the ViewModel factory. Each injection gets a new
     * SscClientViewModelFactory over the same stickersViewModelProvider.
     */
    private StickersActivity injectStickersActivity(StickersActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StickersActivity_MembersInjector.injectViewModelFactory(instance, getSscClientViewModelFactory());
      return instance;
    }
  }
}
