/*
 * Dagger setup for the tour: generates an injector for TourFragment in fragment scope and adds
 * TourViewModel to the ViewModel multibinding map under its class key.
 */
package ru.gs.sscclient.ui.tour

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class TourModule {
  @FragmentScoped
  @ContributesAndroidInjector
  internal abstract fun contributeTourFragment(): TourFragment

  @Binds
  @IntoMap
  @ViewModelKey(TourViewModel::class)
  internal abstract fun bindTourViewModel(tourViewModel: TourViewModel): ViewModel
}
