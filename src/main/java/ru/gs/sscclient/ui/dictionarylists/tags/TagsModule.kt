/*
 * Declares Dagger Android injectors for the tags list and tag selection fragments, each in
 * fragment scope.
 */
package ru.gs.sscclient.ui.dictionarylists.tags

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.gs.sscclient.ui.dictionarylists.tags.selecttags.SelectTagsFragment
import ru.gs.sscclinet.shared.di.FragmentScoped

@Module
abstract class TagsModule {

    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun contributesAndroidInjector(): TagsListFragment


    @FragmentScoped
    @ContributesAndroidInjector()
    internal abstract fun selectTagsFragmentContributesAndroidInjector(): SelectTagsFragment

}
