/*
 * Provides LayerTasksActivity with its dependencies. The activity class keys a map entry whose
 * factory creates a subcomponent assembled from SelectUsersModule, TasksListModule,
 * UploadingTasksQueueModule and AccountInteractDelegateModule.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.datatableobjectdetails.layertasks.LayerTasksActivity;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule;
import ru.gs.sscclient.ui.dictionarylists.users.selectusers.SelectUsersModule;
import ru.gs.sscclient.ui.tasks.TasksListModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@Module(subcomponents = ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease.LayerTasksActivitySubcomponent.class)
public abstract class ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_LayerTasksActivity$SscClient_mapMobileRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(LayerTasksActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LayerTasksActivitySubcomponent.Factory builder);

  /**
   * Among these activity subcomponents, SelectUsersModule is installed only here. The other three
   * modules also appear in MainActivity's list, but each subcomponent builds its own scoped
   * instances, so nothing scoped is shared between the two activities.
   */
  @Subcomponent(modules = {
      SelectUsersModule.class,
      TasksListModule.class,
      UploadingTasksQueueModule.class,
      AccountInteractDelegateModule.class
  })
  @ActivityScoped
  public interface LayerTasksActivitySubcomponent extends AndroidInjector<LayerTasksActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LayerTasksActivity> {
    }
  }
}
