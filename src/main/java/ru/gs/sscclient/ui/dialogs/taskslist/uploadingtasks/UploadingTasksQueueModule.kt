/*
 * Dagger module for the queue dialog. It generates an injector for the dialog fragment and adds
 * UploadingTasksQueueViewModel to the ViewModel map under its class key, so the injected factory
 * can build it.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class UploadingTasksQueueModule {

    @ContributesAndroidInjector
    abstract fun contributeUploadingTasksDialogFragment(): UploadingTasksQueueDialogFragment

    @Binds
    @IntoMap
    @ViewModelKey(UploadingTasksQueueViewModel::class)
    internal abstract fun bindViewModel(viewModel: UploadingTasksQueueViewModel): ViewModel
}
