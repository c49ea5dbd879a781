/*
 * Wires the task screen into Dagger: it generates injectors for two fragments and puts two view
 * models into a map keyed by their class, so a map-based factory can create them.
 */
package ru.gs.sscclient.domain.task

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclient.activities.task.TaskMapFragment
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.ChooseFieldToCopyViewModel
import ru.gs.sscclient.ui.dialogs.taskslist.copytask.CreateCopyTaskDialogFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class TaskModule {

    /**
     * Each TaskMapFragment gets its own subcomponent, and FragmentScoped bindings live as long as
     * that subcomponent.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeTaskMapFragment(): TaskMapFragment

    /**
     * Binds only maps the injectable TaskViewModel to its key; no instance is built here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TaskViewModel::class)
    internal abstract fun bindTaskViewModel(viewModel: TaskViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChooseFieldToCopyViewModel::class)
    internal abstract fun bindChooseFieldToCopyViewModel(viewModel: ChooseFieldToCopyViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeChooseFieldToCopyDialogFragment(): CreateCopyTaskDialogFragment

}
