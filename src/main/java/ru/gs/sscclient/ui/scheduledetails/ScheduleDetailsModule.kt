/*
 * Wires the schedule details screen into dependency injection. It puts ScheduleDetailViewModel
 * into the multibound map of view models under its class key. It also generates injectors, each in
 * fragment scope, for the details fragment, the start-time calendar fragment and the two edit
 * dialogs.
 */
package ru.gs.sscclient.ui.scheduledetails

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import ru.gs.sscclient.ui.scheduledetails.calendar.StartTimeCalendarFragment
import ru.gs.sscclinet.shared.di.FragmentScoped
import ru.gs.sscclinet.shared.di.ViewModelKey

@Module
abstract class ScheduleDetailsModule {

    /**
     * Keyed by its class, so a factory built from this map can create ScheduleDetailViewModel when
     * a fragment asks for that class.
     */
    @ViewModelKey(ScheduleDetailViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindAuthViewModel(viewModel: ScheduleDetailViewModel): ViewModel

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeScheduleDetailFragment(): ScheduleDetailFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeStartTimeCalendarFragment(): StartTimeCalendarFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeChangeTitleScheduleDialogFragment(): TitleScheduleDialogFragment

    @FragmentScoped
    @ContributesAndroidInjector
    internal abstract fun contributeWorkTimeScheduleDialogFragment(): WorkTimeScheduleDialogFragment
}
