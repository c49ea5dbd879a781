/*
 * Registers ChildTasksActivity for dagger-android injection and builds its subcomponent from the
 * user selection, task list, upload queue and account modules. The parent component that installs
 * this module supplies anything those four modules do not bind.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule;
import ru.gs.sscclient.ui.tasks.TasksListModule;
import ru.gs.sscclient.ui.tasks.childtasks.ChildTasksActivity;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease.ChildTasksActivitySubcomponent.class)
public abstract class ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_ChildTasksActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ChildTasksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChildTasksActivitySubcomponent.Factory builder);

  /**
   * Each injected ChildTasksActivity gets its own subcomponent instance. Objects scoped with this
   * annotation therefore live as long as that activity's injector and are not shared with other
   * activities.
   */
  @ActivityScoped
  @Subcomponent(
      modules = {
          SelectUsersModule.class,
          TasksListModule.class,
          UploadingTasksQueueModule.class,
          AccountInteractDelegateModule.class
      }
  )
  public interface ChildTasksActivitySubcomponent extends AndroidInjector<ChildTasksActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChildTasksActivity> {
    }
  }
}
