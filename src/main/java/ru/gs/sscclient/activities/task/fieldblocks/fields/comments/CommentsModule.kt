/*
 * Dagger module that puts CommentsViewModel into the ViewModel map and generates an injector for
 * CommentsBottomSheetFragment.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class CommentsModule {
    /**
     * The map key is the CommentsViewModel class, so code that reads this map can create the view
     * model by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CommentsViewModel::class)
    internal abstract fun bindCommentsViewModel(viewModel: CommentsViewModel): ViewModel

    /**
     * Each generated fragment subcomponent is FragmentScoped.
     */
    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun contributeCommentsBottomSheetFragment(): CommentsBottomSheetFragment
}
