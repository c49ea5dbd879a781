/*
 * Registers AssignedToUserTasksActivity for dagger.android injection. The map key and the
 * subcomponent both use that class, and the bound factory builds one activity-scoped subcomponent
 * per injection.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.base.map.users.selecteduserinfo.AssignedToUserTasksActivity;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule;
import ru.gs.sscclient.ui.tasks.TasksListModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease.AssignedToUserTasksActivitySubcomponent.class)
public abstract class ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_UserTasksActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AssignedToUserTasksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AssignedToUserTasksActivitySubcomponent.Factory builder);

  /**
   * Shares its module list with the TemplatesListActivity subcomponent. The two subcomponents are
   * separate, so scoped instances are never shared between the two activities. A key bound in two
   * of these modules fails the build.
   */
  @Subcomponent(modules = {
      SelectUsersModule.class,
      TasksListModule.class,
      UploadingTasksQueueModule.class,
      AccountInteractDelegateModule.class
  })
  @ActivityScoped
  public interface AssignedToUserTasksActivitySubcomponent extends AndroidInjector<AssignedToUserTasksActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AssignedToUserTasksActivity> {}
  }
}
