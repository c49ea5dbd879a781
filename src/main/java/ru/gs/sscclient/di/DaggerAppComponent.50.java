package ru.gs.sscclient.di;

import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;

/**
 * Subcomponent implementations and factories for the user-tasks activity and the fragments
 * hosted beneath it, wiring their injectors to the shared dispatching injector and
 * view model factory.
 */
public final class DaggerAppComponent implements AppComponent {
  private final class AssignedToUserTasksActivitySubcomponentFactory
      implements ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent create(
        AssignedToUserTasksActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new AssignedToUserTasksActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Fragment factories are inner classes so their injectors reach this activity subcomponent's
   * dispatching injector and view model factory; both fragments get the activity-level injector.
   */
  private final class AssignedToUserTasksActivitySubcomponentImpl
      implements ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent {

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentFactory
        implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory {
      @Override
      public TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent create(
          CreateCopyTaskDialogFragment fragment) {
        // A null fragment is rejected here, so inject() never sees null from this factory.
        Preconditions.checkNotNull(fragment);
        return new TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl
        implements TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent {
      /**
       * The fragment argument is not kept; inject() receives the instance again and fills it.
       */
      private TLM_CCFTCDF_CreateCopyTaskDialogFragmentSubcomponentImpl(
          CreateCopyTaskDialogFragment fragment) {}

      @Override
      public void inject(CreateCopyTaskDialogFragment fragment) {
        injectCreateCopyTaskDialogFragment(fragment);
      }

      /**
       * Returns the same instance it filled; inject() ignores the result.
       */
      private CreateCopyTaskDialogFragment injectCreateCopyTaskDialogFragment(
          CreateCopyTaskDialogFragment instance) {
        // The dialog's own injector is the activity's dispatching injector, so fragments it hosts
        // are resolved through this activity subcomponent.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(
            instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CreateCopyTaskDialogFragment_MembersInjector.injectViewModelFactory(
            instance, AssignedToUserTasksActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentFactory
        implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory {
      @Override
      public SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent create(
          SelectUsersFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl
        implements SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent {
      /**
       * The fragment argument is not kept; the instance to fill comes through inject().
       */
      private SUM_CSUF$SC_MR_SelectUsersFragmentSubcomponentImpl(SelectUsersFragment fragment) {}

      @Override
      public void inject(SelectUsersFragment fragment) {
        injectSelectUsersFragment(fragment);
      }

      private SelectUsersFragment injectSelectUsersFragment(SelectUsersFragment instance) {
        // Unlike the copy-task dialog, this fragment receives only the dispatching injector and no
        // view model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(
            instance, AssignedToUserTasksActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }
  }
}
