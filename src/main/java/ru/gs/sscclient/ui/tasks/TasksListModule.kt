/*
 * Dagger module for the task list screen. It generates fragment-scoped Android injectors for
 * TaskListFragment and CreateCopyTaskDialogFragment. It also adds ChooseFieldToCopyViewModel to
 * the multibound ViewModel map under its own class key, so the ViewModel can be looked up by
 * class.
 */
package ru.gs.sscclient.ui.tasks

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclient.fragments.tasks.TaskListFragment
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class TasksListModule {

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributesAndroidInjectorTaskListFragment(): TaskListFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeChooseFieldToCopyDialogFragment(): CreateCopyTaskDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(ChooseFieldToCopyViewModel::class)
    internal abstract fun bindViewModel(viewModel: ChooseFieldToCopyViewModel): ViewModel
}
