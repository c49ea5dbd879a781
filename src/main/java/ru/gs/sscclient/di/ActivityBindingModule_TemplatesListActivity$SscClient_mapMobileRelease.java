/*
 * Registers TemplatesListActivity for dagger.android injection. Its subcomponent factory is bound
 * into the class-keyed injector map, and a fresh activity-scoped subcomponent is built for each
 * injected activity instance.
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
import ru.gs.sscclient.ui.schedules.templates.TemplatesListActivity;
import ru.gs.sscclient.ui.tasks.TasksListModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease.TemplatesListActivitySubcomponent.class)
public abstract class ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_TemplatesListActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TemplatesListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TemplatesListActivitySubcomponent.Factory builder);

  /**
   * Installs the same four modules as the AssignedToUserTasksActivity subcomponent, so both
   * activities are built from the same module declarations, each with its own scoped instances.
   * The listing order has no effect on the graph, but a key bound in two of these modules fails
   * the build.
   */
  @Subcomponent(modules = {
      SelectUsersModule.class,
      TasksListModule.class,
      UploadingTasksQueueModule.class,
      AccountInteractDelegateModule.class
  })
  @ActivityScoped
  public interface TemplatesListActivitySubcomponent extends AndroidInjector<TemplatesListActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TemplatesListActivity> {}
  }
}
