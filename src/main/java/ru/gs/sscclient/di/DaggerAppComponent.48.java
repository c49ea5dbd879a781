package ru.gs.sscclient.di;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase;
import ru.gs.sscclient.ui.base.SscClientFragment_MembersInjector;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment;
import ru.gs.sscclient.ui.dialogs.EstablishServerDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment;
import ru.gs.sscclient.ui.dialogs.InvalidFirebaseIdDialogFragment_MembersInjector;
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.AuthActivity;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordFragment;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.authwithpassword.AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerFragment;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.changeserver.enterserver.EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListFragment_MembersInjector;
import ru.gs.sscclient.ui.signin.choosedepartment.DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictFragment;
import ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict.PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributeChooseFieldToCopyDialogFragment;
import ru.gs.sscclient.ui.tasks.TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease;

/**
 * App-wide component. Fields and methods reached through DaggerAppComponent.this, such as
 * getClipboardManager, are shared by every activity and fragment subcomponent built from this
 * instance.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Inner, not static, so each fragment subcomponent below can reach this activity's bindings
   * through AuthActivitySubcomponentImpl.this. Fragment subcomponents can therefore only be built
   * from an existing activity subcomponent.
   */
  private final class AuthActivitySubcomponentImpl implements ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent {
    /**
     * The constructor ignores the fragment it receives and the class keeps no state, so every
     * binding comes from the enclosing activity subcomponent. The other fragment subcomponents in
     * this class follow the same shape.
     */
    private final class PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl implements PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent {
      private PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl(
          PhoneNumberConflictFragment instance) {
      }

      @Override
      public void inject(PhoneNumberConflictFragment instance) {
        injectPhoneNumberConflictFragment(instance);
      }

      /**
       * Sets fields on an existing fragment and never constructs one. It returns the same
       * instance, and inject discards that return value.
       */
      private PhoneNumberConflictFragment injectPhoneNumberConflictFragment(
          PhoneNumberConflictFragment instance) {
        // The fragment gets the activity's dispatching injector, so fragments nested inside it are
        // resolved against this activity subcomponent.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model factory field is declared on the SscClientFragment base class, so its
        // injector sets it here. The other fragments use injectors named after their own classes.
        SscClientFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentFactory implements PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent.Factory {
      @Override
      public PhoneNumberConflictModule_ContributeFragment$SscClient_mapMobileRelease.PhoneNumberConflictFragmentSubcomponent create(
          PhoneNumberConflictFragment instance) {
        // The subcomponent constructor never reads the instance, so a null fragment is caught only
        // here. It fails with a NullPointerException before any subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new PNCM_CF$SC_MR_PhoneNumberConflictFragmentSubcomponentImpl(instance);
      }
    }

    private final class InvalidFirebaseIdDialogFragmentSubcomponentImpl implements PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent {
      private InvalidFirebaseIdDialogFragmentSubcomponentImpl(
          InvalidFirebaseIdDialogFragment instance) {
      }

      @Override
      public void inject(InvalidFirebaseIdDialogFragment instance) {
        injectInvalidFirebaseIdDialogFragment(instance);
      }

      private InvalidFirebaseIdDialogFragment injectInvalidFirebaseIdDialogFragment(
          InvalidFirebaseIdDialogFragment instance) {
        // Dialog fragments use the dialog-fragment injector, not DaggerFragment_MembersInjector.
        // The injector has to match the base class that declares the field.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The clipboard manager comes from the app component, not the activity. Every dialog of
        // this type therefore receives the same app-level object.
        InvalidFirebaseIdDialogFragment_MembersInjector.injectClipboardManager(instance, DaggerAppComponent.this.getClipboardManager());
        return instance;
      }
    }

    private final class InvalidFirebaseIdDialogFragmentSubcomponentFactory implements PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent.Factory {
      @Override
      public PhoneConfirmingModule_ContributeInvalidFirebaseIdDialogFragment$SscClient_mapMobileRelease.InvalidFirebaseIdDialogFragmentSubcomponent create(
          InvalidFirebaseIdDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new InvalidFirebaseIdDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class EstablishServerDialogFragmentSubcomponentImpl implements ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent {
      private EstablishServerDialogFragmentSubcomponentImpl(
          EstablishServerDialogFragment instance) {
      }

      @Override
      public void inject(EstablishServerDialogFragment instance) {
        injectEstablishServerDialogFragment(instance);
      }

      private EstablishServerDialogFragment injectEstablishServerDialogFragment(
          EstablishServerDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EstablishServerDialogFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class EstablishServerDialogFragmentSubcomponentFactory implements ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent.Factory {
      @Override
      public ServerListModule_ContributeSetServerDialogFragment$SscClient_mapMobileRelease.EstablishServerDialogFragmentSubcomponent create(
          EstablishServerDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EstablishServerDialogFragmentSubcomponentImpl(instance);
      }
    }

    private final class EnterServerFragmentSubcomponentImpl implements EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent {
      private EnterServerFragmentSubcomponentImpl(
          EnterServerFragment instance) {
      }

      @Override
      public void inject(EnterServerFragment instance) {
        injectEnterServerFragment(instance);
      }

      private EnterServerFragment injectEnterServerFragment(EnterServerFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        EnterServerFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class EnterServerFragmentSubcomponentFactory implements EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent.Factory {
      @Override
      public EnterServerModule_ContributeChangeServerFragment$SscClient_mapMobileRelease.EnterServerFragmentSubcomponent create(
          EnterServerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new EnterServerFragmentSubcomponentImpl(instance);
      }
    }

    private final class DepartmentsListFragmentSubcomponentImpl implements DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent {
      private DepartmentsListFragmentSubcomponentImpl(
          DepartmentsListFragment instance) {
      }

      @Override
      public void inject(DepartmentsListFragment instance) {
        injectDepartmentsListFragment(instance);
      }

      private DepartmentsListFragment injectDepartmentsListFragment(
          DepartmentsListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        DepartmentsListFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class DepartmentsListFragmentSubcomponentFactory implements DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent.Factory {
      @Override
      public DepartmentsListModule_ContributeDepartmentsListFragment$SscClient_mapMobileRelease.DepartmentsListFragmentSubcomponent create(
          DepartmentsListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DepartmentsListFragmentSubcomponentImpl(instance);
      }
    }

    private final class AuthWithPasswordFragmentSubcomponentImpl implements AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent {
      private AuthWithPasswordFragmentSubcomponentImpl(
          AuthWithPasswordFragment instance) {
      }

      @Override
      public void inject(AuthWithPasswordFragment instance) {
        injectAuthWithPasswordFragment(instance);
      }

      private AuthWithPasswordFragment injectAuthWithPasswordFragment(
          AuthWithPasswordFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, AuthActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        AuthWithPasswordFragment_MembersInjector.injectViewModelFactory(instance, AuthActivitySubcomponentImpl.this.getSscClientViewModelFactory());
        return instance;
      }
    }

    private final class AuthWithPasswordFragmentSubcomponentFactory implements AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent.Factory {
      @Override
      public AuthWithPasswordModule_ContributeAuthWithPasswordFragment$SscClient_mapMobileRelease.AuthWithPasswordFragmentSubcomponent create(
          AuthWithPasswordFragment instance) {
        Preconditions.checkNotNull(instance);
        return new AuthWithPasswordFragmentSubcomponentImpl(instance);
      }
    }
  }

  /**
   * Used once per AuthActivity instance. Each call builds a separate activity subcomponent
   * together with its fragment factories.
   */
  private final class AuthActivitySubcomponentFactory implements ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AuthActivity$SscClient_mapMobileRelease.AuthActivitySubcomponent create(
        AuthActivity instance) {
      Preconditions.checkNotNull(instance);
      // A fresh AccountInteractDelegateModule is created on each call, so two AuthActivity
      // instances never share one module object.
      return new AuthActivitySubcomponentImpl(new AccountInteractDelegateModule(), instance);
    }
  }

  /**
   * Holds its bindings as Provider fields. A value is only produced when get() is called on the
   * matching provider, not when the subcomponent is built.
   */
  private final class AssignedToUserTasksActivitySubcomponentImpl implements ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent {
    /**
     * Filled by initialize during construction. Reading any of these fields before the constructor
     * returns would see null.
     */
    private Provider<ChooseFieldToCopyViewModel> chooseFieldToCopyViewModelProvider;
    private Provider<TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.Factory> createCopyTaskDialogFragmentSubcomponentFactoryProvider;
    private Provider<CreateCopyTaskUseCase> createCopyTaskUseCaseProvider;
    private Provider<SelectUsersModule_ContributesSelectUsersFragment$SscClient_mapMobileRelease.SelectUsersFragmentSubcomponent.Factory> selectUsersFragmentSubcomponentFactoryProvider;
    private Provider<TasksListModule_ContributesAndroidInjectorTaskListFragment$SscClient_mapMobileRelease.TaskListFragmentSubcomponent.Factory> taskListFragmentSubcomponentFactoryProvider;
    private Provider<UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.Factory> uploadingTasksQueueDialogFragmentSubcomponentFactoryProvider;

    /**
     * All provider wiring happens in initialize, so the fields are set once per activity
     * subcomponent and are not reassigned afterwards.
     */
    private AssignedToUserTasksActivitySubcomponentImpl(AssignedToUserTasksActivity instance) {
      initialize(instance);
    }
  }
}
