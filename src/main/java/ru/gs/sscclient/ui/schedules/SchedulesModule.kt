/*
 * Dagger module for the schedules screen: it asks the Android injector to generate fragment-scoped
 * subcomponents for the list fragment and the create-schedule dialog, and adds
 * ScheduleListViewModel to the multibound map of ViewModels keyed by class.
 */
package ru.gs.sscclient.ui.schedules

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
@FlowPreview
@ExperimentalCoroutinesApi
abstract class SchedulesModule {
  @FragmentScoped
  @ContributesAndroidInjector()
  internal abstract fun contributeSchedulesListFragment(): SchedulesListFragment
  @FragmentScoped
  @ContributesAndroidInjector()
  internal abstract fun contributeCreateScheduleDialogFragment(): CreateScheduleDialogFragment

  @Binds
  @IntoMap
  @ViewModelKey(ScheduleListViewModel::class)
  internal abstract fun bindScheduleListViewModel(viewModel: ScheduleListViewModel): ViewModel
}
