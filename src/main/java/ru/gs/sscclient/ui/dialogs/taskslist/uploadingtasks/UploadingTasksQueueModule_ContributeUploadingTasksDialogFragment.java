/*
 * Registers UploadingTasksQueueDialogFragment with dagger.android. The binding puts the
 * subcomponent's factory into the AndroidInjector.Factory map, keyed by the fragment class. A
 * DispatchingAndroidInjector can then look it up and build a subcomponent that injects the
 * fragment.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment.UploadingTasksQueueDialogFragmentSubcomponent.class)
public abstract class UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment {
  /**
   * The private constructor keeps this holder of abstract bindings from ever being instantiated.
   */
  private UploadingTasksQueueModule_ContributeUploadingTasksDialogFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UploadingTasksQueueDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          UploadingTasksQueueDialogFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent carries no scope annotation, so it cannot own scoped bindings of its own.
   */
  @Subcomponent
  public interface UploadingTasksQueueDialogFragmentSubcomponent extends AndroidInjector<UploadingTasksQueueDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UploadingTasksQueueDialogFragment> {}
  }
}
