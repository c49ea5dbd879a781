/*
 * Hosts a calendar view inside the schedule details screen and keeps it in step with the
 * ScheduleDetailViewModel owned by the parent fragment. Page changes and day clicks are pushed to
 * the view model as they happen. Observers registered once the activity is created bring back the
 * schedule's dates, the loading state and whether the loaded list is empty. These update the
 * calendar and the binding.
 */
package ru.gs.sscclient.ui.scheduledetails.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import java.util.Calendar
import javax.inject.Inject
import ru.gs.calendarlibrary.CalendarView
import ru.gs.calendarlibrary.EventDay
import ru.gs.calendarlibrary.listeners.OnCalendarPageChangeListener
import ru.gs.calendarlibrary.listeners.OnDayClickListener
import ru.gs.sscclient.databinding.StartTimeCalendarViewBinding
import ru.gs.sscclient.ui.scheduledetails.ScheduleDetailViewModel

class StartTimeCalendarFragment : DaggerFragment() {

    companion object {
        const val TAG = "StartTimeCalendarFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Shared with the parent fragment
    private val viewModel: ScheduleDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var calendarView: CalendarView

    private lateinit var binding: StartTimeCalendarViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartTimeCalendarViewBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@StartTimeCalendarFragment.viewLifecycleOwner
        }

        calendarView = binding.calendarView
        // Both page directions report the page date now on screen, so the view model learns the
        // current page whichever way the user moves.
        calendarView.setOnForwardPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                viewModel.setCurrentPage(calendarView.currentPageDate)
            }
        })
        calendarView.setOnPreviousPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange() {
                viewModel.setCurrentPage(calendarView.currentPageDate)
            }
        })
        calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay?) {
                // A click that delivers no day is ignored.
                if (eventDay != null) {
                    viewModel.dateClicked(eventDay.calendar.timeInMillis)
                }
            }
        })

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These observers are tied to the view lifecycle, so they are removed when the fragment's
        // view is destroyed.
        viewModel.liveSchedule.observe(viewLifecycleOwner) {
            setSelectedDates(it.dates)
        }
        viewModel.calendarIsLoading.observe(viewLifecycleOwner) {
            calendarView.progressOn(it)
        }
        viewModel.calendarIsLoading.observe(viewLifecycleOwner) {
            calendarView.progressOn(it)
        }
        viewModel.listLoaded.observe(viewLifecycleOwner) {
            binding.timesListEmpty = it.peekContent().isEmpty()
            // This applies the empty flag to the layout at once instead of waiting for the next
            // scheduled binding pass.
            binding.executePendingBindings()
        }
    }


    /**
     * Each millisecond timestamp becomes its own Calendar instance, because the calendar view
     * takes Calendar objects. An empty list passes an empty selection.
     */
    private fun setSelectedDates(dates: List<Long>) {
        calendarView.setSelectedDates(dates.map { time ->
            val date = Calendar.getInstance()
            date.timeInMillis = time
            date
        })
    }
}
