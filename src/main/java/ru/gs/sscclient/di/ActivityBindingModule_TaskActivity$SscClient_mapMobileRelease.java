/*
 * Wires TaskActivity into dagger.android injection by binding its subcomponent factory into the
 * map keyed by activity class. The subcomponent then supplies the activity's members from four
 * installed modules plus the parent component.
 */
package ru.gs.sscclient.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.fieldblocks.fields.comments.CommentsModule;
import ru.gs.sscclient.domain.task.TaskModule;
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegateModule;
import ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks.UploadingTasksQueueModule;
import ru.gs.sscclinet.shared.di.ActivityScoped;

@dagger.Module(subcomponents = ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease.TaskActivitySubcomponent.class)
public abstract class ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease {
  private ActivityBindingModule_TaskActivity$SscClient_mapMobileRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TaskActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      TaskModule.class,
      CommentsModule.class,
      AccountInteractDelegateModule.class,
      UploadingTasksQueueModule.class
  })
  @ActivityScoped
  public interface TaskActivitySubcomponent extends AndroidInjector<TaskActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TaskActivity> {}
  }
}
