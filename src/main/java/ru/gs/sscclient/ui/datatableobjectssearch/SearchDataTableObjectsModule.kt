/*
 * Dagger module that creates an injector for each of the two search fragments, each scoped with
 * FragmentScoped. It also binds SearchObjectsViewModel into the ViewModel map under its class key,
 * so whatever consumes that map can supply the view model to either fragment.
 */
package ru.gs.sscclient.ui.datatableobjectssearch

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class SearchDataTableObjectsModule {

  @FragmentScoped
  @ContributesAndroidInjector()
  internal abstract fun contributeSearchServiceObjectsFragment(): SearchDataTableObjectsFragment

  @FragmentScoped
  @ContributesAndroidInjector()
  internal abstract fun contributeSearchServiceObjectsFragmentForSelect(): SearchDataTableObjectsForAttachFragment

  /**
   * Both fragments share this single view model binding.
   */
  @Binds
  @IntoMap
  @ViewModelKey(SearchObjectsViewModel::class)
  internal abstract fun bindSearchServiceObjectsViewModel(viewModel: SearchObjectsViewModel): ViewModel
}
