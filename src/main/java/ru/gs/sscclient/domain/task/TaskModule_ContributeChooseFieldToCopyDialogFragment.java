package ru.gs.sscclient.domain.task;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * Dagger-модуль, предоставляющий AndroidInjector для {@link CreateCopyTaskDialogFragment}.
 * <p>
 * Используется для внедрения зависимостей в точке входа фрагмента.
 */
@Module(
    subcomponents = TaskModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.class
)
public abstract class TaskModule_ContributeChooseFieldToCopyDialogFragment {
  /**
   * The private constructor means the module is never instantiated; only its annotations are used.
   */
  private TaskModule_ContributeChooseFieldToCopyDialogFragment() {}

  /**
   * Puts the subcomponent factory into the injector map keyed by fragment class. Without this
   * entry, injecting a CreateCopyTaskDialogFragment has no factory to dispatch to.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateCopyTaskDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateCopyTaskDialogFragmentSubcomponent.Factory builder);

  /**
   * Subcomponent для {@link CreateCopyTaskDialogFragment}.
   * <p>
   * Объявлен с аннотацией {@link FragmentScoped} для привязки жизненного цикла к фрагменту.
   */
  @FragmentScoped
  @Subcomponent
  public interface CreateCopyTaskDialogFragmentSubcomponent extends
      AndroidInjector<CreateCopyTaskDialogFragment> {
    /**
     * One subcomponent is created per injected fragment instance, so FragmentScoped bindings are
     * shared only within that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateCopyTaskDialogFragment> {}
  }
}
