/*
 * Creates UploadingTasksQueueViewModel objects, which take no dependencies, so one shared factory
 * serves every caller.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks;

import dagger.internal.Factory;

public final class UploadingTasksQueueViewModel_Factory implements Factory<UploadingTasksQueueViewModel> {
  /**
   * The factory holds no state, so create always returns this single object. get still builds a
   * new view model on each call.
   */
  private static final UploadingTasksQueueViewModel_Factory INSTANCE = new UploadingTasksQueueViewModel_Factory();

  @Override
  public UploadingTasksQueueViewModel get() {
    return newInstance();
  }

  public static UploadingTasksQueueViewModel_Factory create() {
    return INSTANCE;
  }

  public static UploadingTasksQueueViewModel newInstance() {
    return new UploadingTasksQueueViewModel();
  }
}
