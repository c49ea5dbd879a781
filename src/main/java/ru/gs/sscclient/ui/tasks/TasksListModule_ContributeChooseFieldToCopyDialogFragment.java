/*
 * Lets a DispatchingAndroidInjector find an injector for CreateCopyTaskDialogFragment. The module
 * declares a fragment-scoped subcomponent whose factory is bound into Dagger's map of
 * AndroidInjector factories, keyed by class, so injecting the dialog looks up its class, builds
 * the subcomponent and injects through it.
 */
package ru.gs.sscclient.ui.tasks;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment;
import ru.gs.sscclinet.shared.di.FragmentScoped;

@dagger.Module(subcomponents = TasksListModule_ContributeChooseFieldToCopyDialogFragment.CreateCopyTaskDialogFragmentSubcomponent.class)
public abstract class TasksListModule_ContributeChooseFieldToCopyDialogFragment {

    /**
     * The private constructor blocks instantiation; Dagger only reads the module's annotations and
     * abstract binding.
     */
    private TasksListModule_ContributeChooseFieldToCopyDialogFragment() {
    }

    /**
     * FragmentScoped bindings in this subcomponent are created once per subcomponent instance, so
     * once per injected dialog.
     */
    @FragmentScoped
    @Subcomponent
    public interface CreateCopyTaskDialogFragmentSubcomponent extends AndroidInjector<CreateCopyTaskDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateCopyTaskDialogFragment> {
        }
    }

    /**
     * The key is the dialog's class, so this entry must be the only one with that key in the
     * enclosing component's map.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateCopyTaskDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateCopyTaskDialogFragmentSubcomponent.Factory builder);
}
